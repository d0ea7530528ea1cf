package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Group;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.List;

public interface IGroupAPI {
	
	// add new Group  in our database
		public Long persist(Group groupTO);

		// update  Group  in our database
		public void update(Group groupTO);

		// delete Group  name from our database
		public void delete(Group groupTO);

		// get Config Group   based on group id
		public Group findById(long id);
		
		// get Config Group   count from the data base
		public int getGroupDetailsCount(Object groupTO);

		// get Config Group   List from the data base
		public List getGroupDetails(int startIndex,int results,Object groupTO);
		 
		/**
		 * Returns a raw List, unlike the typed overload below, which returns Object[] rows.
		 */
		public List getAllGroupDetails();
		
		 
		public List<Object[]> getAllGroupDetails(String string);
		
		// get Config  Permitted Job   List from the data base
		//in order to get permitted jobs of working group
				 
		public List<Object[]> getpermittedJobs(Long groupId);
		
		//in order to get D.P. Users list
		public List<Object[]> getAllUsers(Long jobId);
		
		/**
		 * Unlike getAllUsers(Long), which returns Object[] rows, this form returns typed User
		 * entities.
		 */
		public List<User> getAllUsers();
		
		/**
		 * Returns typed Group entities rather than the raw rows of the other group lists.
		 */
		public List<Group> getAllGroupDetailsForTree();

		
		

		

}
