/*
 * Read-only permissions contract: permission and menu-permission lists for a Long id, plus
 * resolving the session User from a request and path, or a user id from a path.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface IUserPermissionsAPI {
	public List getUserPermissionsList(Long id);

	public User getSessionUser(HttpServletRequest request, String reqPath);
	public Long getUserId(String reqPath);

	public List getUserMenuPermissions(Long id);
}
