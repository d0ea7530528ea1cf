/*
 * Struts select tag with an extra defaultlabel attribute. The JSP container calls the setter,
 * getBean builds a Select component, and populateParams passes the value on after the inherited
 * attributes are copied.
 */
package com.jalterel.half.views.jsp.ui;

import com.jalterel.half.ui.components.Select;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class SelectTag extends
		org.apache.struts2.views.jsp.ui.SelectTag {

	protected String defaultlabel;
	
	public Component getBean(ValueStack stack, HttpServletRequest req,
			HttpServletResponse res) {
		return new Select(stack,req,res);
	}
	

	@Override
	public void populateParams() {
		// The cast to Select works because getBean created the component before populateParams
		// runs.
		super.populateParams();
		((Select) component).setDefaultlabel(this.defaultlabel);
	}

	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}

}
