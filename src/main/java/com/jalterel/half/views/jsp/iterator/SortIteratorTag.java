/*
 * Subclass of the Struts sort iterator tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.iterator;

public class SortIteratorTag extends
		org.apache.struts2.views.jsp.iterator.SortIteratorTag {

}
