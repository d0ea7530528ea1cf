/*
 * Subclass of the Struts hidden tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class HiddenTag extends
		org.apache.struts2.views.jsp.ui.HiddenTag {

}
