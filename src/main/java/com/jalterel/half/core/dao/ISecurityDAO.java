/*
 * Contract for maintaining security and navigation metadata: activities, actions, categories and
 * context menus, plus helpdesk rows, submenu rows and per-user activity records. SecurityDAO
 * implements each method with native SQL on the current Hibernate session.
 */
package com.jalterel.half.core.dao;

import com.jalterel.half.core.appuseractivityDTO.AppUserActivityDTO;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;

public interface ISecurityDAO {
	public List getActivityCodes();
	public long createActivity(String code,String description, String category, String path, String help, String note, String type);
	public long getActivityId(String code);
	public long getCategoryId(String category);
	public long getActionId(String action);
	public void createAction(String action, String description, String category, long activityId);
	/**
	 * The implementation returns true only when a row matches the activity, menu id and name
	 * together.
	 */
	public boolean isActivityActionExists(long activity, String contextMenu, String alternateName);
	public void createContextMenu(String contextMenu, String alternateName, String rule, long activity, long action); 
	public List getMenu();
	public void saveUserActivity(AppUserActivityDTO appUserActivityDTO) throws HibernateException, SQLException;
	public void saveHelpdeskElements(Map map);
	/**
	 * Returns true only when no active helpdesk row has this action and component.
	 */
	public Boolean checkAlreadyExistAction(String actionName,String componentname);
	public Long saveHelpdeskElements(String descId);
	public Boolean checkSubMenuExists(Map map);
	public void saveSubMenuElements(Map map);
}
