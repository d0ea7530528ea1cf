/*
 * Struts checkbox tag with an extra defaultlabel attribute. The JSP container calls the setter,
 * getBean builds a Checkbox component, and populateParams copies the value onto it after the
 * inherited attributes.
 */
package com.jalterel.half.views.jsp.ui;

import com.jalterel.half.ui.components.Checkbox;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class CheckboxTag extends
		org.apache.struts2.views.jsp.ui.CheckboxTag {
protected String defaultlabel;

	public Component getBean(ValueStack stack, HttpServletRequest req,
			HttpServletResponse res) {
		return new Checkbox(stack, req, res);
	}
	
	@Override
	public void populateParams() {
		// The cast holds because the framework creates component through getBean, which returns a
		// Checkbox, before populateParams runs.
		super.populateParams();
		((Checkbox) component).setDefaultlabel(this.defaultlabel);
	}

	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
}
