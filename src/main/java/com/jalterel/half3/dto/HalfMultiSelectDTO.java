/*
 * Bean for an option-transfer select, made of two lists of HalfSelectBoxOptionDTO, one for the
 * left box and one for the right.
 */
package com.jalterel.half3.dto;

import java.util.ArrayList;
import java.util.List;

public class HalfMultiSelectDTO {
	
	private final String HTML_TYPE = "optiontransferselect";
	/**
	 * Both lists start empty and can be added to through the getters without first calling a
	 * setter.
	 */
	private List<HalfSelectBoxOptionDTO> leftbox = new ArrayList<HalfSelectBoxOptionDTO>();
	private List<HalfSelectBoxOptionDTO> rightbox = new ArrayList<HalfSelectBoxOptionDTO>();
	
	public List<HalfSelectBoxOptionDTO> getLeftbox() {
		return leftbox;
	}
	public void setLeftbox(List<HalfSelectBoxOptionDTO> leftbox) {
		this.leftbox = leftbox;
	}
	public List<HalfSelectBoxOptionDTO> getRightbox() {
		return rightbox;
	}
	public void setRightbox(List<HalfSelectBoxOptionDTO> rightbox) {
		this.rightbox = rightbox;
	}
	public String getHTML_TYPE() {
		return HTML_TYPE;
	}

}
