/*
 * Struts form tag that writes three hidden fields and a script before the form is closed. The
 * activity field is prefilled from the page, request or a request parameter. The action and
 * category fields start empty and are set later in the browser by the WT_SEC_SetSecurityParams
 * script.
 */
package com.jalterel.half.views.jsp.ui;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class FormTag extends
		org.apache.struts2.views.jsp.ui.FormTag {

	@Override
	public int doEndTag() throws JspException {		
		JspWriter jspw = pageContext.getOut();
		try {
		  // Lookup order is page attribute, then request attribute, then the form_user_activity
		  // parameter, so a value posted back by the form is used only when neither attribute is
		  // set.
		  String activity =   (String) pageContext.getAttribute("activitycode");
		  if(activity == null) {
		  activity = (String) pageContext.getRequest().getAttribute("activitycode");
		  if(activity == null) {
			activity = pageContext.getRequest().getParameter("form_user_activity");
		  }
		  }
		  // Empty string stands in for a missing value, so escapeHtml never receives null.
		  if (activity == null) activity = "";
		  // The attribute is single-quoted, so the quote escaping matters. For example, a'b is
		  // written as a&#39;b.
		  jspw.println("<input type='hidden' id='hidActivity' name='form_user_activity' value='"+escapeHtml(activity)+"' />");
		  // These two fields carry no value until the script function fills them.
		  jspw.println("<input type='hidden' id='hidAction' name='form_user_action'  />");
		  jspw.println("<input type='hidden' id='hidCategory' name='form_user_category'  />");
		  jspw.println("<script>");
		  // The generated function changes a field only when its argument is non-null and
		  // non-empty, so calling it with an empty value keeps the earlier value.
		  jspw.println("function WT_SEC_SetSecurityParams(actionVal,activityVal,categoryVal){\n"+
			  				"if(activityVal != null && activityVal != '' )"+
			  					"{\ndocument.getElementById('hidActivity').value = activityVal;}\n"+
			  				"if(actionVal != null && actionVal != '' )"+
			  					"{\ndocument.getElementById('hidAction').value = actionVal;}\n"+
			  				"if(categoryVal != null && categoryVal != '' )"+
			  					"{\ndocument.getElementById('hidCategory').value = categoryVal;}}");
		  jspw.println("</script>");
		  // Called after the extra markup so the inherited end tag closes the form after the
		  // hidden inputs, keeping them inside it.
		  super.doEndTag();
		  // The page is always evaluated further, whatever super.doEndTag returned.
		  return EVAL_PAGE;
		} catch(Exception ex) {
			// Any failure, including a JspWriter IOException, is rethrown wrapped in a
			// JspException.
			throw new JspException(ex);
		}
	}

	// Escapes a value for use inside an HTML attribute.
	private static String escapeHtml(String value) {
		// The input length is only a starting capacity; each escape adds characters, so "<a&b>" (5
		// chars) becomes "&lt;a&amp;b&gt;" (15 chars).
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '\'': sb.append("&#39;"); break;
			case '"': sb.append("&quot;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
