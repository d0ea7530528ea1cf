/*
 * Forwards GroupJobAccess persistence and query calls to one IGroupJobAccessDAO and adds no logic
 * of its own. Besides create, update, delete, lookup, count and ranged listing, it exposes a full
 * access list and an update keyed by a group job id. setGroupJobAccessDAO must be called before
 * any of these, since every method uses the field directly.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IGroupJobAccessAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IGroupJobAccessDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJobAccess;

import java.util.List;

public class GroupJobAccessAPI implements IGroupJobAccessAPI {

	/**
	 * Injected by the setter, with no default assigned.
	 */
	private IGroupJobAccessDAO groupJobAccessDAO;

	public void setGroupJobAccessDAO(IGroupJobAccessDAO groupJobAccessDAO) {
		this.groupJobAccessDAO = groupJobAccessDAO;
	}

	public IGroupJobAccessDAO getGroupJobAccessDAO() {
		return this.groupJobAccessDAO;
	}

	public Long persist(GroupJobAccess transientInstance) {
		try {

			return groupJobAccessDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(GroupJobAccess transientInstance) {
		try {

			groupJobAccessDAO.update(transientInstance);

		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(GroupJobAccess transientInstance) {
		try {

			groupJobAccessDAO.delete(transientInstance);
		} catch (RuntimeException re) {

			throw re;
		}
	}

	public GroupJobAccess findById(long groupJobAccessId) {
		try {

			GroupJobAccess instance = groupJobAccessDAO
					.findById(groupJobAccessId);

			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public int getGroupJobAccessDetailsCount(Object obj) {
		try {
			return groupJobAccessDAO.getGroupJobAccessDetailsCount(obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * startIndex, endIndex and obj pass through unchanged, and a RuntimeException from the DAO is
	 * rethrown as is.
	 */
	public List getGroupJobAccessDetails(int startIndex, int endIndex,
			Object obj) {
		try {
			return groupJobAccessDAO.getGroupJobAccessDetails(startIndex,
					endIndex, obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public List getAllJobsAccessList() {
		return groupJobAccessDAO.getAllJobsAccessList();
	}

	/**
	 * Takes a group job id rather than an entity, unlike update(GroupJobAccess). The Long goes
	 * straight to the DAO with no null check.
	 */
	public void updateGroupJobAccess(Long groupJobId) {
		groupJobAccessDAO.updateGroupJobAccess(groupJobId);
	}
}
