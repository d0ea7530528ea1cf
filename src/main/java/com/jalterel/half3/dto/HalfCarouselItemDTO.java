package com.jalterel.half3.dto;

import java.util.Map;

/**
 * Bean for one carousel item: an image URL, display text, a map of string parameters, and a
 * selected flag kept as text.
 */
public class HalfCarouselItemDTO {

	private String imageurl;
	private String displaytext;
	/**
	 * Null until set. No empty map is created here.
	 */
	private Map<String, String> params;
	/**
	 * Stored as the string "false" rather than a boolean, so readers compare text.
	 */
	private String selectedItem = "false";
	public String getImageurl() {
		return imageurl;
	}
	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
	public String getDisplaytext() {
		return displaytext;
	}
	public void setDisplaytext(String displaytext) {
		this.displaytext = displaytext;
	}
	public Map<String, String> getParams() {
		return params;
	}
	public void setParams(Map<String, String> params) {
		this.params = params;
	}
	public String getSelectedItem() {
		return selectedItem;
	}
	public void setSelectedItem(String selectedItem) {
		this.selectedItem = selectedItem;
	}
}
