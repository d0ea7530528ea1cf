/*
 * Inherits all behavior from the Struts bean JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class BeanTag extends org.apache.struts2.views.jsp.BeanTag
{

}
