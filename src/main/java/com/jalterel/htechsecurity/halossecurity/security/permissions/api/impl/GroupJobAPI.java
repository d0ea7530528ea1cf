/*
 * Delegates GroupJob operations to one IGroupJobDAO. It covers create, update, delete, lookup by
 * id, count and ranged listing, plus three map-driven queries over job names and JobWorks objects.
 * Results come back exactly as the DAO produces them, and runtime exceptions from the DAO
 * propagate unchanged. The DAO must be supplied with setGroupJobDAO before use.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IGroupJobAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IGroupJobDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJob;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks;

import java.util.List;
import java.util.Map;

public class GroupJobAPI implements IGroupJobAPI {

	/**
	 * Remains null until setGroupJobDAO runs, so any earlier call fails with a
	 * NullPointerException.
	 */
	private IGroupJobDAO groupJobDAO;

	public void setGroupJobDAO(IGroupJobDAO groupJobDAO) {
		this.groupJobDAO = groupJobDAO;
	}

	public IGroupJobDAO getGroupJobDAO() {
		return this.groupJobDAO;
	}

	public Long persist(GroupJob transientInstance) {
		try {

			return groupJobDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(GroupJob transientInstance) {
		try {

			groupJobDAO.update(transientInstance);

		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(GroupJob transientInstance) {
		try {

			groupJobDAO.delete(transientInstance);
		} catch (RuntimeException re) {

			throw re;
		}
	}

	public GroupJob findById(long groupJobId) {
		try {

			GroupJob instance = groupJobDAO.findById(groupJobId);

			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public int getGroupJobDetailsCount(Object obj) {
		try {
			return groupJobDAO.getGroupJobDetailsCount(obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Both bounds and the filter object reach the DAO as given; this layer does no validation.
	 */
	public List getGroupJobDetails(int startIndex, int endIndex, Object obj) {
		try {
			return groupJobDAO.getGroupJobDetails(startIndex, endIndex, obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Each of the three query methods passes paramMap on unchanged. Only getAllocatedJobNamesDTO
	 * declares an element type, List<JobWorks>; the other two return raw Lists.
	 */
	public List getAllocatedJobNamesList(Map paramMap) {
		return groupJobDAO.getAllocatedJobNamesList(paramMap);
	}

	public List getAllJobNamesDTO(Map paramMap) {
		return groupJobDAO.getAllJobNamesDTO(paramMap);
	}

	public List<JobWorks> getAllocatedJobNamesDTO(Map paramMap) {
		return groupJobDAO.getAllocatedJobNamesDTO(paramMap);
	}
}
