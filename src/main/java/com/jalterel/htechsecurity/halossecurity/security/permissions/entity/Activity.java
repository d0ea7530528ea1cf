package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * A secured page or function, identified by code. path is built from appid, namespace and
 * action name.
 */
public class Activity implements Serializable {

	private Long activityId;
	private String name;
	private String code;
	private String path;
	private Long actionCategoryId;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;

	public Activity() {
	}

	public Long getActivityId() {
		return this.activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getPath() {
		return this.path;
	}

	public void setPath(String path) {
		this.path = path;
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

}
