/*
 * Passes JobWorks operations to one IJobWorksDAO. These are the standard create, update, delete,
 * lookup, count and ranged-list calls, plus a per-group listing and two action category reads.
 * Nothing is filtered or converted here, and each method returns the DAO's result. setJobWorksDAO
 * must be called before use, and DAO runtime exceptions propagate unchanged.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IJobWorksAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IJobWorksDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks;

import java.util.List;

public class JobWorksAPI implements IJobWorksAPI {

	/**
	 * Set only through setJobWorksDAO; every method dereferences it.
	 */
	private IJobWorksDAO jobWorksDAO;

	public void setJobWorksDAO(IJobWorksDAO jobWorksDAO) {
		this.jobWorksDAO = jobWorksDAO;
	}

	public IJobWorksDAO getJobWorksDAO() {
		return this.jobWorksDAO;
	}

	public Long persist(JobWorks transientInstance) {
		try {

			return jobWorksDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(JobWorks transientInstance) {
		try {

			jobWorksDAO.update(transientInstance);

		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(JobWorks transientInstance) {
		try {

			jobWorksDAO.delete(transientInstance);
		} catch (RuntimeException re) {

			throw re;
		}
	}

	public JobWorks findById(long jobWorksId) {
		try {

			JobWorks instance = jobWorksDAO.findById(jobWorksId);

			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public int getJobWorksDetailsCount(Object obj) {
		try {
			return jobWorksDAO.getJobWorksDetailsCount(obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public List getJobWorksDetails(int startIndex, int endIndex, Object obj) {
		try {
			return jobWorksDAO.getJobWorksDetails(startIndex, endIndex, obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * The Long groupId goes to the DAO with no null check. Unlike the CRUD methods, this call and
	 * the two category reads have no try block.
	 */
	public List getAllJobWorksDetails(Long groupId) {
		return jobWorksDAO.getAllJobWorksDetails(groupId);
	}

	/**
	 * The two forms of category data come from separate DAO calls; this class does not derive one
	 * from the other.
	 */
	public List getActionCategoryDetails() {
		return jobWorksDAO.getActionCategoryDetails();
	}

	public List getActionCategoryDTO() {
		return jobWorksDAO.getActionCategoryDTO();
	}

}
