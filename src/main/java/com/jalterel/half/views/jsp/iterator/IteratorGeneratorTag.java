/*
 * Subclass of the Struts iterator generator tag, adding no behaviour.
 */
package com.jalterel.half.views.jsp.iterator;

public class IteratorGeneratorTag extends
		org.apache.struts2.views.jsp.iterator.IteratorGeneratorTag {

}
