/*
 * Fronts the user-login DAO: each method forwards its arguments to the injected IUserLoginDAO and
 * returns its result. Any RuntimeException from the DAO is printed to standard error with its
 * stack trace and then rethrown as the same object, so callers still see the original failure and
 * its type. The DAO must be injected with setUserLoginDAO before use, since no method checks the
 * field for null.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserLoginAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IUserLoginDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserLogin;

import java.util.List;

public class UserLoginAPI implements IUserLoginAPI {

	private IUserLoginDAO userLoginDAO;

	public void setUserLoginDAO(IUserLoginDAO userLoginDAO) {
		this.userLoginDAO = userLoginDAO;
	}

	public IUserLoginDAO getUserLoginDAO() {
		return userLoginDAO;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserLoginAPI
	 * #persist(com.jalterel.htechsecurity.halossecurity.security.permissions.entity
	 * .UserLogin)
	 */
	@Override
	public Long persist(UserLogin transientInstance) {

		try {
			return userLoginDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			// Printing before rethrowing leaves a trace even if a caller later swallows the
			// exception. Only RuntimeException is caught here.
			re.printStackTrace();
			throw re;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserLoginAPI
	 * #update(com.jalterel.htechsecurity.halossecurity.security.permissions.entity
	 * .UserLogin)
	 */
	@Override
	public void update(UserLogin transientInstance) {

		try {
			userLoginDAO.update(transientInstance);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserLoginAPI
	 * #delete(com.jalterel.htechsecurity.halossecurity.security.permissions.entity
	 * .UserLogin)
	 */
	@Override
	public void delete(UserLogin transientInstance) {

		try {
			userLoginDAO.delete(transientInstance);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserLoginAPI
	 * #findById(long)
	 */
	@Override
	public UserLogin findById(long userLoginId) {

		try {
			// Returns the DAO's result as is, including null if the DAO yields null for this id.
			UserLogin instance = userLoginDAO.findById(userLoginId);
			return instance;

		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}
	
	@Override
	public int getUserLoginInfoCount(Object obj) {

		try {
			return userLoginDAO.getUserLoginInfoCount(obj);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	@Override
	public List<?> getUserLoginInfo(int startIndex, int endIndex, Object obj) {

		try {
			// The indexes and filter go to the DAO unchanged. Use the same obj with
			// getUserLoginInfoCount so a page and its total agree.
			return userLoginDAO.getUserLoginInfo(startIndex,endIndex ,obj);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

}
