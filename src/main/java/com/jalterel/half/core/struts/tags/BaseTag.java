/*
 * Base for the framework's JSP body tags, giving subclasses business objects through
 * BusinessFactory, loggers through HalfUtil, and a ThemeHandler built over the current request to
 * resolve theme-specific resource paths.
 */
package com.jalterel.half.core.struts.tags;

import com.jalterel.half.core.factory.BusinessFactory;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.util.HalfUtil;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class BaseTag extends BodyTagSupport
{
	private ThemeHandler themeHandler;
	
	protected Object getBusinessImpl(String businessName)
	{
		return BusinessFactory.getBusinessImpl(businessName);
	}
	
	public Logger getLogger(String loggerName)
	{
		return HalfUtil.getLogger(loggerName);
	}

	public ThemeHandler getThemeHandler() {
		return themeHandler;
	}
	
	public void setThemeHandler(ThemeHandler themeHandler) {
		this.themeHandler = themeHandler;
	}
	
	/**
	 * Wraps the request of the tag's inherited pageContext in a HalfRequestWrapper and keeps the
	 * new handler in the field, so getThemeHandler returns this instance until it is replaced.
	 */
	public ThemeHandler createThemeHandler(PageContext context) {
		this.themeHandler = new ThemeHandler(new HalfRequestWrapper((HttpServletRequest)this.pageContext.getRequest()));
		return themeHandler;
	}
	
}
