/*
 * Hands every GroupUser request to one IGroupUserDAO. It covers create, update, delete, lookup by
 * id, count and ranged listing, plus three parameter-map queries for allocated and all user names.
 * The class holds no state besides the DAO reference and transforms no data. Runtime exceptions
 * thrown by the DAO propagate unchanged, and setGroupUserDAO must run before any other method.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IGroupUserAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IGroupUserDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupUser;

import java.util.List;
import java.util.Map;

public class GroupUserAPI implements IGroupUserAPI {

	/**
	 * Null until setGroupUserDAO is called; each method dereferences it.
	 */
	private IGroupUserDAO groupUserDAO;

	public void setGroupUserDAO(IGroupUserDAO groupUserDAO) {
		this.groupUserDAO = groupUserDAO;
	}

	public IGroupUserDAO getGroupUserDAO() {
		return this.groupUserDAO;
	}

	/**
	 * Returns whatever Long the DAO's persist yields.
	 */
	public Long persist(GroupUser transientInstance) {
		try {

			return groupUserDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(GroupUser transientInstance) {
		try {

			groupUserDAO.update(transientInstance);

		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(GroupUser transientInstance) {
		try {

			groupUserDAO.delete(transientInstance);
		} catch (RuntimeException re) {

			throw re;
		}
	}

	public GroupUser findById(long groupUserId) {
		try {

			GroupUser instance = groupUserDAO.findById(groupUserId);

			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public int getGroupUserDetailsCount(Object obj) {
		try {
			return groupUserDAO.getGroupUserDetailsCount(obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public List getGroupUserDetails(int startIndex, int endIndex, Object obj) {
		try {
			return groupUserDAO.getGroupUserDetails(startIndex, endIndex, obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * The map is passed untouched. These three queries have no try block, but exceptions still
	 * propagate just as they do from the CRUD methods.
	 */
	public List getAllocatedUserNamesList(Map paramMap) {
		return groupUserDAO.getAllocatedUserNamesList(paramMap);
	}

	public List getAllUserNamesDTO(Map paramMap) {
		return groupUserDAO.getAllUserNamesDTO(paramMap);
	}

	public List getAllocatedUserNamesDTO(Map paramMap) {
		return groupUserDAO.getAllocatedUserNamesDTO(paramMap);
	}

}
