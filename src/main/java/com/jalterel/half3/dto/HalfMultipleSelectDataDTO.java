/*
 * Bean that links an id with two plain string lists for the left and right boxes. All three fields
 * stay null until set.
 */
package com.jalterel.half3.dto;

import java.util.List;

public class HalfMultipleSelectDataDTO {
	
	private String id;
	private List<String> leftBoxList;
	private List<String> rightBoxList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<String> getLeftBoxList() {
		return leftBoxList;
	}

	public void setLeftBoxList(List<String> leftBoxList) {
		this.leftBoxList = leftBoxList;
	}

	public List<String> getRightBoxList() {
		return rightBoxList;
	}

	public void setRightBoxList(List<String> rightBoxList) {
		this.rightBoxList = rightBoxList;
	}
	

}
