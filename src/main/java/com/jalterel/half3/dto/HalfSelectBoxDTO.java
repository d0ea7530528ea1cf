/*
 * Bean for a select box, carrying the fixed type tag "selectbox", the selected value, a list of
 * HalfSelectBoxOptionDTO options and a disabled flag.
 */
package com.jalterel.half3.dto;

import java.util.ArrayList;
import java.util.List;

public class HalfSelectBoxDTO {

	private final String HTML_TYPE = "selectbox";
	private String value;
	/**
	 * Starts empty, so getOptions().add(...) works without a setter call.
	 */
	private List<HalfSelectBoxOptionDTO> options = new ArrayList<HalfSelectBoxOptionDTO>();
	/**
	 * Defaults to false.
	 */
	private boolean disabled;


	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public List<HalfSelectBoxOptionDTO> getOptions() {
		return options;
	}

	public void setOptions(List<HalfSelectBoxOptionDTO> options) {
		this.options = options;
	}

	public String getHTML_TYPE() {
		return HTML_TYPE;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}      
	
}
