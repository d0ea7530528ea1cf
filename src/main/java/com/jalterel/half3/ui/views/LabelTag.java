/*
 * JSP label tag that builds this package's Label component and hands it the defaultlabel
 * attribute, which that component requires in order to render.
 */
package com.jalterel.half3.ui.views;

import com.jalterel.half3.ui.model.Label;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class LabelTag extends org.apache.struts2.views.jsp.ui.LabelTag{
	
	protected String defaultlabel;
	
	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req,HttpServletResponse res) {
		return new Label(stack,req,res);
	}
	
	@Override
	public void populateParams(){
		super.populateParams();
		// Copied after the standard attributes; leaving the attribute off makes Label's evaluation
		// throw.
		Label labelBean = (Label) component;
		labelBean.setDefaultlabel(defaultlabel);
	}

	/**
	 * @param defaultlabel the defaultlabel to set
	 */
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
	
}
