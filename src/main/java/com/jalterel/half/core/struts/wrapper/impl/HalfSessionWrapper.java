/*
 * Struts 2 implementation of IHalfSessionWrapper; each method fetches the session afresh through
 * ServletActionContext.getRequest().getSession(), which creates one if absent, and acts on it.
 */
package com.jalterel.half.core.struts.wrapper.impl;

import com.jalterel.half.core.struts.wrapper.IHalfSessionWrapper;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

public class HalfSessionWrapper implements IHalfSessionWrapper {

	HttpSession httpSession = null;
	
	public HalfSessionWrapper(HttpSession httpSession){
		this.httpSession = httpSession;
	}
	
	public Object getAttribute(String key) {
		return ServletActionContext.getRequest().getSession().getAttribute(key);
	}

	public void setAttribute(String key, Object value) {
		ServletActionContext.getRequest().getSession().setAttribute(key, value);
	}

	public void removeAttribute(String key){
		ServletActionContext.getRequest().getSession().removeAttribute(key);
	}
	
	/**
	 * Because the session is looked up on every call, a later call on this wrapper after
	 * invalidate works on a newly created session.
	 */
	public void invalidate(){
		ServletActionContext.getRequest().getSession().invalidate();
	}
	
	public ServletContext getServletContext(){
		return ServletActionContext.getRequest().getSession().getServletContext();
	}
}
