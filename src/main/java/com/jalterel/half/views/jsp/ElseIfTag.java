/*
 * Inherits all behavior from the Struts elseif JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class ElseIfTag extends org.apache.struts2.views.jsp.ElseIfTag
{
	
}
