/*
 * Struts label component that requires a default label and publishes a localized version of it as
 * the rendered label.
 */
package com.jalterel.half3.ui.model;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.ui.utils.I18nHelper;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Label extends org.apache.struts2.components.Label {
	
	protected String defaultlabel;
	
	public Label(ValueStack vs,HttpServletRequest req,HttpServletResponse res) {
		super(vs,req,res);
	}
	
	/**
	 * Runs the superclass first so its label parameter is then overwritten with the localized text
	 * for the label key. It falls back to defaultlabel itself when the lookup returns null, and
	 * throws HalfSystemException when no defaultlabel was set.
	 */
	public void evaluateExtraParams(){
        super.evaluateExtraParams();
        if(defaultlabel!=null){
        	 String labelToShow = I18nHelper.getI18nLabel(request, label,defaultlabel);		
     		
     		if(labelToShow==null){
     			labelToShow = defaultlabel;
     		}
     		addParameter("label", labelToShow);
    		
    		// The simple theme also receives the same text as the nameValue parameter.
    		if ("simple".equalsIgnoreCase(getTheme())) {
    			addParameter("nameValue", labelToShow);
        	}
        }else{
        	System.out.println("Label UI missing defaultlabel attribute");
        	throw new HalfSystemException("UI Exception");
        }
	}

	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
}
