/*
 * Subclass of the Struts up down select tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class UpDownSelectTag extends
		org.apache.struts2.views.jsp.ui.UpDownSelectTag {

}
