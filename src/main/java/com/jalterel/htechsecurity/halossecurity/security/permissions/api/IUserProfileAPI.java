/*
 * Service contract for UserProfile records: persist returns a Long, alongside update, delete, id
 * lookup, and a count and a page of results chosen by an untyped criteria object.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserProfile;

import java.util.List;

public interface IUserProfileAPI {
	
	
	public Long persist(UserProfile userProfileTransientInstance);

	public void update(UserProfile userProfileTransientInstance) ;

	public void delete(UserProfile userProfilePersistentInstance);

	public UserProfile findById(long id);
	
	public int getUserProfileInfoCount(Object obj);
	
	public List<?> getUserProfileInfo(int startIndex, int results, Object obj); 

}
