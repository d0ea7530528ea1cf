/*
 * Service contract for MainMenus records: persist returns a Long, alongside update, delete, id
 * lookup, and a count and a page of results chosen by an untyped criteria object.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.MainMenus;

import java.util.List;

public interface IMainMenusAPI {
	public Long persist(MainMenus mainMenusTransientInstance);

	public void update(MainMenus mainMenusTransientInstance) ;

	public void delete(MainMenus mainMenusPersistentInstance);

	public MainMenus findById(long id);
	
	public int getMainMenusInfoCount(Object obj);
	
	public List<?> getMainMenusInfo(int startIndex, int results, Object obj); 

}
