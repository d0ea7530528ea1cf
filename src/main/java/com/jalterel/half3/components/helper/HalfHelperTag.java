/*
 * Renders a JSP help link. At the end tag it writes a wrapper div that holds a "?" link and an
 * inline script. The script calls HalfHelper.openPage with the tag's id, name and url packed as
 * JSON by jsonBuilder. The id attribute also names the inner div "<id>_Div" and the link
 * "<id>_Btn".
 */
package com.jalterel.half3.components.helper;

import com.jalterel.half.core.util.json.JSONException;
import com.jalterel.half.core.util.json.JSONObject;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfHelperTag extends TagSupport{
       
	
	private String id;
	private String name;
	private String url;
	/**
	 * This is the CSS class of the link. It has no setter, so every tag renders "helpLinkBtn".
	 */
	private String helperBtnClass = "helpLinkBtn";
	private PageContext pageContext;
	
	
	public void setPageContext(PageContext pagecontext){
		this.pageContext = pagecontext;
	}
	
	public int doEndTag() throws JspException{
		
		try{
		   JspWriter out = pageContext.getOut();
		   StringBuffer str = new StringBuffer();
		   
		   JSONObject obj = jsonBuilder();
		   String jSONStr = obj.toString();
		   str.append("<div class='helptag'>");
		   str.append("<div id='"+getId()+"_Div' name='"+getId()+"_Div'>");
		   str.append("<a href='javascript:void(0)' class='"+helperBtnClass+"' id='"+getId()+"_Btn' name='"+getId()+"_Btn'>?</a>");
		   str.append("<script>");
		   // Single quotes are escaped because the JSON is passed inside a single-quoted script
		   // string; a url of it's becomes it\'s.
		   str.append("HalfHelper.openPage('"+jSONStr.replace("'", "\\'")+"')");
		   str.append("</script>");
		   str.append("</div>");
		   str.append("</div>");
		   
		   out.write(str.toString());
		
		}catch(Exception e){
			e.printStackTrace();
		}
		return EVAL_PAGE;
	}
	
	private JSONObject jsonBuilder() throws JSONException{
		JSONObject obj = new JSONObject();
		obj.put("id",getId());
		obj.put("name",getName());
		obj.put("url",getUrl());
		return obj;
	}
	
	public String getId() {
		return id;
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
