/*
 * Serves Group data by delegating to one IGroupDAO. Besides the usual create, update, delete,
 * lookup, count and ranged listing, it reads whole lists of groups, a group's permitted jobs and
 * its users, and groups and users for a tree. It extends HalfBaseAPI and implements IGroupAPI, but
 * every method declared in the class reads only groupDAO. Each result is the DAO's own return
 * value, and setGroupDAO must run before any call.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.half.core.api.HalfBaseAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IGroupAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IGroupDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Group;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.List;

public class GroupAPI extends HalfBaseAPI implements IGroupAPI {

	/**
	 * Null until injected by setGroupDAO; every delegating method dereferences it.
	 */
	private IGroupDAO groupDAO;

	public void setGroupDAO(IGroupDAO groupDAO) {
		this.groupDAO = groupDAO;
	}

	public IGroupDAO getGroupDAO() {
		return this.groupDAO;
	}

	public Long persist(Group transientInstance) {
		try {

			return groupDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(Group transientInstance) {
		try {

			groupDAO.update(transientInstance);

		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(Group transientInstance) {
		try {

			groupDAO.delete(transientInstance);
		} catch (RuntimeException re) {

			throw re;
		}
	}

	public Group findById(long groupId) {
		try {

			Group instance = groupDAO.findById(groupId);

			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * The argument is an untyped Object handed to the DAO as is; this class places no requirement
	 * on its type.
	 */
	public int getGroupDetailsCount(Object obj) {
		try {
			return groupDAO.getGroupDetailsCount(obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public List getGroupDetails(int startIndex, int endIndex, Object obj) {
		try {
			return groupDAO.getGroupDetails(startIndex, endIndex, obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Overloaded by the String form below: this one passes nothing to the DAO and returns a raw
	 * List, while the groupType form returns Object[] rows.
	 */
	public List getAllGroupDetails() {
		return groupDAO.getAllGroupDetails();
	}
	
	/**
	 * Returns the group list for the given group type.
	 * 
	 * @param groupType the group type
	 */
	
	public List<Object[]> getAllGroupDetails(String groupType) {
		return groupDAO.getAllGroupDetails(groupType);
	} 
	
	/**
	 * Returns the permitted jobs of the given group.
	 * 
	 * @param groupId the group id
	 */

	public List<Object[]> getpermittedJobs(Long groupId) {
		return groupDAO.getpermittedJobs(groupId);
	}

	/**
	 * Returns the user accounts of the given group.
	 * 
	 * @param groupId the group id
	 */

	public List<Object[]> getAllUsers(Long groupId) {
		return groupDAO.getAllUsers(groupId);
	}
	
	public List<Group> getAllGroupDetailsForTree() {

		return groupDAO.getAllGroupDetailsForTree();
	}
	/**
	 * No-argument overload that returns User entities, unlike getAllUsers(Long groupId), which
	 * returns Object[] rows for one group.
	 */
	public List<User> getAllUsers() {

		return groupDAO.getAllUsers();
	}
	

}
