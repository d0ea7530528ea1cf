/*
 * Subclass of the Struts file tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.ui;

public class FileTag extends
		org.apache.struts2.views.jsp.ui.FileTag {

}
