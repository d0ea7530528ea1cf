/*
 * Inherits all behavior from the Struts action JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class ActionTag extends org.apache.struts2.views.jsp.ActionTag
{

}
