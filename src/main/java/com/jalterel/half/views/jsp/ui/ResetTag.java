/*
 * Subclass of the Struts reset tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class ResetTag extends
		org.apache.struts2.views.jsp.ui.ResetTag {

}
