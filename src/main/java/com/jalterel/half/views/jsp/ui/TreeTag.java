/*
 * Subclass of the Struts Dojo tree tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class TreeTag extends
		org.apache.struts2.dojo.views.jsp.ui.TreeTag {

}
