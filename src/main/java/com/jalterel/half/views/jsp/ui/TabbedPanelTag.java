/*
 * Subclass of the Struts Dojo tabbed panel tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class TabbedPanelTag extends
		org.apache.struts2.dojo.views.jsp.ui.TabbedPanelTag {

}
