/*
 * Inherits all behavior from the Struts date JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class DateTag extends org.apache.struts2.views.jsp.DateTag
{

}
