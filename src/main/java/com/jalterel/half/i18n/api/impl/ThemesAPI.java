/*
 * Reads theme records through the DAO registered as halfi18n.themes and turns each entity into a
 * ThemesDTO with ThemesMapping. Both methods start from a new list, so callers get an empty list,
 * never null, when the DAO returns null or no rows.
 */
package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.i18n.api.IThemesAPI;
import com.jalterel.half.i18n.dao.IThemesDAO;
import com.jalterel.half.i18n.dto.ThemesDTO;
import com.jalterel.half.i18n.entities.ThemesEntity;
import com.jalterel.half.i18n.map.ThemesMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ThemesAPI extends BaseBL implements IThemesAPI {

	/**
	 * <p>
	 * This method retrives active themes.
	 * </p>
	 * 
	 * @return List of ThemesDTO Objects
	 */
	public List<ThemesDTO> getActiveThemes() {
		List<ThemesDTO> themes = new ArrayList<ThemesDTO>();
		IThemesDAO dao = (IThemesDAO) this.getDAOImpl("halfi18n.themes");
		// Only this filter argument differs from getAllThemes; the DAO decides which rows it
		// matches.
		List<ThemesEntity> entity = dao.getThemes("A");
		// A null result is handled like an empty one, so the loop is skipped.
		if (entity != null && entity.size() > 0) {
			Iterator it = entity.iterator();
			while (it.hasNext()) {
				ThemesEntity thmEntity = (ThemesEntity) it.next();
				ThemesDTO thmDto = ThemesMapping.mapToDto(thmEntity);
				themes.add(thmDto);
			}
			return themes;
		}
		return themes;
	}

	/*
	 * This method retrives all themes.
	 * 
	 * @return List of ThemesDTO Objects
	 */
	public List<ThemesDTO> getAllThemes() {
		List<ThemesDTO> themes = new ArrayList<ThemesDTO>();
		IThemesDAO dao = (IThemesDAO) this.getDAOImpl("halfi18n.themes");
		// Mapping and the empty-list fallback work exactly as in getActiveThemes.
		List<ThemesEntity> entity = dao.getThemes("");
		if (entity != null && entity.size() > 0) {
			Iterator it = entity.iterator();
			while (it.hasNext()) {
				ThemesEntity thmEntity = (ThemesEntity) it.next();
				ThemesDTO thmDto = ThemesMapping.mapToDto(thmEntity);
				themes.add(thmDto);
			}
			return themes;
		}
		return themes;
	}
}
