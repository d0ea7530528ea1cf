/*
 * Subclass of the Struts option transfer select tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class OptionTransferSelectTag extends
		org.apache.struts2.views.jsp.ui.OptionTransferSelectTag {

}
