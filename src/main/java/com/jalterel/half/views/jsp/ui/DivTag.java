/*
 * Subclass of the Struts div tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class DivTag extends
		org.apache.struts2.views.jsp.ui.DivTag {

}
