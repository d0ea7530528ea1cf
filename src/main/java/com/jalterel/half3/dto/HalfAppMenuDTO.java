/*
 * Bean for one menu entry: its text, plus onclick and submenu maps holding arbitrary keyed values.
 */
package com.jalterel.half3.dto;

import java.util.HashMap;
import java.util.Map;

public class HalfAppMenuDTO {

	private String text;

	/**
	 * Starts as an empty map, so getters return non-null unless a setter replaces the map with
	 * null.
	 */
	private Map<String,Object> onclick = new HashMap<String,Object>();

	private Map<String,Object> submenu = new HashMap<String,Object>();
    
    
    
	public String getText() {
		return text;
	}
	public Map<String, Object> getOnclick() {
		return onclick;
	}
	public void setOnclick(Map<String, Object> onclick) {
		this.onclick = onclick;
	}
	public void setText(String text) {
		this.text = text;
	}
	public Map<String, Object> getSubmenu() {
		return submenu;
	}
	public void setSubmenu(Map<String, Object> submenu) {
		this.submenu = submenu;
	}

	
}
