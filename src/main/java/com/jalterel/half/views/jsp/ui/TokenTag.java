/*
 * Subclass of the Struts token tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class TokenTag extends
		org.apache.struts2.views.jsp.ui.TokenTag {

}
