/*
 * Subclass of the Struts double select tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class DoubleSelectTag extends
		org.apache.struts2.views.jsp.ui.DoubleSelectTag {

}
