/*
 * Serialises one menu entry into a JavaScript object-literal string when its tag closes, and
 * delivers it to the enclosing HalfEditableWebTableMenuTag through addMenuItem. label and jsMethod
 * are always present, even when unset. jsParams, imgUrl and className are added only for
 * attributes that are non-null and non-blank. Every emitted value goes through escapeJs first.
 */
package com.jalterel.half3.components.datatable;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfEditableWebTableMenuItemTag extends TagSupport {

	
	private String label;
	private String jsMethod;
	private String jsParams;
	private String imgUrl;
	private String cssClass;
	
	
	public int doEndTag() throws JspException {
		StringBuffer menuItem = new StringBuffer("{");
		
		// An unset label or jsMethod is written as the text "null" inside quotes.
		menuItem.append("label:").append("\"").append(escapeJs(getLabel())).append("\"").append(",");
		menuItem.append("jsMethod:").append("\"").append(escapeJs(getJsMethod())).append("\"") ;

		if(getJsParams()!=null && !getJsParams().trim().equals("")){
			// Each comma-separated piece is quoted separately. For example, "1,2,3" produces
			// jsParams:["1","2","3"] once the comma after the last piece is removed.
			String p[] = getJsParams().split(",");
			menuItem.append(",jsParams:").append("[");
			for(int i=0;i<p.length;i++){
				menuItem.append("\"").append(escapeJs(p[i])).append("\",");
			}
			menuItem = new StringBuffer(menuItem.substring(0,menuItem.length()-1));
			menuItem.append("]");
		}
		
		if(getImgUrl()!=null && !getImgUrl().trim().equals("")){
			menuItem.append(",imgUrl:").append("\"").append(escapeJs(getImgUrl())).append("\"");
		}
		if(getCssClass()!=null && !getCssClass().trim().equals("")){
			menuItem.append(",className:").append("\"").append(escapeJs(getCssClass())).append("\"");
		}
		
		
		menuItem.append("}");
		
		// The tag needs an enclosing HalfEditableWebTableMenuTag; with none, the lookup returns
		// null and addMenuItem throws.
		HalfEditableWebTableMenuTag menuTag = (HalfEditableWebTableMenuTag) findAncestorWithClass (this, HalfEditableWebTableMenuTag.class);
		menuTag.addMenuItem(menuItem.toString());
		
		
		return EVAL_PAGE;
	}


	
	public String getLabel() {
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



	/**
	 * Doubling backslashes before escaping quotes keeps the added escape from being doubled. For
	 * example, a\"b becomes a\\\"b.
	 */
	private static String escapeJs(String s) {
		if (s == null) {
			return s;
		}
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}

}
