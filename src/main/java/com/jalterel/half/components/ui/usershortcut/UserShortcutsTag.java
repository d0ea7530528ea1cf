/*
 * JSP tag that, when it closes, writes a small table with a shortcut icon link and an empty div.
 * Clicking the link calls addToShortcut with the div id and the current activity id, which is read
 * from the thread's execution context. The id attribute, prefixed with USC_, names the div.
 * Exceptions are printed, and the page continues.
 */
package com.jalterel.half.components.ui.usershortcut;

import com.jalterel.half.core.struts.tags.BaseTag;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.util.HalfThreadContainer;
import com.jalterel.half.security.api.dto.HalfExecutionContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class UserShortcutsTag extends BaseTag {
	
	protected String id = null;
	
	public UserShortcutsTag() {
		super();
	}

	public int doStartTag() {
		return Tag.EVAL_BODY_INCLUDE;
	}

	public int doEndTag() {
		try {
			HttpServletRequest request =(HttpServletRequest)pageContext.getRequest();
			HalfRequestWrapper requestWrapper = new HalfRequestWrapper(request);
			// The context comes from the current thread, so it must be set earlier in the request.
			// A null or wrongly typed value throws here and is caught below, and then nothing is
			// written.
			HalfExecutionContext halfExecutionContext = (HalfExecutionContext)HalfThreadContainer.getExecutionThread();
			long menuid = halfExecutionContext.getActivity();
			EnableShortcut(menuid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Tag.EVAL_PAGE;
	}
	
	/**
	 * @param menuid
	 */
	private void EnableShortcut(long menuid) {
		try {
			JspWriter out = pageContext.getOut();
			// With no id attribute set, string concatenation yields USC_null as the div id.
			String id1 = getUniqueVal(id);
			StringBuffer sb = new StringBuffer();
			sb.append("<table><tr><td height=\"5px\"></td></tr><tr><td>")
			.append("<a href='#' title='Add to User Shortcuts' onclick=\"javascript:addToShortcut('"+id1+"',"+menuid+");\">")
			.append("<img  src='").append(pageContext.getServletContext().getContextPath()).append(createThemeHandler(pageContext).getImagePrefix()).append("usershortcuts/icon_user_shortcut.gif'>")
			.append("</a>")
			.append("</td><td width=\"5px\"><td>")
			.append("<div id=\"").append(id1).append("\"></div>")
			.append("</td></tr><tr><td height=\"5px\"></td></tr></table>");
			out.println(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public String getId() {
		return id;
	}

	/**
	 * @param string
	 */
	public void setId(String string) {
		id = string;
	}
	
	public String getUniqueVal(String val) {
		return "USC_"+val;
	}
}
