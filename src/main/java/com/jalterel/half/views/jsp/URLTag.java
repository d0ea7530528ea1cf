/*
 * Inherits all behavior from the Struts URL JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class URLTag extends org.apache.struts2.views.jsp.URLTag
{

}
