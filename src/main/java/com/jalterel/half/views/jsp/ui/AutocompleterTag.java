/*
 * Subclass of the Struts Dojo autocompleter tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class AutocompleterTag extends
		org.apache.struts2.dojo.views.jsp.ui.AutocompleterTag {

}
