/*
 * Data access for GroupJobAccess rows, using the session and save that HalfBaseDAO supplies. It
 * offers create, update, delete and lookup by id, plus a count and a paged list that share one
 * optional filter. It also lists access rows joined to their GroupJob and changes the status of
 * all rows for one group job at once. Every query except the id lookup reads only rows with status
 * 'A', so updateGroupJobAccess's switch to 'D' drops rows from them without deleting anything.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IGroupJobAccessDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJobAccess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home object for domain model class GroupJobAccess.
 * @see com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJobAccess
 */
public class GroupJobAccessHome extends HalfBaseDAO implements IGroupJobAccessDAO {

	/**
	 * Returns the identifier from the base class save, cast to Long, so the entity's id must map
	 * to a Long or the cast throws ClassCastException.
	 */
	public Long persist(GroupJobAccess transientInstance) {
		try {
			Long insertedId = (Long)super.save(transientInstance);
		    return insertedId;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(GroupJobAccess transientInstance) {
		try {
			getSession().update(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(GroupJobAccess transientInstance) {
		try {
			getSession().delete(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Session.get looks the row up by entity name and primary key and yields null rather than
	 * throwing when no row has that id.
	 */
	public GroupJobAccess findById(long groupJobAccessId) {
		try {
			GroupJobAccess instance = (GroupJobAccess) getSession()
					.get("com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJobAccess", groupJobAccessId);
			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Uses the same branch test and filter as getGroupJobAccessDetails, so the total matches the
	 * pages fetched with the same map; a map value of abc becomes the pattern %abc% and matches
	 * empName containing abc anywhere.
	 */
	public int getGroupJobAccessDetailsCount(Object obj) {
		
		try {
			Map map = (HashMap)obj;
			Long count = null;
			if(map != null && map.get("YOUR_MAP_SEARCH_KEY") != null)   //Take out your search key here for user defined filters 
			{
				count = (Long)getSession().createQuery("select count(*) from GroupJobAccess gja where gja.status = 'A' and gja.empName like :YOUR_ENTITY_SEARCH_KEY" ).
						setParameter("YOUR_ENTITY_SEARCH_KEY", new StringBuilder("%").append(map.get("YOUR_MAP_SEARCH_KEY")).append("%").toString()).uniqueResult();
			}
			else
			{
				count = (Long)getSession().createQuery("select count(*) from GroupJobAccess gja where gja.status = 'A' " ).uniqueResult();
			}		
			return count.intValue();
		} catch (RuntimeException re) {
			throw re;
		}
		
	}

	/**
	 * endIndex is exclusive: startIndex 20 and endIndex 30 skip 20 rows and return at most 10; the
	 * query has no order by, so the rows on a page follow the database's ordering.
	 */
	public List getGroupJobAccessDetails(int startIndex, int endIndex, Object obj) {
		try {
			
			Map map = (HashMap)obj;
			List valueList =null;
			if(map != null && map.get("YOUR_MAP_SEARCH_KEY") != null)   //Take out your search key here for user defined filters 
			{
				valueList = getSession().createQuery("select gja from GroupJobAccess gja where gja.status = 'A' and gja.empName like :YOUR_ENTITY_SEARCH_KEY" ).
						setParameter("YOUR_ENTITY_SEARCH_KEY", new StringBuilder("%").append(map.get("YOUR_MAP_SEARCH_KEY")).append("%").toString()).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}
			else
			{
				valueList = getSession().createQuery("select gja from GroupJobAccess gja where gja.status = 'A' " ).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}		
			
			return valueList;
		} catch (RuntimeException re) {
			throw re;
		}
		
	}

	/**
	 * Each row is an Object[] of groupJobId, jobId, actionCategoryId and groupJobAccessId, kept
	 * only when both the access row and its GroupJob have status 'A', sorted by groupJobId.
	 */
	public List getAllJobsAccessList() {
		List valueList = getSession().createQuery("select gja.groupJobId, gj.jobId, gja.actionCategoryId, gja.groupJobAccessId from GroupJobAccess gja, GroupJob gj " +
				                   						 "where gja.status = 'A' and gja.groupJobId = gj.groupJobId and gj.status = 'A' order by gja.groupJobId asc").list();
		return valueList;
	}

	/**
	 * A bulk HQL update that goes straight to the database, so GroupJobAccess objects already
	 * loaded in the session keep their old status.
	 */
	public void updateGroupJobAccess(Long groupJobId) {
		getSession().createQuery("update GroupJobAccess gja set gja.status = 'D' where gja.status = 'A' and gja.groupJobId = :groupJobId").setParameter("groupJobId", groupJobId).executeUpdate();
		
	}

	

}
