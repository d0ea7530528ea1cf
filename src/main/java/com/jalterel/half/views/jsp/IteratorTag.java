/*
 * Inherits all behavior from the Struts iterator JSP tag unchanged.
 */
package com.jalterel.half.views.jsp;

public class IteratorTag extends org.apache.struts2.views.jsp.IteratorTag
{

}
