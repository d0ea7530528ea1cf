/*
 * Subclass of the Struts anchor tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class AnchorTag extends
		org.apache.struts2.views.jsp.ui.AnchorTag {

}
