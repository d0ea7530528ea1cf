/*
 * Subclass of the Struts input transfer select tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class InputTransferSelectTag extends
		org.apache.struts2.views.jsp.ui.InputTransferSelectTag {

}
