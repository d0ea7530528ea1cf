/*
 * Writes an empty placeholder div whose id and name are "half_msg_<id>", using the given CSS
 * class.
 */
package com.jalterel.half3.components.message;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class MessageTag extends TagSupport {

	PageContext pageContext;
	String id;
	String cssClass;

	public PageContext getPageContext() {
		return pageContext;
	}

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCssClass() {
		return cssClass;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public int doEndTag() throws JspException {

		JspWriter out = pageContext.getOut();

		StringBuffer outputString = new StringBuffer();
		// Both attributes are concatenated as they are, so an unset id or cssClass appears as the
		// text "null", for example id 'half_msg_null'.
		outputString.append("<div id='half_msg_" + getId() + "' name='half_msg_" + getId() + "' class='" + getCssClass() + "'></div>");
		try {
			out.write(outputString.toString());
		} catch (IOException e) {

			e.printStackTrace();
		}

		return EVAL_PAGE;
	}
}
