/*
 * JSP tag that includes its body unchanged and then, in doEndTag, writes an empty div plus a
 * script registering one click listener on that div through YAHOO.util.Event. When the click
 * target is a radio input, the listener calls the function named by the onclick attribute with
 * that input.
 */
package com.jalterel.half3.ui.views;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class RadioTag extends TagSupport{
	
	private static final long serialVersionUID = 1L;
	private String id;
	private String name;
	private String tabindex;
	private String onclick;
	
	PageContext pageContext;
	
	/**
	 * The tag keeps its own reference here, and doEndTag takes the writer from it.
	 */
	public void setPageContext(PageContext pageContext){
		this.pageContext = pageContext;
	}
	
	@Override
	public int doEndTag() throws JspException {
		try {
			String s1 ="";
			JspWriter out = pageContext.getOut();
			
			// id, name and tabindex are concatenated as is, so an unset one appears as the text
			// null. The div id is id + "_div", which the listener registration below targets.
			s1 = "<div id='" + getId() + "_div' name='" +  getName() + "_div' tabindex='" + getTabindex()+"'>";
			s1 += "</div>";
			
			s1 += "<script>";
	        s1 += "var radiogenericFn = function(e){";
	            s1 += "var targetElement = e.target;";
	            // Falls back to srcElement for event objects that have no target.
	            s1 += "if(!targetElement && e.srcElement){";
	            	s1 += "targetElement = e.srcElement;";
	            s1 += "}";
	            s1 += "if(targetElement && targetElement.type === 'radio'){";
	            	s1 += "if(" + onclick + ")";
	            		s1 += "eval(\"" + onclick + "(targetElement)\");";
	            s1 += "}";
	         s1 += "};";
	         
	         s1 += "YAHOO.util.Event.addListener('" + id + "_div','click',radiogenericFn);";
	        	      
			s1 += "</script>";  
			out.println(s1);
		} catch (Exception e) {
			// Write failures are printed, not rethrown, so the page still continues.
			e.printStackTrace();
		}
		return Tag.EVAL_PAGE;
	}

	@Override
	public int doStartTag() throws JspException {
		return Tag.EVAL_BODY_INCLUDE;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTabindex() {
		return tabindex;
	}

	public void setTabindex(String tabindex) {
		this.tabindex = tabindex;
	}

	public String getOnclick() {
		return onclick;
	}

	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}
	
}
