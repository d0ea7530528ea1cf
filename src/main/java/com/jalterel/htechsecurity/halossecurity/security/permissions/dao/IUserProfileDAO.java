package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserProfile;

import java.util.List;

/**
 * Data access for UserProfile records, with paged listing by searchKey.
 */
public interface IUserProfileDAO {
	//persist the transient instance
		public Long persist(UserProfile transientInstance);
		
		//update the transient instance
		public void update(UserProfile transientInstance);
		
		//delete the transient instance
		public void delete(UserProfile transientInstance);

		//find UserProfile details by Id
		public UserProfile findById(long userProfileId);
		
		//for user Profile list count
		public int getUserProfileInfoCount(Object searchKey);
	
		//for User Profile details list
		public List<?> getUserProfileInfo(int startIndex,int endIndex,Object searchKey);
	    
}
