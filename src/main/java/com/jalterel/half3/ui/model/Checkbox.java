/*
 * Struts checkbox component that defaults to the "simple" theme when none is given and stores a
 * default label set by its JSP tag.
 */
package com.jalterel.half3.ui.model;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Checkbox extends org.apache.struts2.components.Checkbox {
	protected String defaultlabel;
	
	public Checkbox(ValueStack vs,HttpServletRequest req,HttpServletResponse res){
		super(vs,req,res);
	}
	
	@SuppressWarnings("unchecked")
	public void evaluateExtraParams(){
		// A blank or whitespace-only theme counts as unset, and the default is set before the
		// superclass evaluates its parameters.
		if(theme == null || theme.toString().trim().equals("")){
			setTheme("simple");
		}
        super.evaluateExtraParams();
    }

	/**
	 * @param defaultlabel the defaultlabel to set
	 */
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
	
}
