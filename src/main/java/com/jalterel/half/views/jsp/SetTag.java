/*
 * Inherits all behavior from the Struts set JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class SetTag extends org.apache.struts2.views.jsp.SetTag
{

}
