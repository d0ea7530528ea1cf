package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * Grants a GroupJob one action category. An action is permitted only when its
 * actionCategoryId has an active row here.
 */
public class GroupJobAccess implements Serializable {

	private Long groupJobAccessId;
	private Long groupJobId;
	private Long actionCategoryId;
	/**
	 * 'A' marks an active row. updateGroupJobAccess sets 'D' instead of deleting.
	 */
	private String status;
	/**
	 * Template leftover. Only the DAO branches keyed on YOUR_MAP_SEARCH_KEY query it.
	 */
	private String empName;

	public GroupJobAccess() {
	}

	public Long getGroupJobAccessId() {
		return this.groupJobAccessId;
	}

	public void setGroupJobAccessId(Long groupJobAccessId) {
		this.groupJobAccessId = groupJobAccessId;
	}

	public Long getGroupJobId() {
		return this.groupJobId;
	}

	public void setGroupJobId(Long groupJobId) {
		this.groupJobId = groupJobId;
	}

	public Long getActionCategoryId() {
		return this.actionCategoryId;
	}

	public void setActionCategoryId(Long actionCategoryId) {
		this.actionCategoryId = actionCategoryId;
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
