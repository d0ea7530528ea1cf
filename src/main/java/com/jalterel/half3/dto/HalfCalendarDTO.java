/*
 * Bean pairing a single string value with the fixed type tag "calendar".
 */
package com.jalterel.half3.dto;

public class HalfCalendarDTO {
	
	/**
	 * Has a getter but no setter, so bean-style readers see it as a read-only property.
	 */
	private final String HTML_TYPE = "calendar";
	private String value;
	
	
	public String getHTML_TYPE() {
		return HTML_TYPE;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
