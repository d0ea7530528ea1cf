/*
 * JSP hidden-field tag whose evaluateExtraParams sets the theme to simple when none is given.
 */
package com.jalterel.half3.ui.views;

public class HiddenTag extends org.apache.struts2.views.jsp.ui.HiddenTag{
	public void evaluateExtraParams(){
		if(theme == null || theme.toString().trim().equals("")){
			setTheme("simple");
		}
    }
}
