/*
 * Service contract for Menu records and their group assignments held as GroupMenu. Besides create,
 * update, delete, id lookup and a criteria-based count and page, many queries take a Map of access
 * rights and return all menus, allocated menus, or JobWorks entries. Main menus and sub menus each
 * have a count method paired with a paged list method taking the same Map.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupMenu;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Menu;

import java.util.List;
import java.util.Map;

public interface IMenuAPI {
	    
	public Long persist(Menu MenuTransientInstance);

	public void update(Menu MenuTransientInstance) ;

	public void delete(Menu menuPersistentInstance);

	public Menu findById(long id);
	
	public int getMenuDetailsCount(Object obj);
	
	public List getMenuDetails(int startIndex,int results, Object obj); 
	
	public List getMenuNamesList();

	public List<Object[]> getMenuParentDetails();

	public List<Menu> getAllMenuList(Map jobAccessRights);
	//used in user panel

	public List<Object[]> getAllocatedMenuList(Map userAccessRights);

	//used in employee panel
	List<JobWorks> getAllocatedMenusDTO(Map userAccessRights);
    /*In order to get  menu list for main menu and sub menu
	 * 
	 */
	
	int getSubMenuDetailsCount(Map userAccessRights);
	
	List getSubMenuDetails(int startIndex, int results, Map userAccessRights);

	int getMainMenuDetailsCount(Map userAccessRights);
	
	List getMainMenuDetails(int startIndex, int results, Map userAccessRights);

	public List<Object[]> getAllocatedGroupMenuList(Map userAccessRights);

	public List<Menu> getAllGroupMenuList(Map userAccessRights);

	public List<GroupMenu> getAllocatedGroupMenusDTO(Map userAccessRights);

	/**
	 * persist and update are overloaded for GroupMenu, so the call chosen depends on the
	 * argument's static type; findByIdGroupMenu is the matching lookup taking a boxed Long.
	 */
	public Long persist(GroupMenu GroupMenuTransientInstance);

	public void update(GroupMenu groupMenuTransientInstance);
	
	GroupMenu findByIdGroupMenu(Long GroupmenuId);
	
	public List<Object[]> getMainmenuDetails();

	
}
