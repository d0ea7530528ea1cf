/*
 * JSP checkbox tag that builds this package's Checkbox component instead of the Struts one and
 * passes its defaultlabel attribute to it. getBean creates the component, and populateParams
 * copies the attribute once the standard attributes are set.
 */
package com.jalterel.half3.ui.views;

import com.jalterel.half3.ui.model.Checkbox;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class CheckboxTag extends org.apache.struts2.views.jsp.ui.CheckboxTag{
	protected String defaultlabel;
	
	/* (non-Javadoc)
	 * @see org.apache.struts2.views.jsp.ui.AbstractUITag#getBean(com.opensymphony.xwork2.util.ValueStack, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req,HttpServletResponse res) {
		return new Checkbox(stack,req,res);
	}
	
	@Override
	public void populateParams(){
		super.populateParams();
		// The cast relies on getBean returning this Checkbox type, so the two must change
		// together.
		Checkbox uiBean = (Checkbox) component;
		uiBean.setDefaultlabel(defaultlabel);
	}

	/**
	 * @param defaultlabel the defaultlabel to set
	 */
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
}
