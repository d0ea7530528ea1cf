/*
 * Data access for GroupUser, the row that places a user in a group, built on HalfBaseDAO. It
 * offers create, update, delete and lookup by id, and a count and paged list that share one
 * optional filter. Group listings join GroupUser to User on userId and take groupId from the
 * caller's map. A further listing returns candidate users with no group scope. Every listing keeps
 * only rows with status 'A' and orders users by phyLocId, highest first.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IGroupUserDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home object for domain model class GroupUser.
 * @see com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupUser
 */
public class GroupUserHome extends HalfBaseDAO implements IGroupUserDAO {

	/**
	 * The generated id comes back from the base class save and must be a Long for the cast to
	 * succeed.
	 */
	public Long persist(GroupUser transientInstance) {
		try {
			Long insertedId = (Long)super.save(transientInstance);
		    return insertedId;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(GroupUser transientInstance) {
		try {
			getSession().update(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(GroupUser transientInstance) {
		try {
			getSession().delete(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Yields null, not an exception, when no GroupUser has this id.
	 */
	public GroupUser findById(long groupUserId) {
		try {
			GroupUser instance = (GroupUser) getSession()
					.get("com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupUser", groupUserId);
			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}
	/**
	 * Uses the same branches as getGroupUserDetails, so a caller's total matches its pages; a
	 * value abc filters empName by %abc%.
	 */
	public int getGroupUserDetailsCount(Object obj) {
		
		try {
			Map map = (HashMap)obj;
			Long count = null;
			if(map != null && map.get("YOUR_MAP_SEARCH_KEY") != null)   //Take out your search key here for user defined filters 
			{
				count = (Long)getSession().createQuery("select count(*) from GroupUser gu where gu.status = 'A' and gu.empName like :YOUR_ENTITY_SEARCH_KEY" ).
						setParameter("YOUR_ENTITY_SEARCH_KEY", new StringBuilder("%").append(map.get("YOUR_MAP_SEARCH_KEY")).append("%").toString()).uniqueResult();
			}
			else
			{
				count = (Long)getSession().createQuery("select count(*) from GroupUser gu where gu.status = 'A' " ).uniqueResult();
			}		
			return count.intValue();
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * startIndex is the offset and endIndex - startIndex the page size: 0 and 15 return the first
	 * 15 rows; the query has no order by.
	 */
	public List getGroupUserDetails(int startIndex, int endIndex, Object obj) {
		
		try {
			
			Map map = (HashMap)obj;
			List valueList =null;
			if(map != null && map.get("YOUR_MAP_SEARCH_KEY") != null)   //Take out your search key here for user defined filters 
			{
				valueList = getSession().createQuery("select gu from GroupUser gu where gu.status = 'A' and gu.empName like :YOUR_ENTITY_SEARCH_KEY" ).
						setParameter("YOUR_ENTITY_SEARCH_KEY", new StringBuilder("%").append(map.get("YOUR_MAP_SEARCH_KEY")).append("%").toString()).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}
			else
			{
				valueList = getSession().createQuery("select gu from GroupUser gu where gu.status = 'A' " ).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}		
			
			return valueList;
		} catch (RuntimeException re) {
			throw re;
		}
	
		
	}
	
		/**
		 * Each row is an Object[] of userId and a label joined with concat, so userName ops and
		 * name Operator give ops - Operator; rows are sorted by phyLocId descending.
		 */
		public List getAllocatedUserNamesList(Map paramMap) {
	List valueList = getSession().createQuery("select usr.userId,  concat(usr.userName, ' - ', usr.name) from GroupUser gu, User usr " +
				                                  "where gu.status = 'A' and usr.status = 'A' and usr.userId = gu.userId and gu.groupId =:groupId order by usr.phyLocId desc").
							setParameter("groupId", paramMap.get("groupId")).list();
		return valueList;
		}

	/**
	 * Same join, filter and order as getAllocatedUserNamesList but returns GroupUser entities;
	 * rows with equal phyLocId have no defined order.
	 */
	public List getAllocatedUserNamesDTO(Map paramMap) {
		// Lists the active user allocations of a selected group
		List valueList = getSession().createQuery("select gu from User usr, GroupUser gu " +
				                                  "where gu.status = 'A' and usr.status = 'A' " +
				                                  "and usr.userId = gu.userId and gu.groupId =:groupId order by usr.phyLocId desc").
							setParameter("groupId", paramMap.get("groupId")).list();
		return valueList;
	}

/**
 * Not scoped to a group: returns all users with status 'A' and phyLocId 0 or 1, those with 1
 * first, then by contactId ascending.
 */
public List getAllUserNamesDTO(Map paramMap) {
	List valueList = getSession().createQuery("select usr from User usr " +
            "where usr.status = 'A' and (usr.phyLocId = 0 or usr.phyLocId = 1) order by usr.phyLocId desc,usr.contactId asc").list();
return valueList;
}

}
