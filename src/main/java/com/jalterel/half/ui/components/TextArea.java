/*
 * Text area component that, after the Struts base evaluation, swaps a non-null label for its
 * translation from I18nHelper under the "label" parameter. A labelled text area with no
 * defaultlabel throws a HalfSystemException.
 */
package com.jalterel.half.ui.components;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.ui.utils.I18nHelper;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TextArea extends org.apache.struts2.components.TextArea {
	protected String defaultlabel;

	public TextArea(ValueStack stack, HttpServletRequest request, HttpServletResponse response){
		super(stack,request,response);
	}
	
	public void evaluateExtraParams() {
 		super.evaluateExtraParams();
		if (label != null) {
			// defaultlabel is needed only when a label is present; an unlabelled text area renders
			// without it.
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
