package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJob;

import java.util.List;
import java.util.Map;

/**
 * The three job-name lookups all take the same untyped access-rights Map.
 */
public interface IGroupJobAPI {
	
	// add new Group job  in our database
		public Long persist(GroupJob groupJobAssociationTO);

		// update  Group job in our database
		public void update(GroupJob groupJobAssociationTO);

		// delete Group job  name from our database
		public void delete(GroupJob groupJobAssociationTO);

		// get Config Group job based on Group job id 
		public GroupJob findById(long id);
		
		// get Config Group job  count from the data base
		public int getGroupJobDetailsCount(Object groupJobAssociationTO);

		// get Config Group job  List from the data base
		public List getGroupJobDetails(int startIndex,int results,Object groupJobAssociationTO);

		//for get All Allocated job names list 
		public List getAllocatedJobNamesList(Map userAccessRights);
		
		//used in Action Panel
		public List getAllocatedJobNamesDTO(Map userAccessRights);

		/**
		 * Same Map argument as the allocated-job methods above, but the name holds no "Allocated".
		 */
		public List getAllJobNamesDTO(Map userAccessRights);

}
