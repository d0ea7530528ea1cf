/*
 * Subclass of the Struts Dojo date time picker tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class DateTimePickerTag extends
		org.apache.struts2.dojo.views.jsp.ui.DateTimePickerTag {

}
