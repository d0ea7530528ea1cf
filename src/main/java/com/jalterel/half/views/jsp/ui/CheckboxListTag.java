/*
 * Subclass of the Struts checkbox list tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class CheckboxListTag extends
		org.apache.struts2.views.jsp.ui.CheckboxListTag {

}
