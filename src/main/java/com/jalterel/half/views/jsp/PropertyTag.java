/*
 * Inherits all behavior from the Struts property JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class PropertyTag extends org.apache.struts2.views.jsp.PropertyTag
{

}
