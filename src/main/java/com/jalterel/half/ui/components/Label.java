/*
 * Struts label whose text is translated. After the superclass step, a set label is replaced with
 * the text that I18nHelper.getI18nLabel returns for the label key and defaultlabel. A label
 * without defaultlabel throws HalfSystemException.
 */
package com.jalterel.half.ui.components;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.ui.utils.I18nHelper;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Label extends org.apache.struts2.components.Label
{
  protected String defaultlabel;
	
  public Label(ValueStack stack, HttpServletRequest request, HttpServletResponse response)
  {
  	super(stack, request, response);
  }

  @SuppressWarnings("unchecked")
  public void evaluateExtraParams()
  {
    super.evaluateExtraParams();
    if(label != null)
    {
    	if(defaultlabel == null)
    	{
    		System.out.println("Label UI missing defaultlabel attribute");
    		throw new HalfSystemException("UI Exception");
    	}
    	
    	String labelToShow = I18nHelper.getI18nLabel(request, label, defaultlabel);
		addParameter("label", labelToShow);
        // With the simple theme, the translated text also replaces the nameValue parameter.
        if("simple".equalsIgnoreCase(getTheme()))
          addParameter("nameValue", labelToShow);
    }
  }

  public void setDefaultlabel(String defaultlabel)
  {
	  this.defaultlabel = defaultlabel;
  }
}
