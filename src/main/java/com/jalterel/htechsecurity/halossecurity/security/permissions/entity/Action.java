package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * An action of an Activity. Permission checks use activity code plus actionCode.
 */
public class Action implements Serializable {

	private Long actionId;
	private String actionCode;
	private String actionName;
	private String actionType;
	private Long activityId;
	private Long actionCategoryId;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;
	/**
	 * Template leftover. Only the DAO branches keyed on YOUR_MAP_SEARCH_KEY query it.
	 */
	private String empName;

	public Action() {
	}

	public Long getActionId() {
		return this.actionId;
	}

	public void setActionId(Long actionId) {
		this.actionId = actionId;
	}

	public String getActionCode() {
		return this.actionCode;
	}

	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public String getActionName() {
		return this.actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public String getActionType() {
		return this.actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public Long getActivityId() {
		return this.activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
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
