/*
 * Delegates create, update, delete, lookup by id, count and ranged listing of Job entities to one
 * IJobDAO and returns its results unchanged. The DAO is injected through setJobDAO, which must run
 * first, and runtime exceptions from the DAO reach callers as thrown.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IJobAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IJobDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Job;

import java.util.List;

public class JobAPI implements IJobAPI {

	/**
	 * Has no default value, so calls made before setJobDAO throw NullPointerException.
	 */
	private IJobDAO jobDAO;

	public void setJobDAO(IJobDAO jobDAO) {
		this.jobDAO = jobDAO;
	}

	public IJobDAO getJobDAO() {
		return this.jobDAO;
	}

	public Long persist(Job transientInstance) {
		try {

			return jobDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(Job transientInstance) {
		try {

			jobDAO.update(transientInstance);

		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(Job transientInstance) {
		try {

			jobDAO.delete(transientInstance);
		} catch (RuntimeException re) {

			throw re;
		}
	}

	/**
	 * Takes a primitive long id, and the DAO's result is returned without any check.
	 */
	public Job findById(long jobId) {
		try {

			Job instance = jobDAO.findById(jobId);

			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public int getJobDetailsCount(Object obj) {
		try {
			return jobDAO.getJobDetailsCount(obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public List getJobDetails(int startIndex, int endIndex, Object obj) {
		try {
			return jobDAO.getJobDetails(startIndex, endIndex, obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}
}
