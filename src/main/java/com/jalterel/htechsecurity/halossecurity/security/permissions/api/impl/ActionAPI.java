/*
 * Forwards create, update, delete, lookup-by-id, count and ranged listing requests for Action
 * entities to one IActionDAO, returning whatever the DAO returns. The DAO arrives through
 * setActionDAO, so that setter must run before any other method. Runtime exceptions from the DAO
 * reach the caller unchanged.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IActionAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IActionDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Action;

import java.util.List;

public class ActionAPI implements IActionAPI {

	/**
	 * Null until setActionDAO is called; every delegating method dereferences it, so a call made
	 * before the setter throws NullPointerException.
	 */
	private IActionDAO actionDAO;

	public void setActionDAO(IActionDAO actionDAO) {
		this.actionDAO = actionDAO;
	}

	public IActionDAO getActionDAO() {
		return this.actionDAO;
	}

	public Long persist(Action transientInstance) {
		try {

			// The Long produced by the DAO's persist is returned as is.
			return actionDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(Action transientInstance) {
		try {

			actionDAO.update(transientInstance);

		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(Action transientInstance) {
		try {

			actionDAO.delete(transientInstance);
		} catch (RuntimeException re) {

			throw re;
		}
	}

	public Action findById(long actionId) {
		try {

			Action instance = actionDAO.findById(actionId);

			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public int getActionDetailsCount(Object obj) {
		try {
			return actionDAO.getActionDetailsCount(obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * startIndex and endIndex are passed on as given, with no range check in this class.
	 */
	public List getActionDetails(int startIndex, int endIndex, Object obj) {
		try {
			return actionDAO.getActionDetails(startIndex, endIndex, obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

}
