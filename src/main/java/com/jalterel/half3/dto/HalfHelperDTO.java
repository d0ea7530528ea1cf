/*
 * Bean for a helper element, carrying the type tag "helper", a description, a z-index kept as
 * text, a list of values, and a staic flag.
 */
package com.jalterel.half3.dto;

import java.util.List;

public class HalfHelperDTO {
	
	/**
	 * Not final, but there is no setter, so it keeps "helper" unless code in this class changes
	 * it.
	 */
	private String HTML_TYPE = "helper";
	private String description;
	private String zindex;
	private List<String> valueList;
	
	public List<String> getValueList() {
		return valueList;
	}
	public void setValueList(List<String> valueList) {
		this.valueList = valueList;
	}
	/**
	 * Defaults to true.
	 */
	private boolean staic = true;	
	
	public String getHTML_TYPE() {
		return HTML_TYPE;
	}
	public String getDescription() {
		return description;
	}	
	public boolean isStaic() {
		return staic;
	}
	public void setStaic(boolean staic) {
		this.staic = staic;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getZindex() {
		return zindex;
	}
	public void setZindex(String zindex) {
		this.zindex = zindex;
	}

}
