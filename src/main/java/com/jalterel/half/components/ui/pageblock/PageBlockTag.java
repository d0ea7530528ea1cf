/*
 * Draws a page heading table with an optional help icon and an optional link area on the right.
 * doStartTag builds the opening HTML into the title field, choosing the right-to-left style and
 * order when the session language id is "2". doEndTag appends the closing cells and writes the
 * whole block, so it relies on doStartTag having set title first.
 */
package com.jalterel.half.components.ui.pageblock;

import com.jalterel.half.components.ui.util.I18nHelper;
import com.jalterel.half.core.struts.tags.BaseTag;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;

import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class PageBlockTag extends BaseTag{
	
	protected String label;
	protected String defaultlabel;
	protected String helplink;
	protected String id;
	protected String lableid;
	protected String linkButtonText;
	protected String title;

    public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLinkButtonText(){
		return linkButtonText;
	}	
	public void setLinkButtonText(String linkButtonText){
		this.linkButtonText=linkButtonText;
	}
	
	
	
	public String getUniqueVal(String val){
		return "pb_"+val;
	}

	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String getDefaultlabel() {
		return defaultlabel;
	}
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}

	@Override
	public int doStartTag() {
		IHalfRequestWrapper request =new HalfRequestWrapper((HttpServletRequest)pageContext.getRequest());
		try{
			pageContext.getOut();
			String langid=(String)request.getHalfSession().getAttribute("user_lang_id");
			String style="";
			if("2".equals(langid)){
				style = "page_heading_ar";
			}
			else
				style="page_heading";
			// Without a default label the label is shown as given; with one, both values are
			// passed to I18nHelper to get the displayed text.
			String labelToDisplay=this.defaultlabel==null?label:I18nHelper.getI18nLabel(request, label, this.defaultlabel);
			
			String title="<div class='page_heading_div'><table width=\"100%\" align=\"center\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td valign='middle' class='"+style+"'>";
			
			String phelp="";
			if(getHelplink()!=null && !getHelplink().equals(""))
			{
				 phelp="<a href='#' onclick=\""+openWindow()+"\"><img  src='"+pageContext.getServletContext().getContextPath()+this.createThemeHandler(pageContext).getImagePrefix()+"pageblock/q.gif'></a>";
			}
			else
			{
				phelp="";
			}
			
			// Requires at least two characters ending in a letter or digit: emp1 matches, while a
			// single character or emp_ does not. A match wraps the label in a span whose id is
			// pb_, the id, then _spa, for example pb_emp1_spa.
			Pattern p = Pattern.compile(".+[a-zA-Z0-9]");
			if(id != null && !id.equals("") && !id.equals("null") && p.matcher(id).matches()){
				labelToDisplay="<span id='"+getUniqueVal(id+"_spa")+"'>"+labelToDisplay+"</span>";
			}
			
			// right-to-left layout puts the help icon before the label
			if("2".equals(langid)){
				title=title+phelp+labelToDisplay;
			}else{
				title=title+labelToDisplay+phelp;
			}
			
			this.setTitle(title);
		}catch (Exception ex) {
			ex.printStackTrace(); 
		}
		return EVAL_BODY_INCLUDE;
	}
	@Override
	public int doEndTag() {
		try {
			String style="";
			// Reads the language id from the plain HTTP session here, whereas doStartTag reads it
			// through the request wrapper's session.
			String langid=(String)this.pageContext.getSession().getAttribute("user_lang_id");
			
			if("2".equals(langid)){
				style = "page_heading_ar";
			}
			else
				style="page_heading";
			
		
			
			JspWriter out = pageContext.getOut();
			this.title+="</td><td valign='right' class='"+style+"'>";
			// The literal string null, in any letter case, is treated the same as having no link
			// text.
			if(getLinkButtonText()!=null && !"null".equalsIgnoreCase(getLinkButtonText())){
				this.title+=getLinkButtonText();				
			}
			this.title+="</td></tr></table>";
			out.println(this.title);			
			out.println("</div>");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return EVAL_PAGE;
	}
	
	/**
	 * Builds the onclick script for the help icon, which opens a 400 by 350 window named Help on
	 * the help page under /jsp/help/ in this application.
	 */
	public String openWindow(){
		String url=pageContext.getServletContext().getContextPath()+"/jsp/help/"+getHelplink();		
		String openWindow="window.open('"+url+"','Help','toolbar=0,scrollbars=yes,location=0,statusbar=0,menubar=0,resizable=0,width=400,height=350')";
		return openWindow;
	}
	public String getHelplink() {
		return helplink;
	}
	public void setHelplink(String helplink) {
		this.helplink = helplink;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getLableid() {
		return lableid;
	}
	public void setLableid(String lableid) {
		this.lableid = lableid;
	}

}
