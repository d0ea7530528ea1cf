/*
 * Struts action error tag whose cssClass defaults to errorMessage.
 */
package com.jalterel.half.views.jsp.ui;

public class ActionErrorTag extends
		org.apache.struts2.views.jsp.ui.ActionErrorTag {
	
	public ActionErrorTag(){
		this.cssClass="errorMessage";
	}
}
