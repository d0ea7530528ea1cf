package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks;

import java.util.List;

/**
 * Data access for JobWorks, which link a job to an activity and its actions.
 */
public interface IJobWorksDAO {

	//persist the transient instance
	public Long persist(JobWorks transientInstance);

	//update the transient instance
	public void update(JobWorks transientInstance);
	
	//delete the transient instance
	public void delete(JobWorks transientInstance);

	//find jobworks details by Id
	public JobWorks findById(long jobWorksId);    
	
	//for job works list count
	public int getJobWorksDetailsCount(Object searchKey);

	//for job works details list
	public List getJobWorksDetails(int startIndex, int endIndex, Object searchKey);


    /**
     * Takes a group id rather than a search map.
     */
    public List getAllJobWorksDetails(Long groupId);

    public List getActionCategoryDetails();

    public List getActionCategoryDTO();
}
