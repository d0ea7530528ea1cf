package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Activity;

import java.util.List;
import java.util.Map;

/**
 * The action-name lookups all take a raw Map of access rights, so the key and value types are not
 * checked at compile time.
 */
public interface IActivityAPI {
	// add new Activity name our database
	public Long persist(Activity ActivityTransientInstance);

	// update  Activity name in our database
	public void update(Activity ActivityTransientInstance);

	// delete Activity name from our database
	public void delete(Activity ActivityPersistentInstance);

	// get Config Activity name based on given Activity Id 
	public Activity findById(long Id);
	
	// Get Config ACtivity  count from the data base
	public int getActivityDetailsCount(Object ActivityTO);

	// Get Config Activity name  List from the data base
	public List getActivityDetails(int startIndex,int results,Object ActivityTO);

	//for get All Allocated action names list 
	public List getAllocatedActionNamesList(Map jobAccessRights);

	//used in Activity Panel
	public List getAllocatedActionNamesDTO(Map jobAccessRights);

	//used in Activity Panel
	public List getAllActionNamesList(Map jobAccessRights);

	/**
	 * The no-argument form of the lookup below; both return untyped Object[] rows, so callers read
	 * columns by position.
	 */
	public List<Object[]> getActivityNamesList();

    /* In order to get list of JobWorks activity Ids
	 * based on MainMenuId and SubMenuId
	 * 
	*/
	List<Object[]> getActivityNamesList(String refUrl, String subMenuId);
	

	
}
