/*
 * Text field component that replaces a non-null label with its translated text, written as the
 * "label" parameter after the Struts base class runs. defaultlabel must be set through
 * setDefaultlabel before evaluation whenever a label exists, otherwise evaluation fails with a
 * HalfSystemException.
 */
package com.jalterel.half.ui.components;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.ui.utils.I18nHelper;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @struts.tag name="textfield"
 *             description="Render a simple text field (html &lt;input
 *             type=&quot;text&quot;/&gt; element)"
 */

public class TextField extends org.apache.struts2.components.TextField{
	/**
	 * Default text for the label, used both as the lookup key and as the fallback passed to the
	 * message service.
	 */
	protected String defaultlabel;

	public TextField(ValueStack stack, HttpServletRequest request,HttpServletResponse response){
		super(stack,request,response);
	}
	
	/**
	 * The translated label is added after super so it replaces any "label" value the base class
	 * put there.
	 */
	public void evaluateExtraParams(){
		super.evaluateExtraParams();
		if (label != null) {
			if(defaultlabel == null){
             	System.out.println(this.getClass().getName()+" UI missing defaultlabel attribute");
         		throw new HalfSystemException("UI Exception");
        	}else{
				String labelToShow=I18nHelper.getI18nLabel(this.request,label,defaultlabel);		
				addParameter("label", labelToShow);
			}
		}
		
	}
	
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
}
