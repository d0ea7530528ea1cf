/*
 * Radio tag whose buttons come from I18nHelper. evaluateExtraParams fetches the map by listcode,
 * or else by the text of the list attribute. It stores the map on the value stack as flistid and
 * repoints list to that name before the superclass builds the buttons. Afterwards a set label is
 * translated, and a label without defaultlabel throws HalfSystemException.
 */
package com.jalterel.half.ui.components;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.ui.utils.I18nHelper;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LovRadio extends org.apache.struts2.components.Radio 
{ 
  protected String defaultlabel;
  protected String listcode;

  public LovRadio(ValueStack stack, HttpServletRequest request, HttpServletResponse response) 
  {
  	super(stack, request, response);
  }

  @SuppressWarnings("unchecked")
public void evaluateExtraParams()
  {
	  Map m;
	  // listcode or list must be set, and list is read only when listcode is null.
	  if (listcode != null)
		  m = I18nHelper.getListOfValuesByCode(request,listcode.toString());
	  else
		  m = I18nHelper.getListOfValues(request,list.toString());
	  getStack().set("flistid", m);
      // Must come before super.evaluateExtraParams, which resolves list against the stack to get
      // the options.
      list = "flistid";
	
      super.evaluateExtraParams();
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

  public void setDefaultlabel(String defaultlabel)
  {
	  this.defaultlabel = defaultlabel;
  }

  public void setListcode(String listcode)
  {
	  this.listcode = listcode;
  }
}
