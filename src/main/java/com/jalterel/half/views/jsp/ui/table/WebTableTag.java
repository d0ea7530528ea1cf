/*
 * A JSP tag that adds nothing to AnchorTag, so all of its behaviour is inherited.
 */
package com.jalterel.half.views.jsp.ui.table;

import org.apache.struts2.dojo.views.jsp.ui.AnchorTag;

public class WebTableTag extends AnchorTag{

	public WebTableTag() {
		super();
	}

	
}
