/*
 * Struts radio group whose label is translated. After the superclass evaluates its extra
 * parameters, a set label is replaced with the text that I18nHelper.getI18nLabel returns for the
 * label key and defaultlabel. A label without defaultlabel throws HalfSystemException.
 */
package com.jalterel.half.ui.components;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.ui.utils.I18nHelper;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Radio extends org.apache.struts2.components.Radio
{
  protected String defaultlabel;
	
  public Radio(ValueStack stack, HttpServletRequest request, HttpServletResponse response)
  {
  	super(stack, request, response);
  }

  @SuppressWarnings("unchecked")
  public void evaluateExtraParams()
  {
    super.evaluateExtraParams();
    // Without a label attribute no lookup happens, and defaultlabel is not required.
    if(label != null)
    {
    	if(defaultlabel == null)
    	{
    		System.out.println(this.getClass().getName() + " UI missing defaultlabel attribute");
    		throw new HalfSystemException("UI Exception");
    	}
    	
    	String labelToShow = I18nHelper.getI18nLabel(request, label, defaultlabel);
		addParameter("label", labelToShow);
    }
  }
  /**
   * setter for defaultlabel
   * @param defaultlabel
   */
  public void setDefaultlabel(String defaultlabel)
  {
	  this.defaultlabel = defaultlabel;
  }
}
