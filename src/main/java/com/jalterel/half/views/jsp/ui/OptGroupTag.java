/*
 * Subclass of the Struts option group tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class OptGroupTag extends
		org.apache.struts2.views.jsp.ui.OptGroupTag {

}
