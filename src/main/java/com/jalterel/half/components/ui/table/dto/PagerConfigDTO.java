/*
 * Mutable holder for three pager settings: records per page, a count of pages to cache and a
 * string key. Each field has a plain getter and setter with no range checks.
 */
package com.jalterel.half.components.ui.table.dto;

/**
 * PagerConfigDTO to store pager config values
 */
public class PagerConfigDTO {

	/**
	 * Stays 0 until set, and no setter rejects zero or negative values.
	 */
	private int recordsPerPage;

	private int pagesInCache;

	private String pagerKey;

	public int getPagesInCache() {
		return pagesInCache;
	}

	public int getRecordsPerPage() {
		return recordsPerPage;
	}

	/**
	 * @param pagesInCache
	 */
	public void setPagesInCache(int pagesInCache) {
		this.pagesInCache = pagesInCache;
	}

	/**
	 * @param recordsPerPage
	 */
	public void setRecordsPerPage(int recordsPerPage) {
		this.recordsPerPage = recordsPerPage;
	}

	public String getPagerKey() {
		return pagerKey;
	}
	/**
	 * @param pagerKey
	 */
	public void setPagerKey(String pagerKey) {
		this.pagerKey = pagerKey;
	}
}
