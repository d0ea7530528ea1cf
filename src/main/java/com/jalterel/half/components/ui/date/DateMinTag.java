/*
 * Struts text-field tag that renders a date field with a calendar button through the datemin.ftl
 * template and a custom TextField component. setId builds every derived value from the incoming
 * id: the prefixed element id, the CALBUTTON style and the calendar button div class. Because
 * setId reads required, the starred class appears only if required is already "true" when setId
 * runs.
 */
package com.jalterel.half.components.ui.date;

import com.jalterel.half.ui.components.TextField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ui.TextFieldTag;

public class DateMinTag extends TextFieldTag {

	public Component compo = null;
	public String required;
	public Component getBean(ValueStack stack, HttpServletRequest req,HttpServletResponse res) {
		// The component is also kept in the public compo field, so later code on this tag can
		// reach the same instance that was returned.
		compo = new TextField(stack, req, res);
		return compo;

	}

	public void setId(String id) {
		if (id == null)
			id = "";
		// A null id is treated as empty. For example, "start" becomes "DPC_start" and the style
		// becomes "CALBUTTONDPC_start", while null gives "DPC_" and "CALBUTTONDPC_".
		id = (new StringBuilder("DPC_")).append(id).toString();
		super.template = "datemin.ftl";
		super.setId(id);
		super.setCssStyle((new StringBuilder("CALBUTTON")).append(id).toString());
		String cssDiv = "calendarbutton";
		if (this.getRequired()!=null&&this.getRequired().equals("true"))
			cssDiv = "calendarbuttonstar";
		// the maxlength attribute carries the css class of the calendar button div
		super.setMaxlength(cssDiv);
	}

	/**
	 * @return Returns the required.
	 */
	public String getRequired() {
		return required;
	}

	/**
	 * @param required
	 *            The required to set.
	 */
	public void setRequired(String required) {
		this.required = required;
	}
	
}
