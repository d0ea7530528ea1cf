/*
 * Stores and queries User records: save, update, delete and load by id, a paged list of users with
 * status 'A' and its count, the same pair for the members of one group through GroupUser, and
 * lookups by contactId. Each list and its count read the name search from the map key
 * YOUR_MAP_SEARCH_KEY, matched against empName with % on both sides, so the count gives the total
 * that the pages divide. The search value's own % or _ also act as wildcards.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IUserDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserHome extends HalfBaseDAO implements IUserDAO {

	/**
	 * Returns the identifier from HalfBaseDAO.save, cast to Long; any other id type throws
	 * ClassCastException.
	 */
	public Long persist(User transientInstance) {
		try {
			Long insertedId = (Long) super.save(transientInstance);
			return insertedId;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(User transientInstance) {
		try {
			getSession().update(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(User transientInstance) {
		try {
			getSession().delete(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public User findById(long userId) {
		try {
			User instance = (User) getSession().get(
					"com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User",
					userId);
			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Counts users with status 'A' across all organizations; when YOUR_MAP_SEARCH_KEY is set, only
	 * those whose empName contains it are counted, so 'li' binds '%li%'. A null map takes the
	 * plain count.
	 */
	public int getUserDetailsCount(Object obj) {
		Long count = null;
		try {
			Map map = (HashMap) obj;
			if (map != null && map.get("YOUR_MAP_SEARCH_KEY") != null) {
				count = (Long) getSession()
						.createQuery(
								"select count(*) from User u where u.status = 'A' and u.empName like :YOUR_ENTITY_SEARCH_KEY")
						.setParameter("YOUR_ENTITY_SEARCH_KEY",
								"%" + map.get("YOUR_MAP_SEARCH_KEY") + "%")
						.uniqueResult();
			} else {
				count = (Long) getSession()
						.createQuery("select count(*) from User u where u.status = 'A' ")
						.uniqueResult();
			}
		} catch (RuntimeException re) {
			throw re;
		}
		return count.intValue();
	}

	/**
	 * Returns User entities for rows [startIndex, endIndex) of the same filter, unsorted, so 0 and
	 * 25 give at most the first 25.
	 */
	public List getUserDetails(int startIndex, int endIndex, Object obj){
		List valueList = null;
		try {
			Map map = (HashMap) obj;
			if (map != null && map.get("YOUR_MAP_SEARCH_KEY") != null) {
				valueList = getSession()
						.createQuery(
								"select u from User u where u.status = 'A' and u.empName like :YOUR_ENTITY_SEARCH_KEY")
						.setParameter("YOUR_ENTITY_SEARCH_KEY",
								"%" + map.get("YOUR_MAP_SEARCH_KEY") + "%")
						.setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			} else {
				valueList = getSession()
						.createQuery("select u from User u where u.status = 'A' ")
						.setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}
		} catch (RuntimeException re) {
			throw re;
		}
		return valueList;
	}

	/**
	 * Pages through the members of groupId. The search branch returns User entities, while the
	 * plain branch returns Object[] rows of eleven columns that begin with userId, userName and
	 * contactUsing, so callers must handle both shapes.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List getGroupUserDetails(int startIndex, int endIndex, Map map) {
		List valueList = null;
		try {
			if (map != null && map.get("YOUR_MAP_SEARCH_KEY") != null) {
				valueList = getSession()
						.createQuery(
								"select u from User u, GroupUser gu where u.status = 'A' and gu.status = 'A' and gu.userId = u.userId and gu.groupId =:groupId and u.empName like :YOUR_ENTITY_SEARCH_KEY")
						.setParameter("groupId", map.get("groupId"))
						.setParameter("YOUR_ENTITY_SEARCH_KEY",
								"%" + map.get("YOUR_MAP_SEARCH_KEY") + "%")
						.setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			} else {
				// A null map reaches this point and throws NullPointerException at map.get.
				valueList = getSession()
						.createQuery(
								"select u.userId, u.userName, u.contactUsing, u.mobileNumber, u.emailId, u.positionId, u.userExpiryDate, u.isGuest, u.isAdmin, u.isSubAdmin, u.isDeveloper  from User u, GroupUser gu where u.status = 'A' and gu.status = 'A' and gu.userId = u.userId and gu.groupId =:groupId")
						.setParameter("groupId", map.get("groupId")).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}
		} catch (RuntimeException re) {
			throw re;
		}
		return valueList;
	}

	/**
	 * Applies the same join and filters as getGroupUserDetails, so its total matches that method's
	 * pages.
	 */
	@SuppressWarnings("rawtypes")
	public int getGroupUserDetailsCount(Map map) {
		Long count = null;
		try {
			if (map != null && map.get("YOUR_MAP_SEARCH_KEY") != null) {
				count = (Long) getSession()
						.createQuery(
								"select count(*) from User u, GroupUser gu where u.status = 'A' and gu.status = 'A' and gu.userId = u.userId and gu.groupId =:groupId and u.empName like :YOUR_ENTITY_SEARCH_KEY")
						.setParameter("groupId", map.get("groupId"))
						.setParameter("YOUR_ENTITY_SEARCH_KEY",
								"%" + map.get("YOUR_MAP_SEARCH_KEY") + "%")
						.uniqueResult();
			} else {
				count = (Long) getSession()
						.createQuery(
								"select count(*) from User u, GroupUser gu where u.status = 'A' and gu.status = 'A' and gu.userId = u.userId and gu.groupId =:groupId")
						.setParameter("groupId", map.get("groupId")).uniqueResult();
			}
		} catch (RuntimeException re) {
			throw re;
		}
		return count.intValue();
	}

	/**
	 * uniqueResult gives null when no user has this contactId and throws when more than one does,
	 * so contactId must be unique among users.
	 */
	public User getContactDetails(Long contactId) {
		User userDTO = (User) getSession().createQuery("select u from User u "
				+ "where u.contactId = :contactId").setParameter("contactId",
				contactId).uniqueResult();
		return userDTO;
	}
	
	/**
	 * Runs the same lookup but returns only userId, with the same behaviour when no user or
	 * several users match.
	 */
	public Long getUserIdByContactId(Long contactId) {
		Long userId = (Long) getSession().createQuery("select u.userId from User u "
				+ "where u.contactId = :contactId").setParameter("contactId",
				contactId).uniqueResult();
		return userId;
	}
}
