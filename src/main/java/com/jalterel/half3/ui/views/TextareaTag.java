/*
 * JSP textarea tag that builds a TextArea component from this package's model and copies its
 * defaultlabel attribute onto it once the standard attributes are set.
 */
package com.jalterel.half3.ui.views;

import com.jalterel.half3.ui.model.TextArea;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class TextareaTag extends org.apache.struts2.views.jsp.ui.TextareaTag {
	
	protected String defaultlabel;
	
	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req,HttpServletResponse res) {
		return new TextArea(stack,req,res);
	}
	
	@Override
	public void populateParams(){
		super.populateParams();
		// The cast relies on getBean having created this TextArea type, so both must change
		// together.
		TextArea textAreaBean = (TextArea) component;
		textAreaBean.setDefaultlabel(defaultlabel);
	}
	/**
	 * @param defaultlabel the defaultlabel to set
	 */
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
}
