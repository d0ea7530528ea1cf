/*
 * Parent tag for HalfTab children. doStartTag resets the tab list and opens a script buffer. While
 * the body runs, each nested HalfTab adds its object string through addTabToList. doEndTag then
 * writes an empty container div and a script that builds myTabs and calls HalfTab.createTab with
 * the container id. addTabToList only works after doStartTag has created the list.
 */
package com.jalterel.half3.components.tabview;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfTabView extends TagSupport {
	
	private static final long serialVersionUID = 1L;
	
	List<String> tabList;
	JspWriter out;
	private StringBuffer buf;
	private String newline = System.getProperty("line.separator");
	private String containerID;

	public int doEndTag() throws JspException {
		String jsonVar = "var myTabs ={ \"tab\":[" + "\n";
		String jsonDataArray = "";
		// A comma follows every entry and the last one is cut off below, so two tabs {a} and {b}
		// give {a},{b}.
		for (int i = 0; i < tabList.size(); i++) {
			jsonDataArray = jsonDataArray + tabList.get(i);
			if (i < tabList.size()) {
				jsonDataArray = jsonDataArray + ",";
			}
		}
		if (jsonDataArray.endsWith(",")) {
			jsonDataArray = jsonDataArray.substring(0, jsonDataArray.lastIndexOf(","));
		}
		buf.append(jsonVar + jsonDataArray + "]};" + "\n");
		this.out = pageContext.getOut();
		buf.append("var halftabGlob = HalfTab.createTab(\"" + getContainerID() + "\",myTabs);");
		buf.append("</script>");
		try {
			// The container div is printed before the script, so it is already on the page when
			// createTab runs.
			out.print("<div id='"+getContainerID()+"' ></div>");
			out.println(buf.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return super.doEndTag();
	}

	public int doStartTag() throws JspException {
		tabList = new ArrayList<String>();
		buf = new StringBuffer("<script>");
		buf.append(newline);
		return EVAL_BODY_INCLUDE;

	}

	public void addTabToList(String tab) {
		tabList.add(tab);
	}

	public String getContainerID() {
		return containerID;
	}

	public void setContainerID(String containerID) {
		this.containerID = containerID;
	}

}
