/*
 * Serves as the service layer for menu data by handing each call straight to an injected IMenuDAO
 * and returning its result unchanged. It adds no checks, caching or exception handling of its own.
 * The DAO must be set through setMenuDAO before any other method runs, because each method
 * dereferences the menuDAO field. Two entity kinds pass through it: Menu rows, and GroupMenu rows
 * reached through the overloaded persist and update and through findByIdGroupMenu. Listing queries
 * come in pairs, a page query taking start and end indexes plus a filter, and a count query taking
 * the same filter.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMenuAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IMenuDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupMenu;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Menu;

import java.util.List;
import java.util.Map;

public class MenuAPI implements IMenuAPI {
	/**
	 * Shared by every method and never checked for null, so any delegating call made before
	 * setMenuDAO throws NullPointerException.
	 */
	private IMenuDAO menuDAO;

	public IMenuDAO getMenuDAO() {
		return menuDAO;
	}

	public void setMenuDAO(IMenuDAO menuDAO) {
		this.menuDAO = menuDAO;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMenuAPI
	 * #delete(com.jalterel.htechsecurity.halossecurity.security.permissions
	 * .entity.Menu)
	 */
	@Override
	public void delete(Menu persistentInstance) {
		menuDAO.delete(persistentInstance);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMenuAPI
	 * #findById(long)
	 */
	@Override
	public Menu findById(long menuId) {
		return menuDAO.findById(menuId);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMenuAPI
	 * #getMenuDetails(int, int, java.lang.Object)
	 */
	@Override
	public List getMenuDetails(int startIndex, int endIndex, Object obj) {
		// The index pair and the filter pass through untouched, so their meaning, such as whether
		// endIndex is inclusive, is whatever the DAO defines. Pass the same obj to
		// getMenuDetailsCount so the total matches the page.
		return menuDAO.getMenuDetails(startIndex, endIndex, obj);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMenuAPI
	 * #getMenuDetailsCount(java.lang.Object)
	 */
	@Override
	public int getMenuDetailsCount(Object obj) {
		return menuDAO.getMenuDetailsCount(obj);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMenuAPI
	 * #getMenuNamesList()
	 */
	@Override
	public List getMenuNamesList() {
		return menuDAO.getMenuNamesList();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMenuAPI
	 * #persist(com.jalterel.htechsecurity.halossecurity.security.permissions.entity
	 * .Menu)
	 */
	@Override
	public Long persist(Menu transientInstance) {
		// Returns the Long the DAO produces for the saved Menu. The GroupMenu overload is chosen
		// instead when the argument's declared type is GroupMenu.
		return menuDAO.persist(transientInstance);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMenuAPI
	 * #update(com.jalterel.htechsecurity.halossecurity.security.permissions
	 * .entity.Menu)
	 */
	@Override
	public void update(Menu instance) {
		menuDAO.update(instance);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMenuAPI
	 * #getMenuParentDetails()
	 */
	@Override
	public List<Object[]> getMenuParentDetails() {
		return menuDAO.getMenuParentDetails();
	}

	@Override
	public List<Menu> getAllMenuList(Map paramMap) {
		return menuDAO.getAllMenuList(paramMap);
	}

	@Override
	public List<Object[]> getAllocatedMenuList(Map paramMap) {
		return menuDAO.getAllocatedMenuList(paramMap);
	}

	@Override
	public List<JobWorks> getAllocatedMenusDTO(Map paramMap) {
		return menuDAO.getAllocatedMenusDTO(paramMap);
	}

	@Override
	public List getSubMenuDetails(int startIndex, int endIndex, Map map) {
		// Pairs with getSubMenuDetailsCount, which takes the same map, so a paged view can show
		// one page and its total from one filter.
		return menuDAO.getSubMenuDetails(startIndex, endIndex, map);
	}

	@Override
	public int getSubMenuDetailsCount(Map map) {
		return menuDAO.getSubMenuDetailsCount(map);
	}

	@Override
	public List getMainMenuDetails(int startIndex, int endIndex, Map map) {
		// Distinct from the no-argument getMainmenuDetails further down, which differs only in
		// letter case and returns Object[] rows.
		return menuDAO.getMainMenuDetails(startIndex, endIndex, map);
	}

	@Override
	public int getMainMenuDetailsCount(Map map) {
		return menuDAO.getMainMenuDetailsCount(map);
	}

	@Override
	public List<Object[]> getAllocatedGroupMenuList(Map paramMap) {

		return menuDAO.getAllocatedGroupMenuList(paramMap);
	}

	@Override
	public List<Menu> getAllGroupMenuList(Map paramMap) {

		return menuDAO.getAllGroupMenuList(paramMap);
	}

	@Override
	public List<GroupMenu> getAllocatedGroupMenusDTO(Map paramMap) {

		return menuDAO.getAllocatedGroupMenusDTO(paramMap);
	}

	@Override
	public Long persist(GroupMenu gmInsertDTO) {

		// Chosen over persist(Menu) at compile time from the argument's declared type, and hands
		// the GroupMenu to the DAO's matching overload.
		return menuDAO.persist(gmInsertDTO);

	}

	@Override
	public GroupMenu findByIdGroupMenu(Long id) {

		// Takes a boxed Long, unlike findById(long) for Menu, so a null id reaches the DAO instead
		// of failing at unboxing in the caller.
		return menuDAO.findByIdGroupMenu(id);
	}

	@Override
	public void update(GroupMenu gmInsertDTO) {

		menuDAO.update(gmInsertDTO);

	}

	@Override
	public List<Object[]> getMainmenuDetails() {
	
		// Takes no filter or paging, so it returns whatever full row set the DAO builds.
		return menuDAO.getMainmenuDetails();
	}
	
	
}
