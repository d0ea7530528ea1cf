/*
 * Subclass of the Struts subset iterator tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.iterator;

public class SubsetIteratorTag extends
		org.apache.struts2.views.jsp.iterator.SubsetIteratorTag {

}
