/*
 * Service contract for UserLogin records: persist returns a Long, alongside update, delete, id
 * lookup, and a count and a page of results chosen by an untyped criteria object.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserLogin;

import java.util.List;

public interface IUserLoginAPI {
	public Long persist(UserLogin userLoginTransientInstance);

	public void update(UserLogin userLoginTransientInstance) ;

	public void delete(UserLogin userLoginPersistentInstance);

	public UserLogin findById(long id);
	
	public int getUserLoginInfoCount(Object obj);
	
	public List<?> getUserLoginInfo(int startIndex, int results, Object obj); 

}
