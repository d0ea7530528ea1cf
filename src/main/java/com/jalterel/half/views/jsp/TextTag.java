package com.jalterel.half.views.jsp;

/**
 * @struts.tag name="text" description="Display the named resource bundle property value"
 */
public class TextTag extends org.apache.struts2.views.jsp.TextTag
{ 
	
}
