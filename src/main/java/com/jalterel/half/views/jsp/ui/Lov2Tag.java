/*
 * Struts select tag that builds a Lov2 component and takes three extra attributes: defaultlabel,
 * listcode and sortby. The JSP container stores them through the setters. populateParams then
 * copies each one onto the component after the inherited select attributes.
 */
package com.jalterel.half.views.jsp.ui;

import com.jalterel.half.ui.components.Lov2;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class Lov2Tag extends org.apache.struts2.views.jsp.ui.SelectTag {

	protected String defaultlabel;
	protected String listcode;
	protected String sortby;

	public Component getBean(ValueStack stack, HttpServletRequest req,
			HttpServletResponse res) {
		return new Lov2(stack, req, res);
	}

	@Override
	public void populateParams() {
		// The casts rely on getBean having created a Lov2 as component before this method is
		// called.
		super.populateParams();
		((Lov2) component).setDefaultlabel(this.defaultlabel);
		((Lov2) component).setListcode(listcode);
		((Lov2) component).setSortby(sortby);
	}

	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}

	public void setListcode(String listcode) {
		this.listcode = listcode;
	}

	/**
	 * listcode and sortby are readable back through getters; defaultlabel has only a setter.
	 */
	public String getListcode() {
		return listcode;
	}
	
	
	public String getSortby() {
		return sortby;
	}

	public void setSortby(String sortby) {
		this.sortby = sortby;
	}

	
}
