/*
 * Keeps an ordered list of context menu entries, added one at a time through addMenuItem.
 */
package com.jalterel.half.components.ui.contextmenu;

import java.util.ArrayList;
import java.util.List;

public class ContextMenu {
	List menuItems = new ArrayList();
	public void addMenuItem(ContextMenuDTO menuitem){
		menuItems.add(menuitem);
	}
}
