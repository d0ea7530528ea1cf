/*
 * Delegates create, update, delete, lookup, count and ranged listing of MainMenus to one
 * IMainMenusDAO. Unlike the other permission APIs, each method prints the stack trace of any
 * RuntimeException to standard error and then rethrows it, so failures are both printed and
 * propagated. The DAO is injected with setMainMenusDAO, which must run first.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMainMenusAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IMainMenusDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.MainMenus;

import java.util.List;

public class MainMenusAPI implements IMainMenusAPI {

	/**
	 * Null until setMainMenusDAO is called; each method dereferences it.
	 */
	private IMainMenusDAO mainMenusDAO;

	public void setMainMenusDAO(IMainMenusDAO mainMenusDAO) {
		this.mainMenusDAO = mainMenusDAO;
	}

	public IMainMenusDAO getMainMenusDAO() {
		return this.mainMenusDAO;
	}

	public Long persist(MainMenus transientInstance) {
		try {
			return mainMenusDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			// The trace is printed before the rethrow, so it appears even if a caller later
			// catches the exception.
			re.printStackTrace();
			throw re;
		}
	}

	public void update(MainMenus transientInstance) {
		try {
			mainMenusDAO.update(transientInstance);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	public void delete(MainMenus transientInstance) {
		try {
			mainMenusDAO.delete(transientInstance);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	public MainMenus findById(long mainMenusId) {
		try {
			MainMenus mainMenusInstance = mainMenusDAO
					.findById(mainMenusId);
			return mainMenusInstance;
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	public int getMainMenusInfoCount(Object obj) {
		try {
			return mainMenusDAO.getMainMenusInfoCount(obj);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	/**
	 * Returns List<?> rather than a raw List, and passes the bounds and filter to the DAO
	 * unchanged.
	 */
	public List<?> getMainMenusInfo(int startIndex, int endIndex, Object obj) {
		try {
			return mainMenusDAO.getMainMenusInfo(startIndex, endIndex, obj);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}
}
