/*
 * Inherits all behavior from the Struts push JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class PushTag extends org.apache.struts2.views.jsp.PushTag
{

}
