/*
 * Declares lookups that turn a login name into a user id or session user, and load a user's
 * permission list and menu permissions by that id.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface IUserPermissionsDAO {

	public List getUserPermissionsList(Long userId);
	
	User getSessionUser(HttpServletRequest request, String loginName);

	public Long getUserId(String loginName);

	public List getUserMenuPermissions(Long userId);
}
