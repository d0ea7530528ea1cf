package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * An action category, looked up by description (for example "view").
 */
public class ActionCategory implements Serializable {

	private Long actionCategoryId;
	private String description;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;

	public ActionCategory() {
	}

	public Long getActionCategoryId() {
		return this.actionCategoryId;
	}

	public void setActionCategoryId(Long actionCategoryId) {
		this.actionCategoryId = actionCategoryId;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
