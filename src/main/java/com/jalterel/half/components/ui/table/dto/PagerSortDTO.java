package com.jalterel.half.components.ui.table.dto;

/**
 * PagerSortDTO class holds the sort key and its sort order information
 */
public class PagerSortDTO {

	/**
	 * Both values are stored as given; sortOrder is a free string, not checked against any fixed
	 * set.
	 */
	private String sortKey;

	private String sortOrder;

	public String getSortKey() {
		return sortKey;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param string
	 */
	public void setSortKey(String string) {
		sortKey = string;
	}

	/**
	 * @param string
	 */
	public void setSortOrder(String string) {
		sortOrder = string;
	}
}
