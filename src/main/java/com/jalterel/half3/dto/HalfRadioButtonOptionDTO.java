/*
 * Bean for one radio-button option, made of a key, a value, and a staic flag that defaults to
 * true.
 */
package com.jalterel.half3.dto;

public class HalfRadioButtonOptionDTO {

	private String key;
	private String value;
	private boolean staic = true;
	
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public boolean isStaic() {
		return staic;
	}
	public void setStaic(boolean staic) {
		this.staic = staic;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
}
