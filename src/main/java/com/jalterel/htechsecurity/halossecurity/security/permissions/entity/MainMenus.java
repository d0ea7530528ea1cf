/*
 * Plain serializable bean for a main menu heading: an id, a display name, a code and a status,
 * each read and written through a getter and setter pair with no checks or defaults.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.entity;

import java.io.Serializable;

/**
 * A main menu heading.
 */
public class MainMenus implements Serializable {

	private Long mainMenusId;
	private String menuName;
	private String menuCode;
	/**
	 * 'A' marks an active row. Queries read only 'A' rows.
	 */
	private String status;

	/**
	 * A new instance has every field null, status included, so it is not an active row until
	 * setStatus is given 'A'.
	 */
	public MainMenus() {
	}

	public Long getMainMenusId() {
		return this.mainMenusId;
	}

	public void setMainMenusId(Long mainMenusId) {
		this.mainMenusId = mainMenusId;
	}

	public String getMenuName() {
		return this.menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuCode() {
		return this.menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
