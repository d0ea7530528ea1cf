/*
 * Struts 2 text area component that uses the "simple" theme when the theme is null or blank.
 */
package com.jalterel.half3.ui.model;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TextArea extends org.apache.struts2.components.TextArea {
	protected String defaultlabel;

	public TextArea(ValueStack vs, HttpServletRequest req,HttpServletResponse res) {
		super(vs, req, res);
	}
	
	public void evaluateExtraParams(){
		// The check runs before the parent's evaluateExtraParams, so an explicit non-blank theme
		// is left untouched.
		if(theme == null || theme.toString().trim().equals("")){
			setTheme("simple");
		}
		super.evaluateExtraParams();
	}
	
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
}
