package com.jalterel.half.core.api;

import com.jalterel.half.core.appuseractivityDTO.AppUserActivityDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and creates activities, categories, actions and menus; the helpdesk and submenu methods
 * take raw Maps with unchecked contents.
 */
public interface ISecurityAPI {
	/**
	 * @return Returns the activity codes.
	 */
	public HashMap<String, HashMap<String, String>> getActivityCodes();
	
	/**
	 * 
	 * @param activityName
	 * @param activityCode
	 * @param categoryCode
	 * @param categoryName
	 * @param actionCode
	 * @param actionName
	 * @param actionDescription
	 * @return the activity id
	 */
	public long createActivity(String activityName, String activityCode, String categoryCode, String categoryName, String actionCode, String actionName, String actionDescription);
	
	/**
	 * 
	 * @param code
	 * @return the activity id
	 */
	public long getActivityId(String code);
	
	
	/**
	 * 
	 * @param categoryCode
	 * @return the category id
	 */
	public long getCategoryId(String categoryCode);
	
	/**
	 * 
	 * @param actionCode
	 * @return the action id
	 */
	public long getActionId(String actionCode);
	
	
	/**
	 * 
	 * @param actionCode
	 * @param actionName
	 * @param actionDescription
	 * @param categoryId
	 */
	public void createAction(String actionCode, String actionName, String actionDescription, long categoryId);
	
	/**
	 * 
	 * @param activityId
	 * @param categoryCode
	 * @param actionCode
	 * @return whether the action exists for the activity
	 */
	public boolean isActivityActionExists(long activityId, String categoryCode, String actionCode);
	
	
	
	/**
	 * @param menuCode
	 * @param menuName
	 * @param activityCode
	 * @param langId
	 * @param parentId
	 */
	public void createContextMenu(String menuCode ,String menuName , String activityCode ,long langId,long parentId);
	
	
	/**
	 * @return the menu
	 */
	public List getMenu();
	
	/**
	 * 
	 * @param appUserActivityDTO
	 */
	public void saveUserActivity(AppUserActivityDTO appUserActivityDTO);
	
	
	/**
	 * Overloaded: this Map form returns nothing, the String form below returns a Long.
	 */
	public void saveHelpdeskElements(Map listArray);

	/**
	 * Returns Boolean rather than boolean, so unboxing at the caller relies on a non-null result.
	 */
	public Boolean checkAlreadyExistAction(String categoryCode, String actionCode);

	public Long saveHelpdeskElements(String element);

	public Boolean checkSubMenuExists(Map listArray);

	public void saveSubMenuElements(Map listArray);

	
	
	

}
