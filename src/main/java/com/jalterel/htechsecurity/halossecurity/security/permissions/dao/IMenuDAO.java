package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupMenu;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Menu;

import java.util.List;
import java.util.Map;

/**
 * Data access for menus and group menus. persist and update are overloaded for Menu and GroupMenu.
 * delete exists only for Menu. The GroupMenu lookup has its own name, findByIdGroupMenu, and takes
 * a boxed Long.
 */
public interface IMenuDAO {
	//persist the transient instance
	public Long persist(Menu transientInstance);

	//update the transient instance
	public void update(Menu transientInstance);

	//delete the transient instance
	public void delete(Menu transientInstance);

	//find Details by Id
	public Menu findById(long menuId); 

	//for menulist count
	public int getMenuDetailsCount(Object searchKey);

	//for menudetails list
	public List getMenuDetails(int startIndex, int endIndex, Object searchKey);

    // get menu id,menu name from DB
	public List getMenuNamesList();

    // getMenuparent details
	public List<Object[]> getMenuParentDetails();

    //to get all menu list(For Allocate Menus to Groups)

	public List<Menu> getAllMenuList(Map mapKey);

    //to get allocated menu list
	public List<Object[]> getAllocatedMenuList(Map mapKey);

    //to get allocated menus DTO
	public List<JobWorks> getAllocatedMenusDTO(Map mapKey);

    //to get submenu details for paging
	public List getSubMenuDetails(int startIndex, int endIndex, Map mapKey);

    //to get submenu details count
	public int getSubMenuDetailsCount(Map mapKey);

    //to get main menu list for paging
	public List getMainMenuDetails(int startIndex, int endIndex, Map mapKey);

    //to get main menu details count
	public int getMainMenuDetailsCount(Map mapKey);

    //to get allocated group menu list
	public List<Object[]> getAllocatedGroupMenuList(Map mapKey);

    //to get pages list(For Allocate Pages to Groups)
	public List<Menu> getAllGroupMenuList(Map mapKey);

    //to get allocated group menu DTO list
	public List<GroupMenu> getAllocatedGroupMenusDTO(Map mapKey);

    // to save group menu data
	public Long persist(GroupMenu transientInstance);

    // to update group menu data
	public void update(GroupMenu transientInstance);

    // TO FIND GROUPMENU DATA
	public GroupMenu findByIdGroupMenu(Long groupMenuId);

    //to fetch mainmenu names(for paging)
	public List<Object[]> getMainmenuDetails();
}
