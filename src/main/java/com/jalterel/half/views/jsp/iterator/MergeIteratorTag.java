/*
 * Subclass of the Struts merge iterator tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.iterator;

public class MergeIteratorTag extends
		org.apache.struts2.views.jsp.iterator.MergeIteratorTag {

}
