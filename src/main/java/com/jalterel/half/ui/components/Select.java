/*
 * Struts select whose label is translated through I18nHelper.getI18nLabel, using the label key and
 * defaultlabel. A label without defaultlabel throws HalfSystemException.
 */
package com.jalterel.half.ui.components;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.ui.utils.I18nHelper;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Select extends org.apache.struts2.components.Select 
{ 
  protected String defaultlabel;

  public Select(ValueStack stack, HttpServletRequest request, HttpServletResponse response) 
  {
  	super(stack, request, response);
  }

  public void evaluateExtraParams()
  {
    // Unlike the other components, the label is translated before the superclass step, so the
    // label parameter is already in place when super.evaluateExtraParams runs.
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
    super.evaluateExtraParams();
  }

  /**
   * Method setDefaultlabel.
   * @param defaultlabel
   */
  public void setDefaultlabel(String defaultlabel)
  {
	  this.defaultlabel = defaultlabel;
  }
}
