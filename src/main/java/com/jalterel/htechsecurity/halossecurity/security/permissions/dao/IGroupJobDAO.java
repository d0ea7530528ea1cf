package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJob;

import java.util.List;
import java.util.Map;

/**
 * Data access for GroupJob links between groups and jobs.
 */
public interface IGroupJobDAO {

	//persist the transient instance
	public Long persist(GroupJob transientInstance);

	//update the transient instance
	public void update(GroupJob transientInstance);

	//delete the transient instance
	public void delete(GroupJob transientInstance);

	//find groupjob details by Id
	public GroupJob findById(long groupJobId);	

	//for group list count
	public int getGroupJobDetailsCount(Object searchKey);

	//for groupjob details list
	public List getGroupJobDetails(int startIndex, int endIndex, Object searchKey);

	/**
	 * The NamesList method returns name rows for display.
	 */
	public List getAllocatedJobNamesList(Map mapKey);

	/**
	 * The DTO methods return objects rather than names. This one returns all jobs and the next
	 * only the allocated ones.
	 */
	public List getAllJobNamesDTO(Map mapKey);
	
	public List getAllocatedJobNamesDTO(Map mapKey);
}
