/*
 * Subclass of the Struts append iterator tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.iterator;

public class AppendIteratorTag extends
		org.apache.struts2.views.jsp.iterator.AppendIteratorTag {

}
