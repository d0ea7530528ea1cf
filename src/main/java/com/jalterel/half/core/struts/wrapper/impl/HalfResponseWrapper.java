/*
 * Struts 2 implementation of IHalfResponseWrapper; every method forwards to
 * ServletActionContext.getResponse(), the response Struts holds for the current thread.
 */
package com.jalterel.half.core.struts.wrapper.impl;

import com.jalterel.half.core.struts.wrapper.IHalfResponseWrapper;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class HalfResponseWrapper implements IHalfResponseWrapper {
	HttpServletResponse httpServletResponse = null;

	public HalfResponseWrapper(HttpServletResponse httpServletResponse) {
		this.httpServletResponse = httpServletResponse;
	}

	public void setDateHeader(String name, long date) {
		ServletActionContext.getResponse().setDateHeader(name, date);
	}

	public ServletOutputStream getOutputStream() throws IOException {
		return ServletActionContext.getResponse().getOutputStream();
	}

	public void setContentType(String type) {
		ServletActionContext.getResponse().setContentType(type);
	}

	public void setHeader(String name, String value) {
		ServletActionContext.getResponse().setHeader(name, value);
	}

	/**
	 * The Servlet API allows only one of getWriter and getOutputStream per response; calling the
	 * other one afterwards throws IllegalStateException.
	 */
	public PrintWriter getWriter() throws IOException{
		return ServletActionContext.getResponse().getWriter();
	}

	/**
	 * Under the Servlet API, redirecting after the response is committed throws
	 * IllegalStateException, so this must come before output is flushed.
	 */
	public void sendRedirect(String location) throws IOException {
		ServletActionContext.getResponse().sendRedirect(location);
	}
	
	public void setContentLength(int length){
		ServletActionContext.getResponse().setContentLength(length);
	}

}
