/*
 * Passes permission and identity lookups straight to an injected IUserPermissionsDAO and returns
 * its results unchanged, catching no exceptions. The DAO must be set before any call, because the
 * field is used without a null check.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserPermissionsAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IUserPermissionsDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class UserPermissionsAPI implements IUserPermissionsAPI {

	private IUserPermissionsDAO userPermissionsDAO;

	public IUserPermissionsDAO getUserPermissionsDAO() {
		return userPermissionsDAO;
	}

	public void setUserPermissionsDAO(IUserPermissionsDAO userPermissionsDAO) {
		this.userPermissionsDAO = userPermissionsDAO;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserPermissionsAPI
	 * #getUserPermissionsList(java.lang.Long)
	 */
	@Override
	public List getUserPermissionsList(Long loginUserId) {

		return userPermissionsDAO.getUserPermissionsList(loginUserId);

	}
	
	@Override
	public User getSessionUser(HttpServletRequest req, String userName) {
		
		// The request and user name go to the DAO together, so how the session user is found is
		// decided there.
		return userPermissionsDAO.getSessionUser(req, userName);
	}
	
	@Override
	public Long getUserId(String userName) {
		
		return userPermissionsDAO.getUserId(userName);
	}
	
	
	@Override
	public List getUserMenuPermissions(Long loginUserId) {
		// Keyed by the same login user id as getUserPermissionsList, but answered by a separate
		// DAO method for menu permissions.
		return userPermissionsDAO.getUserMenuPermissions(loginUserId);
	}
	
	
	
}
