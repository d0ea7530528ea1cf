package com.jalterel.half3.dto;

public class HalfTableCellDTO {

	/**
	 * Fixed type tag "editablecell"; it has a getter and no setter.
	 */
	private final String HTML_TYPE = "editablecell";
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
