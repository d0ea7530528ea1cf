/*
 * Struts select component that supplies a list with one blank item and the "simple" theme when
 * either is missing, and stores a default label from its tag.
 */
package com.jalterel.half3.ui.model;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Select extends org.apache.struts2.components.Select {
	protected String defaultlabel;
	
	public Select(ValueStack vs,HttpServletRequest req,HttpServletResponse res){
		super(vs,req,res);
	}

	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
		
	}
	
	@SuppressWarnings("unchecked")
	public void evaluateExtraParams(){
		if(list == null || list.toString().trim().equals("")){
			//use a list with one blank value when none is given
			setList("{''}");
		}
		// As with the list, a blank theme counts as unset, and both defaults are in place before
		// the superclass evaluates.
		if(theme == null || theme.toString().trim().equals("")){
			setTheme("simple");
		}
        super.evaluateExtraParams();
    }
}
