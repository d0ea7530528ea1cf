/*
 * JSP tag that, when it closes, writes an empty container div for a tree and an inline script that
 * hands the tree's settings to client-side code. doStartTag lets the body through unchanged.
 * doEndTag then calls createTreeDiv, which reads the id, dataSource, onLabelClick and
 * selectionRequired properties that were set from the tag's attributes.
 */
package com.jalterel.half3.components.treeview;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfTreeView extends TagSupport{

	private static final long serialVersionUID = -4511461272959002756L;
	
	private String id ="";
	private String dataSource = "";  // URL to JSON Data which to be rendered
	private String onLabelClick = "";   // Call back function invoked on label click
	/**
	 * Stays null unless set. Any value other than exactly "true", including null, produces the
	 * plain div with no checkbox class.
	 */
	private String selectionRequired; // Selection Required true/false
	
	
	public String getOnLabelClick() {
		return onLabelClick;
	}

	public void setOnLabelClick(String onLabelClick) {
		this.onLabelClick = onLabelClick;
	}

	@Override
	public int doEndTag() throws JspException {
		
		try {
			createTreeDiv();
		} catch (IOException e) {
			// A write failure is printed only. The tag still returns the superclass end-tag
			// result.
			e.printStackTrace();
		}
		return super.doEndTag();
	}
	public int doStartTag() throws JspException {
		// The tag body is written to the page as it stands, before doEndTag adds the tree markup
		// after it.
		return EVAL_BODY_INCLUDE;
	}
	
	private void createTreeDiv() throws IOException{
		JspWriter out = pageContext.getOut();
		out.println("");
		if("true".equals(getSelectionRequired())){
			out.println("<div id=\"" + getId() + "\" class=\"whitebg ygtv-checkbox\"></div>");
		}else{
			out.println("<div id=\"" + getId() + "\"></div>");
		}
		
		out.println("<script>");
			//generating global variable in HalfGlobalObject.
			String treeObj="HalfGlobalObject.treeDiv";
			// The settings object is rebuilt on each render under one fixed global name, so it
			// holds the settings of the most recently rendered tree.
			out.println(treeObj+"= {};");
			out.println(treeObj+".url = \""+getDataSource()+"\";");
			out.println(treeObj+".Id = \""+getId()+"\";");
			out.println(treeObj+".labelClick = \""+getOnLabelClick()+"\";");
			// onAvailable holds off HalfTreeView.buildTree until an element with this id exists,
			// then passes it the settings object. For id "menu" the output is
			// YAHOO.util.Event.onAvailable('menu',HalfTreeView.buildTree,HalfGlobalObject.treeDiv);
			out.println("YAHOO.util.Event.onAvailable('"+getId()+"',HalfTreeView.buildTree,"+treeObj+");");
		out.println(" </script>");
		
		
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getSelectionRequired() {
		return selectionRequired;
	}

	public void setSelectionRequired(String selectionRequired) {
		this.selectionRequired = selectionRequired;
	}


}
