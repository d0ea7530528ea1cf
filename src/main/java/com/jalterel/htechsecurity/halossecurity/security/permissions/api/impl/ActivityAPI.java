/*
 * Passes Activity requests to a single IActivityDAO. It has the same create, update, delete,
 * lookup, count and ranged-list calls as the other permission APIs, plus queries for action names
 * tied to activities, all action names and activity name rows. Nothing is transformed, and each
 * method returns the DAO result as is. setActivityDAO must be called first, and runtime exceptions
 * pass through unchanged.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IActivityAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IActivityDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Activity;

import java.util.List;
import java.util.Map;

public class ActivityAPI implements IActivityAPI {

	/**
	 * Set once by setActivityDAO; each method reads it, so calls made before the setter throw
	 * NullPointerException.
	 */
	private IActivityDAO activityDAO;

	public void setActivityDAO(IActivityDAO activityDAO) {
		this.activityDAO = activityDAO;
	}

	public IActivityDAO getActivityDAO() {
		return this.activityDAO;
	}

	public Long persist(Activity transientInstance) {
		try {

			return activityDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(Activity transientInstance) {
		try {

			activityDAO.update(transientInstance);

		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(Activity transientInstance) {
		try {

			activityDAO.delete(transientInstance);
		} catch (RuntimeException re) {

			throw re;
		}
	}

	public Activity findById(long activityId) {
		try {

			Activity instance = activityDAO.findById(activityId);

			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public int getActivityDetailsCount(Object obj) {
		try {
			return activityDAO.getActivityDetailsCount(obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public List getActivityDetails(int startIndex, int endIndex, Object obj) {
		try {
			return activityDAO.getActivityDetails(startIndex, endIndex, obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * The paramMap goes to the DAO untouched. Unlike the CRUD methods, these name queries have no
	 * try block, but exceptions propagate in the same way.
	 */
	public List getAllocatedActionNamesList(Map paramMap) {
		return activityDAO.getAllocatedActionNamesList(paramMap);
	}

	public List getAllocatedActionNamesDTO(Map paramMap) {
		return activityDAO.getAllocatedActionNamesDTO(paramMap);
	}

	public List getAllActionNamesList(Map paramMap) {
		return activityDAO.getAllActionNamesList(paramMap);
	}
	
	/**
	 * Overloaded: this form sends no arguments, while the two-string form hands searchURL and
	 * searchActivity to the DAO.
	 */
	public List<Object[]> getActivityNamesList(){
		return activityDAO.getActivityNamesList();
	}

	public List<Object[]> getActivityNamesList(String searchURL, String searchActivity ){
		return activityDAO.getActivityNamesList(searchURL, searchActivity);
	}
}
