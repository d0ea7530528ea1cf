/*
 * Fetches theme entities filtered by a status string.
 */
package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.entities.ThemesEntity;

import java.util.List;

public interface IThemesDAO {
	public List<ThemesEntity> getThemes(String status);
}
