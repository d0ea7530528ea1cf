package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * A login account. Kept in the HTTP session as USER_SESSION, so it is Serializable.
 * All links to groups go through GroupUser by userId; there are no mapped associations.
 */
public class User implements Serializable {

	private Long userId;
	/**
	 * The container login name (request.getRemoteUser()).
	 */
	private String userName;
	private String name;
	private Long contactId;
	private String contactUsing;
	private String mobileNumber;
	/**
	 * An e-mail address, not a key.
	 */
	private String emailId;
	private Long positionId;
	/**
	 * Picks the login result: 0 student, 1 staff, 5 parents, anything else admin.
	 * A Long, since callers compare it with equals(0l).
	 */
	private Long phyLocId;
	private Long languageId;
	private String isoCode;
	/**
	 * Flags hold "1" when set.
	 */
	private String isAdmin;
	private String isSubAdmin;
	private String isDeveloper;
	private String isGuest;
	private String isPwdTobeUpdated;
	private Date userExpiryDate;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;
	/**
	 * Template leftover. Only the DAO branches keyed on YOUR_MAP_SEARCH_KEY query it.
	 */
	private String empName;

	public User() {
	}

	public Long getUserId() {
		return this.userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getContactId() {
		return this.contactId;
	}

	public void setContactId(Long contactId) {
		this.contactId = contactId;
	}

	public String getContactUsing() {
		return this.contactUsing;
	}

	public void setContactUsing(String contactUsing) {
		this.contactUsing = contactUsing;
	}

	public String getMobileNumber() {
		return this.mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getEmailId() {
		return this.emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public Long getPositionId() {
		return this.positionId;
	}

	public void setPositionId(Long positionId) {
		this.positionId = positionId;
	}

	public Long getPhyLocId() {
		return this.phyLocId;
	}

	public void setPhyLocId(Long phyLocId) {
		this.phyLocId = phyLocId;
	}

	public Long getLanguageId() {
		return this.languageId;
	}

	public void setLanguageId(Long languageId) {
		this.languageId = languageId;
	}

	public String getIsoCode() {
		return this.isoCode;
	}

	public void setIsoCode(String isoCode) {
		this.isoCode = isoCode;
	}

	public String getIsAdmin() {
		return this.isAdmin;
	}

	public void setIsAdmin(String isAdmin) {
		this.isAdmin = isAdmin;
	}

	public String getIsSubAdmin() {
		return this.isSubAdmin;
	}

	public void setIsSubAdmin(String isSubAdmin) {
		this.isSubAdmin = isSubAdmin;
	}

	public String getIsDeveloper() {
		return this.isDeveloper;
	}

	public void setIsDeveloper(String isDeveloper) {
		this.isDeveloper = isDeveloper;
	}

	public String getIsGuest() {
		return this.isGuest;
	}

	public void setIsGuest(String isGuest) {
		this.isGuest = isGuest;
	}

	public String getIsPwdTobeUpdated() {
		return this.isPwdTobeUpdated;
	}

	public void setIsPwdTobeUpdated(String isPwdTobeUpdated) {
		this.isPwdTobeUpdated = isPwdTobeUpdated;
	}

	public Date getUserExpiryDate() {
		return this.userExpiryDate;
	}

	public void setUserExpiryDate(Date userExpiryDate) {
		this.userExpiryDate = userExpiryDate;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getEmpName() {
		return this.empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

}
