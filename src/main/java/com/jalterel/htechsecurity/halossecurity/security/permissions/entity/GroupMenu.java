package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * Allocates a main Menu to a Group by their ids.
 */
public class GroupMenu implements Serializable {

	private Long groupMenuId;
	private Long groupId;
	private Long menuId;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;

	public GroupMenu() {
	}

	public Long getGroupMenuId() {
		return this.groupMenuId;
	}

	public void setGroupMenuId(Long groupMenuId) {
		this.groupMenuId = groupMenuId;
	}

	public Long getGroupId() {
		return this.groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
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

}
