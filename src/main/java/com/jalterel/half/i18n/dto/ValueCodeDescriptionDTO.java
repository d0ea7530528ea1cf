package com.jalterel.half.i18n.dto;

/**
 * One list value as a value code and its description, as built by UtilFns.transformMaptoList.
 * Both are Strings with no checks, so either may be null.
 */
public class ValueCodeDescriptionDTO {
	protected String valueCode;
	protected String description;

	public String getValueCode() {
		return valueCode;
	}

	public void setValueCode(String value) {
		this.valueCode = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}
}
