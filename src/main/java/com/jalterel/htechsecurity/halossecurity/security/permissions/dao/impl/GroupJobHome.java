/*
 * Data access for GroupJob, the row that links a group to a job, built on HalfBaseDAO's session
 * and save. It offers create, update, delete and lookup by id, and a count and paged list that
 * share one optional filter. Group-scoped listings join GroupJob to Job and read their key from
 * the caller's map: groupId for a group's allocations, groupType for the candidate jobs. Every
 * query except the id lookup keeps only rows with status 'A'.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IGroupJobDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJob;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home object for domain model class GroupJob.
 * @see com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJob
 */
public class GroupJobHome extends HalfBaseDAO implements IGroupJobDAO {

	/**
	 * Returns the identifier from the base class save, cast to Long, so the mapped id must be a
	 * Long.
	 */
	public Long persist(GroupJob transientInstance) {
		try {
			Long insertedId = (Long)super.save(transientInstance);
		    return insertedId;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(GroupJob transientInstance) {
		try {
			getSession().update(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(GroupJob transientInstance) {
		try {
			getSession().delete(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Session.get returns null when no GroupJob has this id.
	 */
	public GroupJob findById(long groupJobId) {
		try {
			GroupJob instance = (GroupJob) getSession()
					.get("com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJob", groupJobId);
			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Follows the same branches as getGroupJobDetails so totals and pages agree; a value abc is
	 * searched as %abc%, and the Long from count(*) is narrowed by intValue, so counts above
	 * Integer.MAX_VALUE would wrap.
	 */
	public int getGroupJobDetailsCount(Object obj) {
		
		try {
			Map map = (HashMap)obj;
			Long count = null;
			if(map != null && map.get("YOUR_MAP_SEARCH_KEY") != null)   //Take out your search key here for user defined filters 
			{
				count = (Long)getSession().createQuery("select count(*) from GroupJob gj where gj.status = 'A' and gj.empName like :YOUR_ENTITY_SEARCH_KEY" ).
						setParameter("YOUR_ENTITY_SEARCH_KEY", new StringBuilder("%").append(map.get("YOUR_MAP_SEARCH_KEY")).append("%").toString()).uniqueResult();
			}
			else
			{
				count = (Long)getSession().createQuery("select count(*) from GroupJob gj where gj.status = 'A' " ).uniqueResult();
			}		
			return count.intValue();
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Pages by offset: startIndex 40 and endIndex 50 give setFirstResult(40) and
	 * setMaxResults(10), the 41st to 50th matching rows.
	 */
	public List getGroupJobDetails(int startIndex, int endIndex, Object obj) {
		
		try {
			
			Map map = (HashMap)obj;
			List valueList =null;
			if(map != null && map.get("YOUR_MAP_SEARCH_KEY") != null)   //Take out your search key here for user defined filters 
			{
				valueList = getSession().createQuery("select gj from GroupJob gj where gj.status = 'A' and gj.empName like :YOUR_ENTITY_SEARCH_KEY" ).
						setParameter("YOUR_ENTITY_SEARCH_KEY", new StringBuilder("%").append(map.get("YOUR_MAP_SEARCH_KEY")).append("%").toString()).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}
			else
			{
				valueList = getSession().createQuery("select gj from GroupJob gj where gj.status = 'A' " ).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}		
			
			return valueList;
		} catch (RuntimeException re) {
			throw re;
		}

	}

	/**
	 * Rows are Object[] pairs of jobId and jobName for the map's groupId, sorted by name; an
	 * allocation appears only if both it and its Job have status 'A'.
	 */
	public List getAllocatedJobNamesList(Map paramMap) {
		List valueList = getSession().createQuery("select job.jobId, job.jobName from GroupJob gj, Job job " +
				                                  "where gj.status = 'A' and job.status = 'A' and job.jobId = gj.jobId and gj.groupId =:groupId order by job.jobName asc").
							setParameter("groupId", paramMap.get("groupId")).list();
		return valueList;
	}

	/**
	 * The map's groupType value is compared with job.jobType, so the caller must store the group's
	 * type under that key; whole Job entities are returned.
	 */
	public List getAllJobNamesDTO(Map paramMap) {
		// Lists the active jobs of the group's type that can be allocated to a group
		List valueList = getSession().createQuery("select job from Job job " +
				                                  "where job.status = 'A' and job.jobType = :jobType order by job.jobName asc").
							setParameter("jobType", paramMap.get("groupType")).list();
		return valueList;
	}

	/**
	 * Returns GroupJob entities rather than Job, with no order by; Job is joined only to drop
	 * allocations whose job lacks status 'A'.
	 */
	public List getAllocatedJobNamesDTO(Map paramMap) {
		// Lists the active job allocations of a selected group
		List valueList = getSession().createQuery("select gj from Job job, GroupJob gj " +
				                                  "where gj.status = 'A' and job.status = 'A' " +
				                                  "and job.jobId = gj.jobId and gj.groupId =:groupId").
							setParameter("groupId", paramMap.get("groupId")).list();
		return valueList;
	}

	

}
