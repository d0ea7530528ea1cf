/*
 * Request abstraction that ThemeHandler uses in place of HttpServletRequest; its methods mirror
 * common servlet request reads and add access to a session wrapper and to the underlying request.
 */
package com.jalterel.half.core.struts.wrapper;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

public interface IHalfRequestWrapper {
	
	public Object getAttribute(String key);
	
	public void setAttribute(String key, Object value);
	
	public String getParameter(String key);
	
	public String getRemoteHost();
	
	public String getRemoteUser();
	
	public String getContextPath();
	
	public IHalfSessionWrapper getHalfSession();
	
	public ServletInputStream getInputStream() throws IOException;
	
	public Enumeration getParameterNames();
	
	public Map getParameterMap();
	
	public String[] getParameterValues(String name);
	
	/**
	 * Gives access to the raw servlet request for calls this interface does not mirror.
	 */
	public HttpServletRequest getServletRequest();
	
	public String getServerName();
	
	public int getServerPort();
}
