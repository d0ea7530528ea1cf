package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * One work of a Job: an activity's action, or a menu. All links are plain ids.
 */
public class JobWorks implements Serializable {

	private Long jobWorksId;
	private Long jobId;
	private Long activityId;
	private Long actionId;
	private Long menuId;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;
	/**
	 * Template leftover. Only the DAO branches keyed on YOUR_MAP_SEARCH_KEY query it.
	 */
	private String empName;

	public JobWorks() {
	}

	public Long getJobWorksId() {
		return this.jobWorksId;
	}

	public void setJobWorksId(Long jobWorksId) {
		this.jobWorksId = jobWorksId;
	}

	public Long getJobId() {
		return this.jobId;
	}

	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}

	public Long getActivityId() {
		return this.activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public Long getActionId() {
		return this.actionId;
	}

	public void setActionId(Long actionId) {
		this.actionId = actionId;
	}

	public Long getMenuId() {
		return this.menuId;
	}

	public void setMenuId(Long menuId) {
		this.menuId = menuId;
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
