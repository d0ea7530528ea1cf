package com.jalterel.half.i18n.api;

import com.jalterel.half.i18n.dto.ThemesDTO;

import java.util.List;

/**
 * IThemes  Interface Defined to Server the User for getting the Themes
 * to get the Active themes and all themes
 */

public interface IThemesAPI {
	
	/**
	 * This method is to get the active themes
	 * @return List<ThemesDTO>
	 */
	public List<ThemesDTO> getActiveThemes();
	
	/**
	 * This method is to get all themes
	 * @return List<ThemesDTO>
	 */
	public List<ThemesDTO> getAllThemes();


}
