/*
 * Radio tag whose buttons are the map that I18nHelper.getValuecodeByListCode returns for listcode,
 * which must be set. The map is stored on the value stack as flistid, and list is repointed to
 * that name before the superclass builds the buttons. Afterwards a set label is replaced with its
 * translated text, and a label without defaultlabel throws HalfSystemException.
 */
package com.jalterel.half.ui.components;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.ui.utils.I18nHelper;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LovRadio2 extends org.apache.struts2.components.Radio 
{ 
  protected String defaultlabel;
  protected String listcode;

  public LovRadio2(ValueStack stack, HttpServletRequest request, HttpServletResponse response) 
  {
  	super(stack, request, response);
  }

  @SuppressWarnings("unchecked")
public void evaluateExtraParams()
  {
	  Map m;
	  m = I18nHelper.getValuecodeByListCode(request,listcode.toString());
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
