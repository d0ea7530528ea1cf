package com.jalterel.half.i18n.entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Theme record with the same six fields as ThemesDTO. Criteria name the properties "status" and
 * "themename", so the field names stay lower-case.
 */
public class ThemesEntity implements Serializable {

	private BigDecimal createdby;
	private Date createdon;
	/**
	 * Primitive long, so an unset themeid reads as 0.
	 */
	private long themeid;
	private String themename;
	/**
	 * "A" marks an active theme; nothing here checks the value.
	 */
	private String status;
	private String prefix;

	public ThemesEntity() {
	}

	public BigDecimal getCreatedby() {
		return this.createdby;
	}

	public void setCreatedby(BigDecimal createdby) {
		this.createdby = createdby;
	}

	public Date getCreatedon() {
		return this.createdon;
	}

	public void setCreatedon(Date createdon) {
		this.createdon = createdon;
	}

	public long getThemeid() {
		return this.themeid;
	}

	public void setThemeid(long themeid) {
		this.themeid = themeid;
	}

	public String getThemename() {
		return this.themename;
	}

	public void setThemename(String themename) {
		this.themename = themename;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPrefix() {
		return this.prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

}
