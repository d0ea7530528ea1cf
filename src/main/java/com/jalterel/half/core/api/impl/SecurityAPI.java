/*
 * Passes security setup and lookups on to an injected ISecurityDAO: activities, actions, context
 * menus, menus, helpdesk and sub-menu elements, and user activity records. Only getActivityCodes
 * reshapes data, grouping action codes under their activity code. saveUserActivity turns every
 * failure into a HalfSystemException.
 */
package com.jalterel.half.core.api.impl;

import com.jalterel.half.core.api.ISecurityAPI;
import com.jalterel.half.core.appuseractivityDTO.AppUserActivityDTO;
import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.dao.ISecurityDAO;
import com.jalterel.half.core.exception.HalfSystemException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurityAPI extends BaseBL implements ISecurityAPI {
	
	private ISecurityDAO securityDAO;
	 

	/**
	 * Builds a map from each activity code to its action codes. The inner map holds each action
	 * code as both key and value, so it works as a set. For example, rows (EDIT, SAVE), (EDIT,
	 * SAVE) and (EDIT, DELETE) give {EDIT: {SAVE, DELETE}}.
	 */
	public HashMap<String, HashMap<String, String>> getActivityCodes(){
		HashMap<String, HashMap<String, String>> activityActionMap = null;
		activityActionMap = new HashMap<String, HashMap<String, String>>();
		String activityCode = "";
		String actionCode = "";
		Object[] obj ;
		List actList = securityDAO.getActivityCodes();
		for (int i = 0; i < actList.size(); i++) {
			// Resets both codes for each row, so a null column gives "" rather than the value from
			// the previous row.
			activityCode="";
			actionCode="";
			obj = (Object[]) actList.get(i);
			if (obj[0] !=  null)
				activityCode = (obj[0].toString());
			if (obj[1] !=  null)
				actionCode = (obj[1].toString());
			HashMap<String, String> tempHash = activityActionMap
					.get(activityCode);
			if (tempHash != null) {
				tempHash.put(actionCode, actionCode);
				activityActionMap.put(activityCode, tempHash);
			} else {
				HashMap<String, String> actionhash = new HashMap<String, String>();
				actionhash.put(actionCode, actionCode);
				activityActionMap.put(activityCode, actionhash);
			}
		}
		return activityActionMap;
	}

	public void setSecurityDAO(ISecurityDAO securityDAO) {
		this.securityDAO = securityDAO;
	}

	public void createAction(String code, String name,
			String category, long activityId) {
		securityDAO.createAction(code, name,category,activityId);

	}

	public long createActivity(String code, String name,String category, String path, String helpKey, String notes, String type) {
		return securityDAO.createActivity(code,name,category,path,helpKey,notes,type);

	}

	public void createContextMenu(String id, String name, String contextRule,
			long activity, long action) {
		securityDAO.createContextMenu(id, name, contextRule, activity, action);
	}

	public long getActionId(String actionCode) {
		return securityDAO.getActionId(actionCode);
	}

	public long getActivityId(String activityCode) {
		return securityDAO.getActivityId(activityCode);
	}

	public long getCategoryId(String categoryname) {
		return securityDAO.getCategoryId(categoryname);
	}

	public boolean isActivityActionExists(long activity, String id, String name) {
		return securityDAO.isActivityActionExists(activity, id, name);
	}

	public List getMenu() {
		return securityDAO.getMenu();
	}

	public void saveUserActivity(AppUserActivityDTO appUserActivityDTO) {
		// Any failure, including Errors, reaches the caller as a HalfSystemException. One that
		// already is a HalfSystemException is rethrown as is, so it is not wrapped twice.
		try {
			securityDAO.saveUserActivity(appUserActivityDTO);
		}catch (Throwable ex) {
			if (ex instanceof HalfSystemException)
				throw (HalfSystemException)ex;
			throw new HalfSystemException(ex);
		}
		
	}
	/**
	 * This overload stores a map of elements and returns nothing. The String overload below
	 * returns a Long from the DAO.
	 */
	public void saveHelpdeskElements(Map elementsMap){
		securityDAO.saveHelpdeskElements(elementsMap);
	}

	public Boolean checkAlreadyExistAction(String actionName,
			String componentname) {
		return securityDAO.checkAlreadyExistAction(actionName, componentname);
	}

	public Long saveHelpdeskElements(String urlText) {
		return securityDAO.saveHelpdeskElements(urlText);
	}

	public Boolean checkSubMenuExists(Map map) {
		return securityDAO.checkSubMenuExists(map);
	}

	public void saveSubMenuElements(Map map) {
		
		securityDAO.saveSubMenuElements(map);
		
	}
}
