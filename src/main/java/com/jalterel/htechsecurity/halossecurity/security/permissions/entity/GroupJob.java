package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * Allocates a Job to a Group by their ids.
 */
public class GroupJob implements Serializable {

	private Long groupJobId;
	private Long groupId;
	private Long jobId;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;
	/**
	 * Template leftover. Only the DAO branches keyed on YOUR_MAP_SEARCH_KEY query it.
	 */
	private String empName;

	public GroupJob() {
	}

	public Long getGroupJobId() {
		return this.groupJobId;
	}

	public void setGroupJobId(Long groupJobId) {
		this.groupJobId = groupJobId;
	}

	public Long getGroupId() {
		return this.groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getJobId() {
		return this.jobId;
	}

	public void setJobId(Long jobId) {
		this.jobId = jobId;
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
