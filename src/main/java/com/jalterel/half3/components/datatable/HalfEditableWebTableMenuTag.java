/*
 * Collects menu entries given to addMenuItem while the tag body runs. At the end tag it joins
 * them, with an optional column list, into a JavaScript object literal and passes it to the
 * enclosing HalfEditableWebTableTag through setMenujson. doStartTag replaces the item list with an
 * empty one, so entries must be added after it. An enclosing table tag is required, because the
 * ancestor lookup result is used without a null check.
 */
package com.jalterel.half3.components.datatable;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfEditableWebTableMenuTag extends TagSupport{
	private String columns;
	private List<String> menuItems;
	@Override
	public int doStartTag() throws JspException {
		setMenuItems(new ArrayList<String>());
		return EVAL_BODY_INCLUDE;
		
	}
	@Override
	public int doEndTag() throws JspException {
		StringBuffer menuData = new StringBuffer("{");
		if((menuItems!=null)&&(!menuItems.isEmpty())){
			menuData.append("menuItems:[");
			for (String m : menuItems) {
				menuData.append(m).append(",");
			}
			// Cuts the comma after the last entry, e.g. entries a,b give "{menuItems:[a,b],".
			menuData = new StringBuffer(menuData.substring(0,menuData.length()-1));
			menuData.append("],");
		}
		if((getColumns()!=null)&&(!getColumns().trim().equals(""))){
			menuData.append("menuColumns:[");
			String[] p = getColumns().split(",");
			for(int i=0;i<p.length;i++){
				menuData.append("\"").append(p[i]).append("\",");
			}
			menuData = new StringBuffer(menuData.substring(0,menuData.length()-1));
			menuData.append("]");
		} else if (menuData.toString().endsWith(",")) {
			menuData = new StringBuffer(menuData.substring(0,menuData.length()-1));
		}
		
		menuData.append("}");
		HalfEditableWebTableTag parent = 
			(HalfEditableWebTableTag) findAncestorWithClass(this, HalfEditableWebTableTag.class);
		parent.setMenujson(menuData.toString());
		return EVAL_PAGE;
	}
	public void addMenuItem(String menuItem){
		getMenuItems().add(menuItem);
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
