/*
 * Renders a dual-list picker. It builds a three-cell table with a left multi-select box, Add and
 * Remove links, and a right multi-select box. A script then passes a JSON form of this tag to
 * HalfMultiSelectBox.createElementYUI. All element ids are derived from the id attribute. Any
 * exception raised while building or writing the markup is rethrown as a JspException.
 */
package com.jalterel.half3.components.multiselectbox;

import com.jalterel.half.core.util.json.JSONObject;
import com.jalterel.half3.util.HalfUIConstants;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class MultiSelectBoxTag extends TagSupport {
	
	PageContext pageContext;
	String id;
	String cssClass;
	/**
	 * This holds the starting tab index as text; doEndTag gives the next four numbers to the four
	 * controls.
	 */
	private String tabindex;
	String size;
	String onLeftBoxClick;
	String onRightBoxClick;
	String onBeforeAdd;
    String onBeforeRemove;
	

	public String getOnBeforeAdd() {
		return onBeforeAdd;
	}

	public void setOnBeforeAdd(String onBeforeAdd) {
		this.onBeforeAdd = onBeforeAdd;
	}

	public String getOnBeforeRemove() {
		return onBeforeRemove;
	}

	public void setOnBeforeRemove(String onBeforeRemove) {
		this.onBeforeRemove = onBeforeRemove;
	}

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	public int doEndTag() throws JspException {
		try {

			// These stay empty unless tabindex is set, and then the controls render tabindex=''.
			String tIndex1="";
			String tIndex2="";
			String tIndex3="";
			String tIndex4="";
			
			if(getTabindex()!=null && getTabindex().length() > 0){
				// Non-numeric text throws here; the outer catch rethrows it as a JspException.
				Long index = Long.valueOf(getTabindex());
				// With tabindex "10", the left box, Add link, Remove link and right box get 11,
				// 12, 13 and 14, so focus moves left to right.
				tIndex1 = String.valueOf(index + 1);
				tIndex2 = String.valueOf(index + 2);
				tIndex3 = String.valueOf(index + 3);
				tIndex4 = String.valueOf(index + 4);
			}
			
			JspWriter out = pageContext.getOut();
			StringBuffer outputString = new StringBuffer();
			// An empty div with the bare id comes before the table. The boxes use suffixed ids
			// instead; id "roles" gives "roles_HalfMultiSelect_LeftSelectBox".
			outputString = outputString.append("<div id=\"" + id + "\"></div>");
			outputString = outputString.append("<table border=0 " + " width = '100%'>");
			outputString = outputString.append("<tr>");
			outputString = outputString.append("<td>");
			String leftselid = id + "_HalfMultiSelect_LeftSelectBox";

			// A null or empty size falls back to 8 visible rows, and the right box below follows
			// the same rule.
			if (size == null || size.equals("")) {
				outputString = outputString.append("<select id=\"" + leftselid + "\" " + "multiple='multiple' size=8 tabindex='"+tIndex1+"'>");
			} else {
				outputString = outputString.append("<select id=\"" + leftselid + "\" " + "multiple='multiple' size=\"" + size + "\" tabindex='"+tIndex1+"'>");
			}

			String addArrow = "addArrowNormal";
			String removeArrow = "removeArrowNormal";

			outputString = outputString.append("</td>");
			outputString = outputString.append("<td valign='middle'>");

			// The Add link gets "<id>RightBtn" and the Remove link gets "<id>LeftBtn".
			String rightbtnid = id + "RightBtn";

			String sAdd = "Add";
			String sRemove = "Remove";
			// Both link captions pass through getStaticI18n with the page context before they are
			// written.
			sAdd = HalfUIConstants.getStaticI18n(sAdd, pageContext);
			sRemove = HalfUIConstants.getStaticI18n(sRemove, pageContext);

			outputString = outputString.append("<a href='javascript:void(0)' class='" + addArrow + "' id=\"" + rightbtnid + "\" tabindex='"+tIndex2+"' >" + sAdd + "</a>");
			outputString = outputString.append("<br>");

			String leftbtnid = id + "LeftBtn";
			outputString = outputString.append("<a href='javascript:void(0)' class='" + removeArrow + "' id=\"" + leftbtnid + "\" tabindex='"+tIndex3+"'>" + sRemove + "</a>");
			outputString = outputString.append("</td>");
			outputString = outputString.append("<td>");

			String rightselid = id + "_HalfMultiSelect_RightSelectBox";

			if (size == null || size.equals("")) {
				outputString = outputString.append("<select id=\"" + rightselid + "\" " + "multiple='multiple' size=8 tabindex='"+tIndex4+"' >");
			} else {
				outputString = outputString.append("<select id=\"" + rightselid + "\" " + "multiple='multiple' size=\"" + size + "\" tabindex='"+tIndex4+"' >");
			}

			outputString = outputString.append("</td>");
			outputString = outputString.append("</tr>");
			outputString = outputString.append("</table>");
			

			// The settings given to the script come from this tag object itself rather than from a
			// hand-built map.
			JSONObject obj = new JSONObject(this);
			
			
			outputString = outputString.append("<script>HalfMultiSelectBox.createElementYUI(" + obj.toString() + ");</script>");
			out.write(outputString.toString());
		} catch (Exception ex) {
			// Wrapping passes the failure to the JSP engine instead of hiding it; a non-numeric
			// tabindex, for example, ends here.
			throw new JspException(ex.getMessage(), ex);
		}
		return EVAL_PAGE;
	}

	public String getOnLeftBoxClick() {
		return onLeftBoxClick;
	}

	public void setOnLeftBoxClick(String onLeftBoxClick) {
		this.onLeftBoxClick = onLeftBoxClick;
	}

	public String getOnRightBoxClick() {
		return onRightBoxClick;
	}

	public void setOnRightBoxClick(String onRightBoxClick) {
		this.onRightBoxClick = onRightBoxClick;
	}

	public String getId() {
		return id;
	}

	public String getCssClass() {
		return cssClass;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public String getTabindex() {
		return tabindex;
	}

	public void setTabindex(String tabindex) {
		this.tabindex = tabindex;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

}
