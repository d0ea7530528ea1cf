/*
 * Subclass of the Struts combo box tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class ComboBoxTag extends
		org.apache.struts2.views.jsp.ui.ComboBoxTag {

}
