/*
 * Contract for a login step that takes the request and returns a String.
 */
package com.jalterel.half.util;

import javax.servlet.http.HttpServletRequest;

public interface ILoginAdaptor
{
	public String execute(HttpServletRequest request);
}
