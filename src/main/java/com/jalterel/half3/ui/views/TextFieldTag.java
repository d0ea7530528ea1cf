/*
 * JSP text field tag that builds this package's TextField component, which defaults the theme to
 * simple, and gives it the tag's defaultlabel attribute.
 */
package com.jalterel.half3.ui.views;

import com.jalterel.half3.ui.model.TextField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class TextFieldTag extends org.apache.struts2.views.jsp.ui.TextFieldTag {
	
	protected String defaultlabel;
	
	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req,HttpServletResponse res) {
		return new TextField(stack,req,res);
	}
	
	@Override
	public void populateParams(){
		super.populateParams();
		// Standard attributes are copied first, then the default label; the cast relies on getBean
		// returning a TextField.
		TextField textboxBean = (TextField) component;
		textboxBean.setDefaultlabel(defaultlabel);
	}
	/**
	 * @param defaultlabel the defaultlabel to set
	 */
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}

}
