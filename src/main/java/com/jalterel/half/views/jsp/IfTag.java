/*
 * Inherits all behavior from the Struts if JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class IfTag extends org.apache.struts2.views.jsp.IfTag
{

}
