package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.List;
import java.util.Map;

/**
 * Data access for users. The paged group-user methods take a Map, while the plain user methods
 * take an Object searchKey. Contact-based lookups return a User or only the user id.
 */
public interface IUserDAO {
	//persist the transient instance
		public Long persist(User transientInstance);

		//update the transient instance
		public void update(User transientInstance);
		
		//delete the transient instance
		public void delete(User transientInstance);

		//find UserInfo details by Id
		public User findById(long userId);
		
		//for UserInfo list count
		public int getUserDetailsCount(Object searchKey);
	
		//for UserInfo details list
		public List getUserDetails(int startIndex, int endIndex, Object searchKey);
		
		//to get group User List
		public List getGroupUserDetails(int startIndex, int endIndex, Map mapKey);
	
		//to get group User count
		public int getGroupUserDetailsCount(Map mapKey);
				
		//to get contact details based on contact Id
		public User getContactDetails(Long contactId);
		
		//to get the user id based on his contact Id 
		public Long getUserIdByContactId(Long contactId);
		
}
