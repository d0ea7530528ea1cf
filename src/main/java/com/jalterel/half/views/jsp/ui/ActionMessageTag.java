/*
 * Struts action message tag whose cssClass defaults to actionMessage.
 */
package com.jalterel.half.views.jsp.ui;

public class ActionMessageTag extends
		org.apache.struts2.views.jsp.ui.ActionMessageTag {
	public ActionMessageTag(){
		this.cssClass="actionMessage";
	}
}
