/*
 * Submit button component that, after the Struts base class evaluates its parameters, translates
 * the button's value through I18nHelper and publishes it as "nameValue". A non-null value needs
 * defaultlabel set first, or a HalfSystemException stops rendering.
 */
package com.jalterel.half.ui.components;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.ui.utils.I18nHelper;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Submit extends org.apache.struts2.components.Submit {
    protected String defaultlabel;

	public Submit(ValueStack stack, HttpServletRequest request, HttpServletResponse response){
		super(stack,request,response);
	}
	
	/**
	 * Runs super first so that if the base class also set "nameValue", the translated text written
	 * here is the one that stays.
	 */
	public void evaluateExtraParams() {
 		super.evaluateExtraParams();
        if (value != null) {
        	if(defaultlabel == null){
             	System.out.println(this.getClass().getName()+" UI missing defaultlabel attribute");
         		throw new HalfSystemException("UI Exception");
        	}else{
     		 	String labelToShow=I18nHelper.getI18nLabel(this.request,value,defaultlabel);
     		 	addParameter("nameValue", labelToShow);
        	}
        }
    }
		
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
}
