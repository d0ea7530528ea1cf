/*
 * Inherits all behavior from the Struts else JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class ElseTag extends org.apache.struts2.views.jsp.ElseTag
{

}
