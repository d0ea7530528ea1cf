/*
 * Inherits all behavior from the Struts param JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class ParamTag extends org.apache.struts2.views.jsp.ParamTag
{

}
