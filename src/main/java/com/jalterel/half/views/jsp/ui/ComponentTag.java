/*
 * Subclass of the Struts component tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class ComponentTag extends
		org.apache.struts2.views.jsp.ui.ComponentTag {

}
