/*
 * Bean for an editable table that holds its rows as HalfTableRowDTO objects together with a
 * separate total record count.
 */
package com.jalterel.half3.dto;

import java.util.ArrayList;
import java.util.List;

public class HalfTableDTO {
	
	private final String HTML_TYPE = "editabletable";
	private List<HalfTableRowDTO> rowList = new ArrayList<HalfTableRowDTO>();
	/**
	 * Set on its own and not derived from rowList.size(). A page of 10 rows can report a total of
	 * 250.
	 */
	private int totalRecords;
	
	public List<HalfTableRowDTO> getRowList() {
		return rowList;
	}
	public void setRowList(List<HalfTableRowDTO> rowList) {
		this.rowList = rowList;
	}
	public void addRow(HalfTableRowDTO rowDTO) {
		// Appends to whatever list is current, so it fails if setRowList stored null or a list
		// that cannot be changed.
		this.rowList.add(rowDTO);
	}
	public int getTotalRecords() {
		return totalRecords;
	}
	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}
	public String getHTML_TYPE() {
		return HTML_TYPE;
	}
}
