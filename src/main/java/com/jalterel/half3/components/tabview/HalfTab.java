/*
 * Describes one tab inside a HalfTabView. At its end tag it turns its non-blank attributes into an
 * object-literal string. It then hands that string to the nearest enclosing HalfTabView, which
 * collects the strings and emits them in its own end tag. The tag body is included unchanged.
 */
package com.jalterel.half3.components.tabview;

import com.jalterel.half3.util.HalfUIConstants;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfTab extends TagSupport {
	private String label;
	private String src;
	private String active;
	private String onclick;
	private String disabled;
	private String cache;
	private static final long serialVersionUID = 1L;

	public int doEndTag() throws JspException {
		// The tag must sit inside a HalfTabView; otherwise the lookup returns null and the next
		// call fails.
		HalfTabView halfTabView = (HalfTabView) findAncestorWithClass(this, HalfTabView.class);
		String jsonString = createJsonString();
		halfTabView.addTabToList(jsonString);
		return super.doEndTag();
	}

	public int doStartTag() throws JspException {
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * Only non-blank attributes are added, with unquoted keys and double-quoted values inserted as
	 * they are. Label "Home" and src "a.jsp" give { label:"Home", src:"a.jsp"}, and no attributes
	 * give {}.
	 */
	private String createJsonString() {
		String jsonStr = "{";
		String lab = getLabel();
		if (lab != null && lab.trim().length() > 0) {
			jsonStr = jsonStr + " label:" + "\"" + lab + "\"" + ",";
		}
		if (getSrc() != null && getSrc().trim().length() > 0) {
			jsonStr = jsonStr + " src:" + "\"" + getSrc() + "\"" + ",";
		}
		if (getCache() != null && getCache().trim().length() > 0) {
			jsonStr = jsonStr + " cache:" + "\"" + getCache() + "\"" + ",";
		}
		if (getActive() != null && getActive().trim().length() > 0) {
			jsonStr = jsonStr + " active:" + "\"" + getActive() + "\"" + ",";
		}
		if (getOnclick() != null && getOnclick().trim().length() > 0) {
			jsonStr = jsonStr + " onclick:" + "\"" + getOnclick() + "\"" + ",";
		}
		if (getDisabled() != null && getDisabled().trim().length() > 0) {
			// The disabled entry comes last and takes no comma. When disabled is blank, the check
			// below drops the comma left by the previous entry.
			jsonStr = jsonStr + " disabled:" + "\"" + getDisabled() + "\"";
		}
		if (jsonStr.endsWith(",")) {
			jsonStr = jsonStr.substring(0, jsonStr.lastIndexOf(","));
		}
		jsonStr = jsonStr + "}";
		return jsonStr;

	}

	/**
	 * This replaces the stored label with its getStaticI18n result before returning it, and prints
	 * both values to standard output.
	 */
	public String getLabel() {
		System.out.println("this.label before :" + label);
		label = HalfUIConstants.getStaticI18n(label, pageContext);
		System.out.println("this.label after :" + label);
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getSrc() {
		return src;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getOnclick() {
		return onclick;
	}

	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}

	public String getDisabled() {
		return disabled;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public String getCache() {
		return cache;
	}

	public void setCache(String cache) {
		this.cache = cache;
	}

	

}
