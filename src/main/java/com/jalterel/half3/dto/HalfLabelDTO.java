package com.jalterel.half3.dto;

import java.util.List;

public class HalfLabelDTO {
	
	/**
	 * Fixed type tag "label". value is a static description key; HalfJSONResult replaces it with
	 * its i18n text, filling %1, %2, ... from valueList. Both start null.
	 */
	private final String HTML_TYPE = "label";
	private String value;
	private List<String> valueList;
	
	public String getHTML_TYPE() {
		return HTML_TYPE;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public List<String> getValueList() {
		return valueList;
	}
	public void setValueList(List<String> valueList) {
		this.valueList = valueList;
	}

}
