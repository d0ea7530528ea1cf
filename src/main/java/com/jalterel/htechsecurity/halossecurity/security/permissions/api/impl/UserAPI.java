package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IUserDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Delegates to IUserDAO. The try/catch blocks rethrow the same RuntimeException untouched, so
 * callers see exactly what the DAO throws. Methods without them behave the same way.
 */
public class UserAPI implements IUserAPI {
	
	private IUserDAO userDAO;

	public void setUserDAO(IUserDAO userDAO) {
		this.userDAO = userDAO;
	}
	public IUserDAO getUserDAO() {
		return userDAO;
	}

	
	@Override
	public Long persist(User transientInstance) {

		try {
			return userDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	
	@Override
	public void update(User transientInstance) {

		try {
			 userDAO.update(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	@Override
	public void delete(User transientInstance) {

		try {
			userDAO.delete(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	@Override
	public User findById(long userId) {

		try {
			User instance = userDAO.findById(userId);
			return instance;

		} catch (RuntimeException re) {

			throw re;
		}
	}
	

	@Override
	public int getUserDetailsCount(Object obj) {

		try {
			return userDAO.getUserDetailsCount(obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * The indices go to the DAO unchanged, with no range check here.
	 */
	@Override
	public List getUserDetails(int startIndex, int endIndex, Object obj) {

		try {
			return userDAO.getUserDetails(startIndex,endIndex ,obj);
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	@Override
	public List getGroupUserDetails(int startIndex, int endIndex, Map map) {

		return userDAO.getGroupUserDetails(startIndex,endIndex ,map);
	}
	
	
	@Override
	public int getGroupUserDetailsCount(Map map) {

		
			return userDAO.getGroupUserDetailsCount(map);
		
	}

	/**
	 * This reads the "USER_SESSION" attribute of the HttpSession, where HalfInterceptor keeps the
	 * signed-in user, and makes no DAO call. It returns null when "USER_SESSION" is unset.
	 */
	@Override
	public User getSessionUser(HttpServletRequest req) {

		return (User) req.getSession().getAttribute("USER_SESSION");
	}
	/**
	 * This method is used to get details of a contact associated to user
	 * 
	 * @param contactId :
	 *            contact id associated to user
	 * @return User : user object
	 * 
	 */
	@Override
	public User getContactDetails(Long contactId) {
		return userDAO.getContactDetails(contactId);
	}

	/**
	 * This method is used to get User id associated to a contact
	 * 
	 * @param contactId :
	 *            contact id associated to user
	 * @return Long : user id
	 * 
	 */
	@Override
	public Long getUserIdByContactId(Long contactId) {
		return userDAO.getUserIdByContactId(contactId);
	}


	

}
