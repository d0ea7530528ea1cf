package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.MainMenus;

import java.util.List;

/**
 * Data access for MainMenus. The count and list methods share one searchKey so the page totals
 * agree.
 */
public interface IMainMenusDAO {

	//persist the transient instance
	public Long persist(MainMenus transientInstance);
    
	//update the transient instance
	public void update(MainMenus transientInstance);
    
	//delete the transient instance
	public void delete(MainMenus transientInstance);
    
	//find MainMenus details by Id
	public MainMenus findById(long mainMenuId);
    
	//for mainmenu list count
	public int getMainMenusInfoCount(Object searchKey);
    
	//for mainmenu details list
	public List<?> getMainMenusInfo(int startIndex,int endIndex,Object searchKey);
    	
}
