/*
 * Resolves the UI theme for the current session and builds theme-specific image and CSS path
 * prefixes from it; getTheme picks the theme and the two prefix methods put it into a fixed
 * pattern.
 */
package com.jalterel.half.core.struts.tags;

import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.util.ApplicationProperty;

public class ThemeHandler {
	
	private IHalfRequestWrapper request = null;
	
	public ThemeHandler(){}

	public ThemeHandler(IHalfRequestWrapper request) {
		this.request = request;
	}
	
	public String getImagePrefix() {
		String IMG_PREFIX = "/struts/%theme%/images/";

		String theme = getTheme();
		// For a theme of "blue" the result is "/struts/blue/images/".
		return IMG_PREFIX.replaceAll("%theme%", theme);
	}

	public String getCSSPrefix() {
		String CSS_PREFIX = "/struts/%theme%/css/";

		String theme = getTheme();
		return CSS_PREFIX.replaceAll("%theme%", theme);
	}

	/**
	 * A non-empty session half_theme wins; otherwise a non-empty application property "theme" is
	 * used; otherwise "half". Either fallback is written back to the session, so later calls take
	 * the first branch.
	 */
	public String getTheme() {
		String theme = "";
		if (request.getHalfSession().getAttribute("half_theme") != null && !request.getHalfSession().getAttribute("half_theme").toString().equals("")) {
			theme = request.getHalfSession().getAttribute("half_theme").toString();
		} else {
			if(ApplicationProperty.getStringValue("theme")!=null && !ApplicationProperty.getStringValue("theme").toString().equals("")){
				theme= ApplicationProperty.getStringValue("theme");
				request.getHalfSession().setAttribute("half_theme", theme);
			}
			else{
				theme = "half";
				request.getHalfSession().setAttribute("half_theme", theme);
			}
		}
		return theme;
	}
}
