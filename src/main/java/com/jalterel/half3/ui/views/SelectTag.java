/*
 * JSP select tag that builds this package's Select component, which fills in a blank list and
 * theme, and passes it the defaultlabel attribute.
 */
package com.jalterel.half3.ui.views;

import com.jalterel.half3.ui.model.Select;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class SelectTag extends org.apache.struts2.views.jsp.ui.SelectTag{
	protected String defaultlabel;
	
	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req,HttpServletResponse res) {
		return new Select(stack,req,res);
	}
	
	@Override
	public void populateParams(){
		super.populateParams();
		// Runs after the standard attributes are copied; the cast relies on getBean returning a
		// Select.
		Select uiBean = (Select) component;
		uiBean.setDefaultlabel(defaultlabel);
	}

	/**
	 * @param defaultlabel the defaultlabel to set
	 */
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}

}
