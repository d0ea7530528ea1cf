/*
 * Holds string key names for the user session and the user's menu permissions.
 */
package com.jalterel.half.security;

public class ISecurityConstants
{
	public static final String USER_SESSION = "USER_SESSION";

	public static final String USER_MENU_PERMISSIONS = "USER_MENU_PERMISSIONS";
}
