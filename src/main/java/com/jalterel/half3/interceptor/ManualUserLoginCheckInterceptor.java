package com.jalterel.half3.interceptor;

import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfResponseWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfResponseWrapper;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.Interceptor;

import org.apache.struts2.ServletActionContext;

/**
 * Sends the request to the home page when no user is logged in, except for
 * actions in the /GAdmin namespace.
 */

public class ManualUserLoginCheckInterceptor implements Interceptor {

	public void destroy() {
	}

	public void init() {
	}

	/**
	 * The method holds the logic for incoming request;
	 * 
	 * @param invocation
	 * @return a string which struts action will understand and invoke a
	 *         particular result
	 */

	public String intercept(ActionInvocation invocation) throws Exception {
		String namespaceName = invocation.getProxy().getNamespace();
		if (getHalfRequest().getHalfSession().getAttribute("USER_SESSION") == null && !namespaceName.equalsIgnoreCase("/GAdmin"))
			return "HomePage";
		else
			return invocation.invoke();

	}
	

	/**
	 * Wrapping the Servlet_Request using struts servlet context.
	 * 
	 * @return
	 */
	public IHalfRequestWrapper getHalfRequest() {
		return new HalfRequestWrapper(ServletActionContext.getRequest());
	}

	/**
	 * Wrapping the Servlet_Response using struts servlet context.
	 * 
	 * @return
	 */
	public IHalfResponseWrapper getHalfResponse() {
		return new HalfResponseWrapper(ServletActionContext.getResponse());
	}

}
