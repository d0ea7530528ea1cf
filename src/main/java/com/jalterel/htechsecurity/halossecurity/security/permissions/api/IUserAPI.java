package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface IUserAPI {
	// add new user action name our database
	public Long persist(User userTransientInstance);

	// update  user action name in our database
	public void update(User userTransientInstance);

	// delete user action name from our database
	public void delete(User userPersistentInstance);

	// get Config user action permission  based on given user action id 
	public User findById(long id);
	
	// get user   count from the data base
	public int getUserDetailsCount(Object userTO);

	// get user  List from the data base
	public List getUserDetails(int startIndex,int results,Object userTO);
	// get group and user permission count from the data base
	public int getGroupUserDetailsCount(Map userAccessRights);

	// get group and user permission  List from the data base
	public List getGroupUserDetails(int startIndex,int results,Map userAccessRights);

	/**
	 * Unlike IUserPermissionsAPI.getSessionUser, takes no request path.
	 */
	public User getSessionUser(HttpServletRequest request);
	
	public User getContactDetails(Long id);

	/**
	 * Takes a boxed Long, unlike findById's primitive long.
	 */
	public Long getUserIdByContactId(Long id);
	
	
}
