/*
 * Data access for Job, built on HalfBaseDAO. It offers create, update, delete and lookup by id.
 * Its count and paged list each pick one of three queries from the optional map: jobType with
 * searchURL, jobType alone, or no filter. Both read only jobs with status 'A', so a caller can
 * take the total from one and fetch pages from the other with the same map.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IJobDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Job;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home object for domain model class Job.
 * @see com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Job
 */
public class JobHome extends HalfBaseDAO implements IJobDAO {

	/**
	 * Returns the id from the base class save, cast to Long.
	 */
	public Long persist(Job transientInstance) {
		try {
			Long insertedId = (Long)super.save(transientInstance);
		    return insertedId;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(Job transientInstance) {
		try {
			getSession().update(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(Job transientInstance) {
		try {
			getSession().delete(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Session.get returns null when no Job has this id.
	 */
	public Job findById(long jobId) {
		try {
			Job instance = (Job) getSession()
					.get("com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Job", jobId);
			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * With both keys the count filters by type and by jobName containing searchURL (abc becomes
	 * %abc%); with jobType alone it filters by type only; otherwise it counts every job with
	 * status 'A'. A searchURL given without jobType falls to the last branch and is not applied.
	 */
	public int getJobDetailsCount(Object obj) {
		
		try {
			Map map = (HashMap)obj;
			Long count = null;
			if(map != null && map.get("jobType") != null && map.get("searchURL") != null)
			{
				count = (Long)getSession().createQuery("select count(*) from Job j where j.status = 'A' and j.jobType = :jobType and j.jobName like :searchJobName" ).
						setParameter("jobType",map.get("jobType")).
						setParameter("searchJobName", new StringBuilder("%").append(map.get("searchURL")).append("%").toString()).uniqueResult();
			}
			else if(map != null && map.get("jobType") != null)
			{
				count = (Long)getSession().createQuery("select count(*) from Job j where j.status = 'A' and j.jobType = :jobType" ).
						setParameter("jobType",map.get("jobType")).uniqueResult();
			}
			else
			{
				count = (Long)getSession().createQuery("select count(*) from Job j where j.status = 'A' " ).uniqueResult();
			}		
			return count.intValue();
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Uses the same three branches as getJobDetailsCount, each sorted by jobName; startIndex 0 and
	 * endIndex 25 return the first 25 jobs.
	 */
	public List getJobDetails(int startIndex, int endIndex, Object obj) {
		
		try {
			
			Map map = (HashMap)obj;
			List valueList =null;
			if(map != null && map.get("jobType") != null && map.get("searchURL") != null)
			{
				valueList = getSession().createQuery("select j from Job j where j.status = 'A' and j.jobType = :jobType and j.jobName like :searchJobName order by j.jobName asc" ).
						         setParameter("jobType",map.get("jobType")).
						         setParameter("searchJobName", new StringBuilder("%").append(map.get("searchURL")).append("%").toString()).
						         setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}
			else if(map != null && map.get("jobType") != null)
			{
				valueList = getSession().createQuery("select j from Job j where j.status = 'A' and j.jobType = :jobType order by j.jobName asc" ).
				setParameter("jobType",map.get("jobType")).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}
			else
			{
				valueList = getSession().createQuery("select j from Job j where j.status = 'A' order by j.jobName asc" ).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}		
			return valueList;
		} catch (RuntimeException re) {
			throw re;
		}
		
		
	}

	

}
