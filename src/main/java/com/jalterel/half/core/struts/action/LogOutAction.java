/*
 * Logs the user out by invalidating the current HTTP session, and describes that call as one map
 * of method, activity, action and category values.
 */
package com.jalterel.half.core.struts.action;

import java.util.HashMap;
import java.util.Map;

public class LogOutAction extends BaseAction {
	public String execute() {
		this.getServletRequest().getSession().invalidate();
		return "success";
	}
	
	public Map<String, String>[] setSecurityParamArray() {
		Map<String, String>[] paramArray = new HashMap[1];
		Map<String, String> params = new HashMap<String, String>();
		params.put("method","execute");
		params.put("activity","Logout");
		params.put("action","Logout");
		params.put("category","Logout");
		paramArray[0] =  params;
		return paramArray;
	}
}
