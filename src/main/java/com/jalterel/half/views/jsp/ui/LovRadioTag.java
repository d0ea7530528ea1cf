/*
 * Struts radio tag that builds a LovRadio component and takes two extra attributes, defaultlabel
 * and listcode. The setters store them on the tag, and populateParams hands them to the component
 * after the inherited radio attributes.
 */
package com.jalterel.half.views.jsp.ui;

import com.jalterel.half.ui.components.LovRadio;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class LovRadioTag extends org.apache.struts2.views.jsp.ui.RadioTag {

	protected String defaultlabel;
	protected String listcode;

	public Component getBean(ValueStack stack, HttpServletRequest req,
			HttpServletResponse res) {
		return new LovRadio(stack, req, res);
	}

	@Override
	public void populateParams() {
		// The casts rely on getBean having made component a LovRadio; the inherited attributes are
		// copied first.
		super.populateParams();
		((LovRadio) component).setDefaultlabel(this.defaultlabel);
		((LovRadio) component).setListcode(listcode);
	}

	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}

	public void setListcode(String listcode) {
		this.listcode = listcode;
	}
}
