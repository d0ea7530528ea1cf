package com.jalterel.half.components.ui.table;

import java.util.List;

/**
 * Holds the items of a table menu. The list passed in is kept by reference and is not copied.
 */
public class WebTableMenu {
	private List menuItems;
	
	/***
	 * Constructor
	 * @param l
	 */
	public WebTableMenu(List l)
	{
		menuItems = l;
	}

	/**
	 * @return the menuItems
	 */
	public List getMenuItems() {
		return menuItems;
	}

	/**
	 * @param menuItems the menuItems to set
	 */
	public void setMenuItems(List menuItems) {
		this.menuItems = menuItems;
	}

}
