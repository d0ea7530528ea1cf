/*
 * Writes a script that builds a menu object from the entries its nested HalfContextMenuItemTag
 * children add, then passes it to HalfContextMenu.createMenu. doStartTag must run first: it
 * creates the list that addMenuItem appends to while the body is evaluated. doEndTag joins the
 * collected entries and prints the script to the page.
 */
package com.jalterel.half3.components.contextmenu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfContextMenuTag extends TagSupport {
	
	private List<String> menuItems;
	
	
	private String containerId;
	private String id;
	
	/**
	 * A fresh list on every start keeps entries from an earlier use of this instance out of the
	 * menu. EVAL_BODY_INCLUDE lets the child item tags run and add to it.
	 */
	public int doStartTag() throws JspException {
		setMenuItems(new ArrayList<String>());
		return EVAL_BODY_INCLUDE;
	}

	public int doEndTag() throws JspException {
		
		StringBuffer menuData = new StringBuffer("<script>");
		menuData.append("var myMenuObject={");
		// With no entries the object is left as {}, so createMenu receives an object without a
		// menuItems property.
		if(menuItems!=null && !menuItems.isEmpty()){
			menuData.append("menuItems:[");
			Iterator<String> iterator = menuItems.iterator();
			while(iterator.hasNext()){
				menuData.append(iterator.next()).append(",");
			}
			// Drops the comma after the last entry. For example, two entries give
			// menuItems:[{...},{...}].
			menuData = new StringBuffer(menuData.substring(0,menuData.length()-1));
			menuData.append("]");
		}
		menuData.append("};");
		
		// containerId and id are inserted inside single quotes as given, and a null value prints
		// as null.
		menuData.append(new StringBuilder("HalfContextMenu.createMenu('").append(getContainerId()).append("', '").append(getId()).append("',myMenuObject);").toString());
		
		menuData.append("</script>");
		
		JspWriter out = pageContext.getOut();
        try {
            out.print(menuData);
        } catch(IOException e) { throw new JspException(e); }
		

		return EVAL_PAGE;
	}
	
	
	/**
	 * Only works after doStartTag has created the list; before that menuItems is null.
	 */
	public void addMenuItem(String menuItem){
		menuItems.add(menuItem);
	}

	public List<String> getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(List<String> menuItems) {
		this.menuItems = menuItems;
	}

	public String getContainerId() {
		return containerId;
	}

	public void setContainerId(String containerId) {
		this.containerId = containerId;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	
}
