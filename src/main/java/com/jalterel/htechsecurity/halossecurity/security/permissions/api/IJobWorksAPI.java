package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks;

import java.util.List;

public interface IJobWorksAPI {
	
	// add new Job work    in our database
		public Long persist(JobWorks jobWorksTransientInstance);

		// update Job work   in our database
		public void update(JobWorks jobWorksTransientInstance);

		// delete  Job work name from our database
		public void delete(JobWorks jobWorksPersistentInstance);

		// get Config job work  name based on given job work  id 
		public JobWorks findById(long id);
		
		// get Config job work    count from the data base
		public int getJobWorksDetailsCount(Object jobWorksTO);

		// get Config job work    List from the data base
		public List getJobWorksDetails(int startIndex,int results,Object jobWorksTO);

		/**
		 * Takes a boxed Long, unlike findById, which takes a primitive long.
		 */
		public List getAllJobWorksDetails(Long id);

		/**
		 * Raw List results; element types are not checked at compile time.
		 */
		public List getActionCategoryDetails();
		
		public List getActionCategoryDTO();

	

}
