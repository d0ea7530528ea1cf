/*
 * Inherits all behavior from the Struts i18n JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class I18nTag extends org.apache.struts2.views.jsp.I18nTag
{

}
