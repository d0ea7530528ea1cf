/*
 * A JSP tag that, when its end tag is reached, writes a 24-pixel help image into the page, with
 * the image's element id and click handler taken from the tag's id and onclick attributes. The
 * container calls setPageContext before doEndTag, and doEndTag writes through the context stored
 * there.
 */
package com.jalterel.half.components.customhelpertag;

import com.jalterel.half.core.util.json.JSONException;
import com.jalterel.half.core.util.json.JSONObject;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class SamplehelperTag extends TagSupport {
	
	private String id;
	private String name;
	private String url;
	private String helperBtnClass="helpLinkBtn";
	private PageContext pageContext;
	private String onclick;
   
	/**
	 * Keeps the context in this class's own field, which hides the inherited one, so doEndTag gets
	 * its writer from here.
	 */
	public void setPageContext(PageContext pagecontext) {
        this.pageContext = pagecontext;
    }
	
	public int doEndTag() throws JspException {
		String src="";
		try {
			src = "../images/help.png";
			JspWriter out = pageContext.getOut();
			StringBuffer str = new StringBuffer();
			JSONObject obj = jsonBuilder();
			obj.toString();
			str.append("<img id = '"+getId()+"' alt = 'helpImg' class = 'imgCls' width = '24px' height = '24px' src = '"+src+"' onclick = '"+getOnclick()+";javascript:return false;'></img>");
			str.append("<script>");
			str.append("</script>");
			out.write(str.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return EVAL_PAGE; 
	}
	/**
	 * A JSONException here stops doEndTag before anything is written.
	 */
	private JSONObject jsonBuilder() throws JSONException {
		JSONObject obj = new JSONObject();
		obj.put("id", getId());
		obj.put("name", getName());
		obj.put("url", getUrl());
		return obj;
	}
	
	public String getId() {
		return id;
	}
	public String getOnclick() {
		return onclick;
	}
	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	

}
