/*
 * Holds a radio button group: a read-only type tag and a replaceable list of option DTOs.
 */
package com.jalterel.half3.dto;

import java.util.ArrayList;
import java.util.List;

public class HalfRadioButtonDTO {

	/**
	 * Fixed type tag "radiobutton". options starts empty.
	 */
	private final String HTML_TYPE = "radiobutton";
	private List<HalfRadioButtonOptionDTO> options = new ArrayList<HalfRadioButtonOptionDTO>();

	public List<HalfRadioButtonOptionDTO> getOptions() {
		return options;
	}

	/**
	 * Stores the given list itself; null replaces the empty default.
	 */
	public void setOptions(List<HalfRadioButtonOptionDTO> options) {
		this.options = options;
	}

	public String getHTML_TYPE() {
		return HTML_TYPE;
	}

}
