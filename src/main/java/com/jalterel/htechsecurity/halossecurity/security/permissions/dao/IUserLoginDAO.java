package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserLogin;

import java.util.List;

/**
 * Data access for UserLogin records. Paging uses start and end indexes, and the count takes the
 * same searchKey as the list.
 */
public interface IUserLoginDAO {
	//persist the transient instance
		public Long persist(UserLogin transientInstance);
		
		//update the transient instance
		public void update(UserLogin transientInstance);
		
		//delete the transient instance
		public void delete(UserLogin transientInstance);

		//find UserLogin details by Id
		public UserLogin findById(long userLoginId);
		
		//for user login list count
		public int getUserLoginInfoCount(Object searchKey);
	
		//for UserLogin  details list
		public List<?> getUserLoginInfo(int startIndex, int endIndex, Object searchKey);
}
