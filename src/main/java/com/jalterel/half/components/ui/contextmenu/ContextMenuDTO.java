/*
 * Declares label, activity id, action id and active-flag fields for one context menu entry, and a
 * constructor taking the first three.
 */
package com.jalterel.half.components.ui.contextmenu;

public class ContextMenuDTO {
	private String label;
	private String activityid;
	private String actionid;
	private String isActive;
	
	public ContextMenuDTO(String label,String activityid,String actionid){
		
	}
}
