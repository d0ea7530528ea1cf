/*
 * Ends the user's session on execute and returns SUCCESS. The request and response wrappers are
 * built anew on every call from the Struts ServletActionContext of the current request. The
 * security parameters describe only the execute method, with activity and action NO_ACCESS and
 * category none.
 */
package com.jalterel.half3.action;

import com.jalterel.half.core.struts.action.BaseAction;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfResponseWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfResponseWrapper;

import java.util.HashMap;
import java.util.Map;

import org.apache.struts2.ServletActionContext;

public class LogOutAction extends BaseAction {

	private static final long serialVersionUID = 1;

	@Override
	public String execute() throws Exception {
		
		// Unbinds every attribute held in the session, so the next request from this client starts
		// a new, empty session.
		getServletRequest().getSession().invalidate();
		
		return SUCCESS ;
	}

	@Override
	public IHalfRequestWrapper getHalfRequest() {
		return new HalfRequestWrapper(ServletActionContext.getRequest());
	}

	@Override
	public IHalfResponseWrapper getHalfResponse() {
		return new HalfResponseWrapper(ServletActionContext.getResponse());
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map<String, String>[] setSecurityParameters() {
		// The array has one element, because the single map covers the one method, execute.
		Map[] paramArray = new HashMap[1] ;
		Map<String, String> params = new HashMap<String, String>() ;
		params.put("method", "execute");
		params.put("activity", "NO_ACCESS");
		params.put("action", "NO_ACCESS");
		params.put("category", "none");
		paramArray[0] = params;
		return paramArray;
	}
}
