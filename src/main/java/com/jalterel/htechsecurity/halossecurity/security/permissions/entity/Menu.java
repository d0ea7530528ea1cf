/*
 * Serializable bean for one menu entry, with its display texts, URL, help, ordering, sub-menu flag
 * and the activity, action and organization it belongs to. Every link, the parent included, is a
 * plain Long id, so the menu tree and its ties to security records exist only as matching numbers.
 * The bean does no validation and no defaulting; whatever loads or saves it decides which fields
 * are filled.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * A menu entry. menuParentId holds the id of the parent menu.
 */
public class Menu implements Serializable {

	private Long menuId;
	private String menuName;
	/**
	 * Holds the menu kind (GROUP_MENU, SINGLE_MENU or MAIN_MENU), not an Arabic name.
	 */
	private String menuNameAr;
	private String menuCode;
	/**
	 * Only an id: nothing here checks that the parent exists or that parents do not form a cycle.
	 */
	private Long menuParentId;
	private String menuUrl;
	private String menuHelp;
	private String menuDetails;
	/**
	 * Boxed, so it can be null; code that sorts menus by it must handle a missing order.
	 */
	private Long menuOrder;
	/**
	 * A String flag, not a boolean, so its meaning rests on the exact text stored.
	 */
	private String hasSubMenu;
	private String description;
	/**
	 * Plain ids of an activity and its action, as in JobWorks; no object is loaded from them.
	 */
	private Long activityId;
	private Long actionId;
	private Long organizationId;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;

	/**
	 * Every field starts null, status included, so a new menu is inactive until status is set to
	 * 'A'.
	 */
	public Menu() {
	}

	public Long getMenuId() {
		return this.menuId;
	}

	public void setMenuId(Long menuId) {
		this.menuId = menuId;
	}

	public String getMenuName() {
		return this.menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuNameAr() {
		return this.menuNameAr;
	}

	public void setMenuNameAr(String menuNameAr) {
		this.menuNameAr = menuNameAr;
	}

	public String getMenuCode() {
		return this.menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public Long getMenuParentId() {
		return this.menuParentId;
	}

	public void setMenuParentId(Long menuParentId) {
		this.menuParentId = menuParentId;
	}

	public String getMenuUrl() {
		return this.menuUrl;
	}

	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}

	public String getMenuHelp() {
		return this.menuHelp;
	}

	public void setMenuHelp(String menuHelp) {
		this.menuHelp = menuHelp;
	}

	public String getMenuDetails() {
		return this.menuDetails;
	}

	public void setMenuDetails(String menuDetails) {
		this.menuDetails = menuDetails;
	}

	public Long getMenuOrder() {
		return this.menuOrder;
	}

	public void setMenuOrder(Long menuOrder) {
		this.menuOrder = menuOrder;
	}

	public String getHasSubMenu() {
		return this.hasSubMenu;
	}

	public void setHasSubMenu(String hasSubMenu) {
		this.hasSubMenu = hasSubMenu;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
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
