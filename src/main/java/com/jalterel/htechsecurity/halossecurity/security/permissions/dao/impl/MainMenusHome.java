package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IMainMenusDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.MainMenus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home object for domain model class MainMenus.
 * @see com.jalterel.htechsecurity.halossecurity.security.permissions.entity.MainMenus
 */
public class MainMenusHome extends HalfBaseDAO implements IMainMenusDAO {

	/**
	 * save returns the generated identifier, and the cast assumes the mapped id is a Long.
	 */
	public Long persist(MainMenus transientInstance) {
		try {
			Long insertedId = (Long)super.save(transientInstance);
			return insertedId;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(MainMenus transientInstance) {
		try {
			getSession().update(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(MainMenus transientInstance) {
		try {
			getSession().delete(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Hibernate's get returns null when no MainMenus has this id.
	 */
	public MainMenus findById(long mainMenuId) {
		try {
			MainMenus instance = (MainMenus) getSession()
					.get("com.jalterel.htechsecurity.halossecurity.security.permissions.entity.MainMenus", mainMenuId);
			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Counts only status 'A' rows. A "searchURL" value narrows the count to menu names containing
	 * it, e.g. "ab" becomes "%ab%". searchKey must be null or a HashMap.
	 */
	public int getMainMenusInfoCount(Object searchKey) {

		try {
			Map map = (HashMap)searchKey;
			Long count = null;
			if(map != null && map.get("searchURL") != null)
			{
				count = (Long)getSession().createQuery("select count(*) from MainMenus m where m.status = 'A' and m.menuName like :searchMenuName" ).
						setParameter("searchMenuName", new StringBuilder("%").append(map.get("searchURL")).append("%").toString()).uniqueResult();
			}
			else
			{
				count = (Long)getSession().createQuery("select count(*) from MainMenus m where m.status = 'A' " ).uniqueResult();
			}
			return count.intValue();
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Takes the same branches as the count method. Pages are sorted by menuCode, as the main menu
	 * list of MenuHome is; endIndex is exclusive.
	 */
	public List<?> getMainMenusInfo(int startIndex, int endIndex, Object searchKey) {

		try {
			Map map = (HashMap)searchKey;
			List valueList = null;
			if(map != null && map.get("searchURL") != null)
			{
				valueList = getSession().createQuery("select m from MainMenus m where m.status = 'A' and m.menuName like :searchMenuName order by m.menuCode asc" ).
						setParameter("searchMenuName", new StringBuilder("%").append(map.get("searchURL")).append("%").toString()).
						setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}
			else
			{
				valueList = getSession().createQuery("select m from MainMenus m where m.status = 'A' order by m.menuCode asc" ).
						setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
			}
			return valueList;
		} catch (RuntimeException re) {
			throw re;
		}
	}

}
