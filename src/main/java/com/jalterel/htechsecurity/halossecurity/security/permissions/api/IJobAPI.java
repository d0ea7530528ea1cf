package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Job;

import java.util.List;

/**
 * The count and list methods take the same untyped filter object, so a paged list and its total
 * should be built from the same object.
 */
public interface IJobAPI {
	
	// add new Group job  name our database
		public Long persist(Job jobTransientInstance);

		// update  Group job name in our database
		public void update(Job jobTransientInstance);

		// delete Group job name from our database
		public void delete(Job jobPersistentInstance);

		// get Config Group job name based on given job id 
		public Job findById(long id);
		
		// get Config Group job  count from the data base
		public int getJobDetailsCount(Object jobTO);

		// get Config Group job  List from the data base
		public List getJobDetails(int startIndex,int results,Object jobTO);
	

}
