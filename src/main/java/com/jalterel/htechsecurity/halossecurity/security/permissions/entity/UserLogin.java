/*
 * Serializable record of one access: the remote and server addresses, the requested URL, the
 * current activity, the application id and the access time, plus organization, status and the
 * createdOn and createdBy audit pair. The fields are plain values set through setters with no
 * checks. The property names follow the all-lowercase getters, such as remoteuseraddress and
 * accesstime, so any query or mapping must use those exact names.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * One row per login, written by HalfInterceptor. createdBy holds the User's userId.
 */
public class UserLogin implements Serializable {

	/**
	 * Boxed and null until an id is assigned, so a null id marks a row not yet saved.
	 */
	private Long userLoginId;
	private String remoteuseraddress;
	private String requesturl;
	private String serveraddress;
	private String currentactivity;
	private String applicationid;
	/**
	 * Stored as passed with no copy, so later changes to the same Date object change this record
	 * too.
	 */
	private Date accesstime;
	/**
	 * Read by UserLoginHome but never set in code.
	 */
	private Date logout;
	private Long organizationId;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;
	/**
	 * Set separately from accesstime; nothing here keeps the two equal.
	 */
	private Date createdOn;
	private Long createdBy;

	/**
	 * All fields start null, including status, so the row is not active until 'A' is set.
	 */
	public UserLogin() {
	}

	public Long getUserLoginId() {
		return this.userLoginId;
	}

	public void setUserLoginId(Long userLoginId) {
		this.userLoginId = userLoginId;
	}

	public String getRemoteuseraddress() {
		return this.remoteuseraddress;
	}

	public void setRemoteuseraddress(String remoteuseraddress) {
		this.remoteuseraddress = remoteuseraddress;
	}

	public String getRequesturl() {
		return this.requesturl;
	}

	public void setRequesturl(String requesturl) {
		this.requesturl = requesturl;
	}

	public String getServeraddress() {
		return this.serveraddress;
	}

	public void setServeraddress(String serveraddress) {
		this.serveraddress = serveraddress;
	}

	public String getCurrentactivity() {
		return this.currentactivity;
	}

	public void setCurrentactivity(String currentactivity) {
		this.currentactivity = currentactivity;
	}

	public String getApplicationid() {
		return this.applicationid;
	}

	public void setApplicationid(String applicationid) {
		this.applicationid = applicationid;
	}

	public Date getAccesstime() {
		return this.accesstime;
	}

	public void setAccesstime(Date accesstime) {
		this.accesstime = accesstime;
	}

	public Date getLogout() {
		return this.logout;
	}

	public void setLogout(Date logout) {
		this.logout = logout;
	}

	public Long getOrganizationId() {
		return this.organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreatedOn() {
		return this.createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}

	public Long getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(Long createdBy) {
		this.createdBy = createdBy;
	}

}
