package com.jalterel.half.core.interceptor;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.Interceptor;

/**
 * Interceptor that passes the invocation on and returns its result unchanged.
 */
public class TransactionInterceptor implements Interceptor {

	public void destroy() {
	}

	public void init() {
	}

	/**
	 * No transaction handling happens here; exceptions from invoke propagate unchanged.
	 */
	public String intercept(ActionInvocation invocation) throws Exception {
		String response = null;
		response = invocation.invoke();

		return response;
	}

}
