/*
 * Holds one select box option: a key and a value, both plain strings with getters and setters.
 */
package com.jalterel.half3.dto;

public class HalfSelectBoxOptionDTO {

	/**
	 * key and value start null.
	 */
	private String key;
	private String value;
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
}
