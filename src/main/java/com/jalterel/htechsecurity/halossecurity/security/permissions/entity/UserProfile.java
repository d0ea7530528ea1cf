/*
 * Serializable bean of one user's display settings inside an organization: a date format and a
 * theme, tied to the user and organization by plain ids. Fields are read and written through
 * getters and setters with no checks.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * Per-user display settings of an organization.
 */
public class UserProfile implements Serializable {

	private Long userProfileId;
	/**
	 * Only an id, with no association to User, so nothing here checks that the user exists.
	 */
	private Long userId;
	/**
	 * Free text; no pattern is checked here, so a bad format fails only where it is applied.
	 */
	private String userDateFormat;
	private String userThemes;
	private Long organizationId;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;

	/**
	 * Starts with every field null, status included, so the profile is inactive until status is
	 * 'A'.
	 */
	public UserProfile() {
	}

	public Long getUserProfileId() {
		return this.userProfileId;
	}

	public void setUserProfileId(Long userProfileId) {
		this.userProfileId = userProfileId;
	}

	public Long getUserId() {
		return this.userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserDateFormat() {
		return this.userDateFormat;
	}

	public void setUserDateFormat(String userDateFormat) {
		this.userDateFormat = userDateFormat;
	}

	public String getUserThemes() {
		return this.userThemes;
	}

	public void setUserThemes(String userThemes) {
		this.userThemes = userThemes;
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

}
