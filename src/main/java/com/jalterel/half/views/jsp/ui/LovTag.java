/*
 * Struts select tag that builds a Lov component and takes two extra attributes, defaultlabel and
 * listcode. The setters store them, and populateParams hands them to the component after the
 * inherited select attributes.
 */
package com.jalterel.half.views.jsp.ui;

import com.jalterel.half.ui.components.Lov;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class LovTag extends org.apache.struts2.views.jsp.ui.SelectTag {

	protected String defaultlabel;
	protected String listcode;

	public Component getBean(ValueStack stack, HttpServletRequest req,
			HttpServletResponse res) {
		return new Lov(stack, req, res);
	}

	@Override
	public void populateParams() {
		// The casts rely on getBean having made component a Lov; the inherited attributes are
		// copied first.
		super.populateParams();
		((Lov) component).setDefaultlabel(this.defaultlabel);
		((Lov) component).setListcode(listcode);
	}

	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}

	public void setListcode(String listcode) {
		this.listcode = listcode;
	}
}
