/*
 * Subclass of the Struts head tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class HeadTag extends
		org.apache.struts2.views.jsp.ui.HeadTag {

}
