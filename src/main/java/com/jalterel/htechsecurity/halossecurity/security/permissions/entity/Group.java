package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * A user group. groupType (for example 'Page') is compared with Job.jobType.
 */
public class Group implements Serializable {

	private Long groupId;
	private String groupName;
	private String groupType;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;

	public Group() {
	}

	public Long getGroupId() {
		return this.groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return this.groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupType() {
		return this.groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
