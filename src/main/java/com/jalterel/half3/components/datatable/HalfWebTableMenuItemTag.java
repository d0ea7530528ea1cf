/*
 * Turns one menu item's attributes into a JavaScript object literal at the end tag and adds it, as
 * text, to the enclosing HalfWebTableMenuTag through addMenuItem. label and jsMethod are always
 * written and the other keys only when non-blank, each value escaped for a double-quoted string.
 */
package com.jalterel.half3.components.datatable;

import com.jalterel.half3.util.HalfUIConstants;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfWebTableMenuItemTag extends TagSupport{
	private String label;
	private String jsMethod;
	private String jsParams;
	private String imgUrl;
	private String cssClass;
	private String id;
	private String name;
	@Override
	public int doEndTag() throws JspException {
		StringBuffer menuItem = new StringBuffer("{");
		menuItem.append("label:").append("\"").append(escapeJs(getLabel())).append("\"").append(",");
		menuItem.append("jsMethod:").append("\"").append(escapeJs(getJsMethod())).append("\"");
		if((getJsParams()!=null)&&(!getJsParams().trim().equals(""))){
			// Parameters are split on commas without trimming, so "a, b" keeps the space in " b".
			String[] p = getJsParams().split(",");
			menuItem.append(",jsParams:").append("[");
			for(int i=0;i<p.length;i++){
				menuItem.append("\"").append(escapeJs(p[i])).append("\",");
			}
			// Cuts the comma after the last quoted parameter.
			menuItem = new StringBuffer(menuItem.substring(0,menuItem.length()-1));
			menuItem.append("]");
		}
		if((getImgUrl()!=null)&&(!getImgUrl().trim().equals(""))){
			menuItem.append(",imgUrl:").append("\"").append(escapeJs(getImgUrl())).append("\"");
		}
		if((getCssClass()!=null)&&(!getCssClass().trim().equals(""))){
			menuItem.append(",className:").append("\"").append(escapeJs(getCssClass())).append("\"");
		}
		if((getId()!=null)&&(!getId().trim().equals(""))){
			menuItem.append(",id:").append("\"").append(escapeJs(getId())).append("\"");
		}
		if((getName()!=null)&&(!getName().trim().equals(""))){
			menuItem.append(",name:").append("\"").append(escapeJs(getName())).append("\"");
		}
		menuItem.append("}");
		// An enclosing HalfWebTableMenuTag is required; the lookup result is used without a null
		// check.
		HalfWebTableMenuTag menuTag =(HalfWebTableMenuTag) findAncestorWithClass(this, HalfWebTableMenuTag.class);
		menuTag.addMenuItem(menuItem.toString());
		return EVAL_PAGE;
	}
	/**
	 * Stores the translated text back into label, so each call translates the already translated
	 * value again; doEndTag calls it once.
	 */
	public String getLabel() {
		label = HalfUIConstants.getStaticI18n(label,pageContext);
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public String getJsMethod() {
		return jsMethod;
	}
	public void setJsMethod(String jsMethod) {
		this.jsMethod = jsMethod;
	}
	public String getJsParams() {
		return jsParams;
	}
	public void setJsParams(String jsParams) {
		this.jsParams = jsParams;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public String getCssClass() {
		return cssClass;
	}
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Backslashes are doubled before quotes are escaped, so the backslash added before a quote is
	 * not doubled; e.g. a"b\ becomes a\"b\\. Null is returned unchanged.
	 */
	private static String escapeJs(String s) {
		if (s == null) {
			return s;
		}
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}

}
