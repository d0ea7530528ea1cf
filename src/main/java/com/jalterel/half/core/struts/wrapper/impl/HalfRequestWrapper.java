/*
 * Struts 2 implementation of IHalfRequestWrapper. Most methods delegate to
 * ServletActionContext.getRequest(), the request Struts holds for the current thread, rather than
 * to the request passed to the constructor; only getHalfSession and getServletRequest use the
 * stored request.
 */
package com.jalterel.half.core.struts.wrapper.impl;

import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfSessionWrapper;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class HalfRequestWrapper implements IHalfRequestWrapper {

	/**
	 * Request given at construction, read by getHalfSession and getServletRequest.
	 */
	HttpServletRequest servletRequest = null;

	public HalfRequestWrapper(HttpServletRequest servletRequest) {
		this.servletRequest = servletRequest;
	}

	public Object getAttribute(String key) {
		return ServletActionContext.getRequest().getAttribute(key);
	}

	public void setAttribute(String key, Object value) {
		ServletActionContext.getRequest().setAttribute(key, value);

	}

	public String getParameter(String key) {
		return ServletActionContext.getRequest().getParameter(key);
	}

	public String getRemoteHost() {
		return ServletActionContext.getRequest().getRemoteHost();
	}

	public String getRemoteUser() {
		return ServletActionContext.getRequest().getRemoteUser();
	}

	public String getContextPath() {
		return ServletActionContext.getRequest().getContextPath();
	}

	/**
	 * Each call wraps getSession() of the stored request, which under the Servlet API creates a
	 * session if none exists, and returns a new HalfSessionWrapper; ThemeHandler.getTheme calls
	 * this several times per lookup.
	 */
	public IHalfSessionWrapper getHalfSession() {

		return new HalfSessionWrapper(servletRequest.getSession());
	}

	public ServletInputStream getInputStream() throws IOException {
		return ServletActionContext.getRequest().getInputStream();
	}

	public Enumeration getParameterNames() {
		return ServletActionContext.getRequest().getParameterNames();
	}

	public Map getParameterMap() {
		return ServletActionContext.getRequest().getParameterMap();
	}

	public String[] getParameterValues(String name) {
		return ServletActionContext.getRequest().getParameterValues(name);
	}

	public HttpServletRequest getServletRequest() {
		return servletRequest;
	}

	public String getServerName() {
		return ServletActionContext.getRequest().getServerName();
	}

	public int getServerPort() {
		return ServletActionContext.getRequest().getServerPort();
	}
}
