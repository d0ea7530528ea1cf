package com.jalterel.half3.dto;

public class HalfButtonDTO {

	/**
	 * Fixed type tag "button". disabled defaults to false; HalfJSONResult sets it when the
	 * security check denies the button.
	 */
	private final String HTML_TYPE = "button";
	/**
	 * The label is a static description key; HalfJSONResult replaces it with its i18n text.
	 */
	private String label;
	private boolean disabled;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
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
