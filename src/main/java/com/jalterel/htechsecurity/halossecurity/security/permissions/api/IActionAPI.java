package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Action;

import java.util.List;

/**
 * The count and list methods take the same untyped filter object, so a list page and its total
 * should use the same object.
 */
public interface IActionAPI {
	// add new action name our database
	public Long persist(Action ActionTransientInstance);

	// update  action name in our database
	public void update(Action ActionTransientInstance);

	// delete action name from our database
	public void delete(Action ActionPersistentInstance);

	// get Action name based on given action id
	public Action findById(long Id);
	
	// get Config action name count from the data base
	public int getActionDetailsCount(Object ActionTO);

	// Get Config Action name  List from the data base
	public List getActionDetails(int startIndex,int results,Object ActionTO);

	

	
}
