package com.jalterel.half3.dto;

import java.util.List;

/**
 * Recursive tree node bean: each node has an id, a highlight state kept as text, and a list of
 * child nodes of the same type.
 */
public class HalfTreeViewDataDTO {
	
	private String id;
	private String highlightState;
	
	/**
	 * Null until set, so a fresh node reads as having no children list rather than an empty one.
	 */
	private List<HalfTreeViewDataDTO> children;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHighlightState() {
		return highlightState;
	}

	public void setHighlightState(String highlightState) {
		this.highlightState = highlightState;
	}

	public List<HalfTreeViewDataDTO> getChildren() {
		return children;
	}

	public void setChildren(List<HalfTreeViewDataDTO> children) {
		this.children = children;
	}
	
	

}
