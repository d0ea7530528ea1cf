package com.jalterel.half.components.ui.table.dto;

import java.util.List;

/**
 * PagerListDTO class holds the list of objects belongs to a particular page
 */
public class PagerListDTO {

	/**
	 * No setter checks its argument, so nothing keeps the indexes, page number and totals
	 * consistent with each other or with dataList.
	 */
	private int pageNumber;

	private int startIndex;

	private int endIndex;

	private List dataList;

	private int totalSize;
	
	private int totalPageSize;

	public int getEndIndex() {
		return endIndex;
	}

	public int getStartIndex() {
		return startIndex;
	}

	/**
	 * @param i
	 */
	public void setEndIndex(int i) {
		endIndex = i;
	}

	/**
	 * @param i
	 */
	public void setStartIndex(int i) {
		startIndex = i;
	}

	public List getDataList() {
		return dataList;
	}

	/**
	 * @param list
	 */
	public void setDataList(List list) {
		// Keeps the given list itself rather than a copy, so later changes by the caller show
		// through getDataList.
		dataList = list;
	}

	public int getTotalSize() {
		return totalSize;
	}

	/**
	 * @param i
	 */
	public void setTotalSize(int i) {
		totalSize = i;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	/**
	 * @param i
	 */
	public void setPageNumber(int i) {
		pageNumber = i;
	}

	public int getTotalPageSize() {
		return totalPageSize;
	}

	/**
	 * @param i
	 */
	public void setTotalPageSize(int i) {
		totalPageSize = i;
	}
}
