package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * A named set of works (JobWorks) that groups are given through GroupJob.
 */
public class Job implements Serializable {

	private Long jobId;
	private String jobName;
	private String jobType;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;

	public Job() {
	}

	public Long getJobId() {
		return this.jobId;
	}

	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}

	public String getJobName() {
		return this.jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobType() {
		return this.jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
