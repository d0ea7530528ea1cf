/*
 * Data access for JobWorks, the entries that tie a job to an activity and an action, built on
 * HalfBaseDAO. It offers create, update, delete and lookup by id, and a count and paged list that
 * share one optional filter. A joined query lists every job work a group holds through its
 * GroupJob rows. Two further queries read ActionCategory rows, one as id and description pairs and
 * one as entities. Every query except the id lookup keeps only rows with status 'A'.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IJobWorksDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home object for domain model class JobWorks.
 * @see com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks
 */
public class JobWorksHome extends HalfBaseDAO implements IJobWorksDAO {

	/**
	 * The generated id must map to a Long for the cast of the base class save result to work.
	 */
	public Long persist(JobWorks transientInstance) {
		try {
			Long insertedId = (Long)super.save(transientInstance);
		    return insertedId;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(JobWorks transientInstance) {
		try {
			getSession().update(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(JobWorks transientInstance) {
		try {
			getSession().delete(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Yields null when no JobWorks row has this id.
	 */
	public JobWorks findById(long jobWorksId) {
		try {
			JobWorks instance = (JobWorks) getSession()
					.get("com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks", jobWorksId);
			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Uses the same branches as getJobWorksDetails; a value abc matches empName through %abc%.
	 */
	public int getJobWorksDetailsCount(Object obj) {
		
		try {
			Map map = (HashMap)obj;
			Long count = null;
			if(map != null && map.get("YOUR_MAP_SEARCH_KEY") != null)   //Take out your search key here for user defined filters 
			{
				count = (Long)getSession().createQuery("select count(*) from JobWorks jw where jw.status = 'A' and jw.empName like :YOUR_ENTITY_SEARCH_KEY" ).
						setParameter("YOUR_ENTITY_SEARCH_KEY", new StringBuilder("%").append(map.get("YOUR_MAP_SEARCH_KEY")).append("%").toString()).uniqueResult();
			}
			else
			{
				count = (Long)getSession().createQuery("select count(*) from JobWorks jw where jw.status = 'A' " ).uniqueResult();
			}		
			return count.intValue();
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * endIndex is exclusive: 10 and 20 skip 10 rows and return up to 10; the query has no order
	 * by.
	 */
	public List getJobWorksDetails(int startIndex, int endIndex, Object obj) {
		
		try {
			
			Map map = (HashMap)obj;
			List valueList =null;
			if(map != null && map.get("YOUR_MAP_SEARCH_KEY") != null)   //Take out your search key here for user defined filters 
			{
				valueList = getSession().createQuery("select jw from JobWorks jw where jw.status = 'A' and jw.empName like :YOUR_ENTITY_SEARCH_KEY" ).
						setParameter("YOUR_ENTITY_SEARCH_KEY", new StringBuilder("%").append(map.get("YOUR_MAP_SEARCH_KEY")).append("%").toString()).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}
			else
			{
				valueList = getSession().createQuery("select jw from JobWorks jw where jw.status = 'A' " ).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}		
			
			return valueList;
		} catch (RuntimeException re) {
			throw re;
		}
		
	}

	/**
	 * Rows are Object[] of jobId, activityId, actionId, jobName, activity name, actionName and
	 * groupJobId, for jobs the group holds through a GroupJob with status 'A'. The test
	 * act.activityId = ay.activityId keeps only actions that belong to the entry's activity. Every
	 * joined row must have status 'A', and results are sorted by jobId.
	 */
	public List getAllJobWorksDetails(Long groupId) {
		List valueList = getSession().createQuery("select jw.jobId, jw.activityId, jw.actionId, job.jobName, ay.name, act.actionName, gjob.groupJobId " +
				                  "from JobWorks jw, Job job, Activity ay, Action act, GroupJob gjob  "+
				                  "where jw.status = 'A' and jw.activityId = ay.activityId and jw.actionId = act.actionId " +
				                  "and act.activityId = ay.activityId  and jw.jobId = job.jobId and job.status = 'A' " +
				                  " and ay.status = 'A' and act.status = 'A' and gjob.groupId =:groupId and gjob.jobId = jw.jobId and gjob.status = 'A' " +
				                  "order by jw.jobId asc").setParameter("groupId", groupId).list();
		return valueList;
	}

	/**
	 * Rows are Object[] pairs of actionCategoryId and description, with no order by.
	 */
	public List getActionCategoryDetails() {
		List valueList = getSession().createQuery("select ac.actionCategoryId, ac.description from ActionCategory ac where ac.status = 'A' " ).list();
		return valueList;
	}

	/**
	 * Same filter as getActionCategoryDetails but returns whole ActionCategory entities.
	 */
	public List getActionCategoryDTO() {
		List valueList = getSession().createQuery("select ac from ActionCategory ac where ac.status = 'A' " ).list();
		return valueList;
	}

	

}
