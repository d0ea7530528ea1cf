/*
 * Prints a label when the tag opens, then includes the tag body. With no defaultlabel, label is
 * printed as given. Otherwise I18nHelper resolves the text from the request, label and
 * defaultlabel. Failures are printed and the body is still included.
 */
package com.jalterel.half.components.ui.I18Text;

import com.jalterel.half.components.ui.util.I18nHelper;
import com.jalterel.half.core.struts.tags.BaseTag;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class I18TextTag extends BaseTag {

	protected String label;
	protected String defaultlabel;
	
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public String getDefaultlabel() {
		return defaultlabel;
	}
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
	
	public int doStartTag () { 
		try {
			IHalfRequestWrapper request = new  HalfRequestWrapper((HttpServletRequest) pageContext.getRequest());
			String labelToDisplay = null;
			// The helper lookup runs only when defaultlabel is set.
			if(defaultlabel == null)
			{
				labelToDisplay = label; 
			}
			else
			{
				labelToDisplay = I18nHelper.getI18nLabel(request, label, defaultlabel);
			}
			
			
			JspWriter out = pageContext.getOut();
		    out.print(labelToDisplay);
		    		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return EVAL_BODY_INCLUDE;
	}
	
}
