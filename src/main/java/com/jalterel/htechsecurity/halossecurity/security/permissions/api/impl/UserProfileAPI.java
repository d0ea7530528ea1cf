/*
 * Gives service-level access to user profiles by forwarding each call to an injected
 * IUserProfileDAO and returning what it returns. Every method wraps its delegation in the same
 * pattern: a RuntimeException is printed to standard error and rethrown unchanged, so the caller
 * sees the original exception after the log output. setUserProfileDAO has to run before any other
 * call, because the methods dereference the field without checking it.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserProfileAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IUserProfileDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserProfile;

import java.util.List;

public class UserProfileAPI implements IUserProfileAPI {

	private IUserProfileDAO userProfileDAO;

	public void setUserProfileDAO(IUserProfileDAO userProfileDAO) {
		this.userProfileDAO = userProfileDAO;
	}
	public IUserProfileDAO getUserProfileDAO() {
		return userProfileDAO;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserProfileAPI
	 * #persist(com.jalterel.htechsecurity.halossecurity.security.permissions.entity
	 * .UserProfile)
	 */
	@Override
	public Long persist(UserProfile transientInstance) {

		try {
			return userProfileDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			// Printed here so the failure is recorded even if a caller higher up catches and
			// discards it. The rethrow keeps the same exception object and type.
			re.printStackTrace();
			throw re;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserProfileAPI
	 * #update(com.jalterel.htechsecurity.halossecurity.security.permissions.entity
	 * .UserProfile)
	 */
	@Override
	public void update(UserProfile transientInstance) {

		try {
			userProfileDAO.update(transientInstance);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserProfileAPI
	 * #delete(com.jalterel.htechsecurity.halossecurity.security.permissions.entity
	 * .UserProfile)
	 */
	@Override
	public void delete(UserProfile transientInstance) {

		try {
			userProfileDAO.delete(transientInstance);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserProfileAPI
	 * #findById(long)
	 */
	@Override
	public UserProfile findById(long userProfileId) {

		try {
			// Whatever the DAO returns for this id, null included, goes back to the caller
			// untouched.
			UserProfile instance = userProfileDAO.findById(userProfileId);
			return instance;

		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}
	
	@Override
	public int getUserProfileInfoCount(Object obj) {

		try {
			// Counts using the same filter that getUserProfileInfo takes, so the two together
			// support paging.
			return userProfileDAO.getUserProfileInfoCount(obj);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	@Override
	public List<?> getUserProfileInfo(int startIndex, int endIndex, Object obj) {

		try {
			// startIndex, endIndex and obj reach the DAO unchanged. Calling
			// getUserProfileInfoCount with the same obj gives the matching total for paging.
			return userProfileDAO.getUserProfileInfo(startIndex,endIndex ,obj);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

}
