/*
 * Session abstraction mirroring the HttpSession attribute, invalidation and servlet-context calls
 * the framework uses.
 */
package com.jalterel.half.core.struts.wrapper;

import javax.servlet.ServletContext;

public interface IHalfSessionWrapper {
	
	public Object getAttribute(String key);
	
	public void setAttribute(String key, Object value);
	
	public void removeAttribute(String key);
	
	public void invalidate();
	
	public ServletContext getServletContext();
}
