/*
 * Inherits all behavior from the Struts include JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class IncludeTag extends org.apache.struts2.views.jsp.IncludeTag
{

}
