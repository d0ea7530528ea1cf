/*
 * Subclass of the Struts Dojo tree node tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class TreeNodeTag extends
		org.apache.struts2.dojo.views.jsp.ui.TreeNodeTag {

}
