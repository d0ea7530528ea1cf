/*
 * Reads and writes UserLogin records, each joined to the User whose userId equals its createdBy,
 * and pages through the records of one organization with status 'A'. Every method prints the stack
 * trace of a RuntimeException before rethrowing it, so the failure both goes to standard error and
 * reaches the caller. The paged list and its count read the same map keys, organizationId and
 * searchRemoteuseraddress.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IUserLoginDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserLogin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class UserLoginHome extends HalfBaseDAO implements IUserLoginDAO {

	// Returns the identifier from HalfBaseDAO.save cast to Long.
	public Long persist(UserLogin transientInstance) {
		try {
			Long insertedId = (Long) super.save(transientInstance);
			return insertedId;
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	public void update(UserLogin transientInstance) {
		try {
			getSession().update(transientInstance);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	public void delete(UserLogin transientInstance) {
		try {
			getSession().delete(transientInstance);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	public UserLogin findById(long userLoginId) {
		try {
			UserLogin instance = (UserLogin) getSession().get(
					"com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserLogin",
					userLoginId);
			return instance;
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	// Counts records with status 'A' of organizationId whose creator exists as a User.
	// searchRemoteuseraddress is matched as a substring of the creator's userName, not of
	// ul.remoteuseraddress. The map must not be null, because map.get runs before any check.
	public int getUserLoginInfoCount(Object obj) {
		Long results = null;
		try {
			Map map = (HashMap) obj;
			String condition = "";
			if (map.get("searchRemoteuseraddress") != null) {
				condition += " and ul.remoteuseraddress = :remoteuseraddress";
			}

			if (map.get("searchRemoteuseraddress") != null) {
				results = (Long) getSession()
						.createQuery("select count(*) " + " from UserLogin ul,"
								+ "User u  where ul.status = 'A' and "
								+ "ul.organizationId = :organizationId "
								+ "and ul.createdBy = u.userId "
								+ "and u.userName like :remoteuseraddress ")
						.setParameter("organizationId",
								map.get("organizationId"))
						.setParameter(
								"remoteuseraddress",
								"%" + map.get("searchRemoteuseraddress") + "%")
						.uniqueResult();
			} else {
				results = (Long) getSession()
						.createQuery(
								"select count(*) "
										+ " from UserLogin ul,"
										+ "User u  where ul.status = 'A' and "
										+ "ul.organizationId = :organizationId "
										+ "and ul.createdBy = u.userId ")
						.setParameter("organizationId",
								map.get("organizationId")).uniqueResult();
			}
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
		return results.intValue();
	}

	// Returns rows [startIndex, endIndex) under the same filters as getUserLoginInfoCount,
	// unsorted. The last column joins name and userName, so 'Admin' and 'admin1' give
	// 'Admin(admin1)'.
	public List<?> getUserLoginInfo(int startIndex, int endIndex, Object obj) {
		List<?> valueList = null;
		try {
			Map map = (HashMap) obj;
			String condition = "";
			if (map.get("searchRemoteuseraddress") != null) {
				condition += " and ul.remoteuseraddress = :remoteuseraddress";
			}
			if (map.get("searchRemoteuseraddress") != null) {
				// With a search each row has nine columns, with ul.logout at index 7 and the
				// display name at 8. Without a search ul.logout is not selected, so the display
				// name sits at index 7.
				valueList = getSession()
						.createQuery(
								"select ul.userLoginId, ul.remoteuseraddress, ul.requesturl, ul.serveraddress, ul.currentactivity,  ul.applicationid, ul.accesstime, ul.logout,concat(u.name, '(', u.userName, ')') from UserLogin ul,"
										+ "User u  where ul.status = 'A' and "
										+ "ul.organizationId = :organizationId "
										+ "and ul.createdBy = u.userId "
										+ "and u.userName like :remoteuseraddress ")
						.setParameter("organizationId",
								map.get("organizationId"))
						.setParameter(
								"remoteuseraddress",
								"%" + map.get("searchRemoteuseraddress") + "%")
						.setFirstResult(startIndex)
						.setMaxResults(endIndex - startIndex).list();
			} else {
				valueList = getSession()
						.createQuery(
								"select ul.userLoginId, ul.remoteuseraddress, ul.requesturl, ul.serveraddress, ul.currentactivity,  ul.applicationid, ul.accesstime,concat(u.name, '(', u.userName ,')')  from UserLogin ul,"
										+ "User u  where ul.status = 'A' and "
										+ "ul.organizationId = :organizationId "
										+ "and ul.createdBy = u.userId ")
						.setParameter("organizationId",
								map.get("organizationId"))
						.setFirstResult(startIndex)
						.setMaxResults(endIndex - startIndex).list();
			}
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
		return valueList;
	}
}
