/*
 * Subclass of the Struts debug tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class DebugTag extends
		org.apache.struts2.views.jsp.ui.DebugTag {

}
