package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Job;

import java.util.List;

/**
 * Data access for Job records. The count and list methods take the same searchKey so the paging
 * totals match.
 */
public interface IJobDAO {
	//persist the transient instance
	public Long persist(Job transientInstance);
	
	//update the transient instance
	public void update(Job transientInstance);
    
	//delete the transient instance
	public void delete(Job transientInstance);
    
	//find Details by Id
	public Job findById(long jobId);
	
	//for getjob list count
	public int getJobDetailsCount(Object searchKey);
	
	//for getjob details list
	public List getJobDetails(int startIndex, int endIndex, Object searchKey);
 	
}
