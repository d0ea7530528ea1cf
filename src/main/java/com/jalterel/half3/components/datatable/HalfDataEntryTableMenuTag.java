/*
 * Joins the entries added by nested HalfDataEntryTableMenuItemTag children and an optional
 * comma-separated column list into one object-literal string. doEndTag does not print that string;
 * it stores it on the enclosing HalfDataEntryTableTag through setMenujson, and that tag writes it
 * out. doStartTag must run before any child calls addMenuItem, since it creates the list.
 */
package com.jalterel.half3.components.datatable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfDataEntryTableMenuTag extends TagSupport {
	
	private List<String> menuItems;
	private String columns;
	
	public int doStartTag() throws JspException {
		setMenuItems(new ArrayList<String>());
		return EVAL_BODY_INCLUDE;
	}

	public int doEndTag() throws JspException {
		
		StringBuffer menuData = new StringBuffer("{");
		// When entries exist, the block always ends with "]," and the comma is kept or removed by
		// the column step below.
		if(menuItems!=null && !menuItems.isEmpty()){
			menuData.append("menuItems:[");
			Iterator<String> iterator = menuItems.iterator();
			while(iterator.hasNext()){
				menuData.append(iterator.next()).append(",");
			}
			menuData = new StringBuffer(menuData.substring(0,menuData.length()-1));
			menuData.append("],");
		}
		// Column names are split on commas and quoted as given. For example, "a,b" gives
		// menuColumns:["a","b"] after the last comma is trimmed.
		if(getColumns()!=null && !getColumns().trim().equals("")){
			menuData.append("menuColumns:[");
			String c[] = getColumns().split(",");
			for(int i=0;i<c.length;i++){
				menuData.append("\"").append(c[i]).append("\",");
			}
			menuData = new StringBuffer(menuData.substring(0,menuData.length()-1));
			menuData.append("]");
		}else if(menuData.length()>1){
			menuData = new StringBuffer(menuData.substring(0,menuData.length()-1));
		}
		menuData.append("}");
		
		// The tag must sit inside a HalfDataEntryTableTag, or the ancestor lookup returns null and
		// the call throws.
		HalfDataEntryTableTag parent = (HalfDataEntryTableTag)findAncestorWithClass(this, HalfDataEntryTableTag.class);
		parent.setMenujson(menuData.toString());
		
		return EVAL_PAGE;
	}
	
	public void addMenuItem(String menuItem){
		menuItems.add(menuItem);
	}

	public List<String> getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(List<String> menuItems) {
		this.menuItems = menuItems;
	}
	public String getColumns() {
		return columns;
	}

	public void setColumns(String columns) {
		this.columns = columns;
	}

}
