/*
 * Struts label tag with an extra defaultlabel attribute. The JSP container calls the setter,
 * getBean builds a Label component, and populateParams passes the value on after the inherited
 * attributes are copied.
 */
package com.jalterel.half.views.jsp.ui;

import com.jalterel.half.ui.components.Label;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class LabelTag extends
		org.apache.struts2.views.jsp.ui.LabelTag {
	
	protected String defaultlabel;
	
	public Component getBean(ValueStack stack, HttpServletRequest req,
			HttpServletResponse res) {
		return new Label(stack,req,res);
	}	

	@Override
	public void populateParams() {
		// The cast to Label works because getBean created the component before populateParams
		// runs.
		super.populateParams();
		((Label) component).setDefaultlabel(this.defaultlabel);
	}

	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
}
