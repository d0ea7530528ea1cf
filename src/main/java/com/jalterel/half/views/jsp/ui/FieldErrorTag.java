/*
 * Subclass of the Struts field error tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class FieldErrorTag extends
		org.apache.struts2.views.jsp.ui.FieldErrorTag {

}
