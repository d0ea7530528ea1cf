/*
 * Reads and writes menu records and their links to jobs (JobWorks) and groups (GroupMenu) through
 * the session that HalfBaseDAO supplies. Menus come in three kinds, held in menuNameAr, and most
 * queries pick one kind and keep only rows with status 'A'. Each of the three paged listings has a
 * count method that reads the same map keys as the listing, so a caller can take the total from
 * the count and then fetch one page at a time. Rows come back as Object[] in the order of each
 * select's columns, except where whole entities are selected.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IMenuDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupMenu;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Menu;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class MenuHome extends HalfBaseDAO implements IMenuDAO {

	// menu kinds, stored in Menu.menuNameAr
	public String GROUP_MENU = "GROUP_MENU", SINGLE_MENU = "SINGLE_MENU",
			MAIN_MENU = "MAIN_MENU";

	// Every method here that wraps its work in try/catch rethrows the same RuntimeException
	// unchanged, so callers see the session's own exception type.
	public void delete(Menu transientInstance) {
		try {
			getSession().delete(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	// The lookup uses the fully qualified entity name, and the primitive id is boxed to a Long
	// key.
	public Menu findById(long menuId) {
		try {
			Menu instance = (Menu) getSession().get(
					"com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Menu",
					menuId);
			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	// Picks one of four queries: without loadMenuType, menus are joined to their Activity and
	// Action rows, all three with status 'A'; with it, only menus whose menuNameAr equals its
	// value are kept. In either case searchURL adds a name match. The page is [startIndex,
	// endIndex), so 20 and 30 skip 20 rows and return at most 10.
	public List getMenuDetails(int startIndex, int endIndex, Object obj) {
		List valueList = null;
		try {
			// A null map falls into the typed branch and then throws NullPointerException at
			// map.get, so callers must pass a map; any object that is not a HashMap fails the
			// cast.
			Map map = (HashMap) obj;
			if (map != null && map.get("loadMenuType") == null) {
				if (map != null && map.get("searchURL") != null) {
					// searchURL gets % on both sides, so 'user' binds '%user%' and matches any
					// name containing it, and a % or _ inside searchURL also acts as a wildcard.
					// organizationId goes through a string and parseLong, so Integer 7 and "7"
					// both bind 7L, while a missing key parses "null" and throws
					// NumberFormatException.
					valueList = getSession()
							.createQuery(
									"select m.menuId,m.menuName,m.menuCode,m.menuParentId,m.menuUrl,m.menuHelp,a.activityId,ac.actionId from Menu m,Activity a,Action ac where m.activityId=a.activityId and ac.actionId=m.actionId and m.menuName like :searchMenuName and m.status = 'A' and a.status='A' and ac.status='A' and m.organizationId =:organizationId ")
							.setParameter("searchMenuName",
									"%" + map.get("searchURL") + "%")
							.setParameter(
									"organizationId",
									Long.parseLong(map.get("organizationId")
											+ ""))
							.setFirstResult(startIndex)
							.setMaxResults(endIndex - startIndex).list();
				} else {
					// This query also selects m.actionId as a ninth column, so its rows have one
					// element more than the eight of the search branch; neither untyped query has
					// an order by.
					valueList = getSession()
							.createQuery(
									"select m.menuId,m.menuName,m.menuCode,m.menuParentId,m.menuUrl,m.menuHelp,a.activityId,ac.actionId,m.actionId from Menu m,Activity a,Action ac where m.activityId=a.activityId and ac.actionId=m.actionId and ac.status='A' and a.status='A' and m.status = 'A' and m.organizationId =:organizationId ")
							.setParameter(
									"organizationId",
									Long.parseLong(map.get("organizationId")
											+ "")).setFirstResult(startIndex)
							.setMaxResults(endIndex - startIndex).list();
				}
			} else {
				if (map != null && map.get("searchURL") != null) {
					// The typed queries return six columns (menuId, menuName, menuUrl,
					// menuDetails, menuCode, menuHelp), sorted by name and then URL, and need no
					// Activity or Action row.
					valueList = getSession()
							.createQuery(
									"select m.menuId, m.menuName, m.menuUrl,  m.menuDetails, m.menuCode, m.menuHelp from Menu m where m.menuName like :searchMenuName and m.status = 'A' and m.organizationId =:organizationId  and m.menuNameAr = :menuType order by m.menuName asc, m.menuUrl asc")
							.setParameter("searchMenuName",
									"%" + map.get("searchURL") + "%")
							.setParameter(
									"organizationId",
									Long.parseLong(map.get("organizationId")
											+ ""))
							.setParameter("menuType", map.get("loadMenuType"))
							.setFirstResult(startIndex)
							.setMaxResults(endIndex - startIndex).list();

				} else {
					valueList = getSession()
							.createQuery(
									"select m.menuId, m.menuName, m.menuUrl,  m.menuDetails, m.menuCode, m.menuHelp from Menu m where  m.status = 'A' and m.organizationId =:organizationId  and m.menuNameAr = :menuType order by m.menuName asc, m.menuUrl asc")
							.setParameter(
									"organizationId",
									Long.parseLong(map.get("organizationId")
											+ ""))
							.setParameter("menuType", map.get("loadMenuType"))
							.setFirstResult(startIndex)
							.setMaxResults(endIndex - startIndex).list();

				}
			}
		} catch (RuntimeException re) {
			throw re;
		}
		return valueList;
	}

	// Counts Menu rows alone, for organizationId and one kind, with the same optional name match;
	// it does not use the Activity and Action joins of the untyped listing.
	public int getMenuDetailsCount(Object obj) {
		Long count = null;
		try {
			Map map = (HashMap) obj;
			// The kind depends only on whether loadMenuType is present, not on its value: when it
			// is absent GROUP_MENU is counted, and any value, even MAIN_MENU, counts SINGLE_MENU.
			String menuType = GROUP_MENU;
			if (map != null && map.get("loadMenuType") != null) {
				menuType = SINGLE_MENU;
			}
			if (map != null && map.get("searchURL") != null) {
				count = (Long) getSession()
						.createQuery(
								"select count(*) from Menu m where m.menuName like :searchMenuName and m.status = 'A' and m.organizationId =:organizationId and m.menuNameAr = :menuType")
						.setParameter("searchMenuName",
								"%" + map.get("searchURL") + "%")
						.setParameter(
								"organizationId",
								Long.parseLong(map.get("organizationId") + ""))
						.setParameter("searchMenuName",
								"%" + map.get("searchURL") + "%")
						.setParameter("menuType", menuType).uniqueResult();
			} else {
				// The map is read here without a null check.
				count = (Long) getSession()
						.createQuery(
								"select count(*) from Menu m where m.organizationId = :organizationId and m.status = 'A' and m.menuNameAr = :menuType")
						.setParameter(
								"organizationId",
								Long.parseLong(map.get("organizationId") + ""))
						.setParameter("menuType", menuType).uniqueResult();
			}

		} catch (RuntimeException re) {
			throw re;
		}
		return count.intValue();
	}

	// Returns [menuId, menuName] for every menu with status 'A', across all organizations and
	// kinds, in no stated order; getMenuParentDetails runs the same query.
	public List getMenuNamesList() {
		List list = getSession()
				.createQuery(
						"select m.menuId, m.menuName from Menu m where m.status = 'A' ")
				.list();
		return list;
	}

	// Casts the identifier returned by HalfBaseDAO.save to Long, so the mapped id must be a Long
	// or a ClassCastException follows.
	public Long persist(Menu transientInstance) {
		try {
			Long insertedId = (Long) super.save(transientInstance);
			return insertedId;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(Menu transientInstance) {
		try {
			getSession().update(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public List<Object[]> getMenuParentDetails() {
		List list = getSession()
				.createQuery(
						"select m.menuId, m.menuName from Menu m where m.status = 'A' ")
				.list();
		return list;
	}

	// Returns whole SINGLE_MENU entities with status 'A' from all organizations, sorted by name.
	public List<Menu> getAllMenuList(Map paramMap) {
		List valueList = getSession()
				.createQuery(
						"select m from Menu m where m.status = 'A' and m.menuNameAr =:menuNameAr order by m.menuName asc")
				.setParameter("menuNameAr", SINGLE_MENU).list();
		return valueList;
	}

	// Lists [menuId, menuCode] for the SINGLE_MENU menus that a job holds through a JobWorks row,
	// both with status 'A'. jobId is bound exactly as the map holds it, so its type must match
	// JobWorks.jobId.
	public List<Object[]> getAllocatedMenuList(Map paramMap) {
		List list = getSession()
				.createQuery(
						"select m.menuId, m.menuCode from Menu m, JobWorks jw where m.status = 'A' and jw.menuId = m.menuId and jw.jobId = :jobId and jw.status = 'A' and m.menuNameAr =:menuNameAr order by m.menuName asc")
				.setParameter("jobId", paramMap.get("jobId"))
				.setParameter("menuNameAr", SINGLE_MENU).list();
		return list;
	}

	// Returns the matching JobWorks entities rather than menu columns, under the same conditions
	// as getAllocatedMenuList but unsorted.
	public List<JobWorks> getAllocatedMenusDTO(Map paramMap) {
		List list = getSession()
				.createQuery(
						"select jw from JobWorks jw, Menu m where jw.status = 'A' and jw.menuId = m.menuId and m.status = 'A' and m.menuNameAr = :menuNameAr and jw.jobId = :jobId")
				.setParameter("jobId", paramMap.get("jobId"))
				.setParameter("menuNameAr", SINGLE_MENU).list();
		return list;
	}

	// Pages through the menus whose menuParentId equals mainMenuId in organizationId and returns
	// [menuId, menuName, menuUrl, menuOrder], sorted by name and URL rather than by menuOrder. The
	// search branch adds the name match and returns early; a null map skips it and throws at the
	// later map.get.
	public List getSubMenuDetails(int startIndex, int endIndex, Map map) {
		List valueList = null;
		if (map != null && map.get("searchURL") != null) {
			valueList = getSession()
					.createQuery(
							"select m.menuId, m.menuName, m.menuUrl,  m.menuOrder from Menu m where  m.status = 'A' and m.organizationId =:organizationId  and m.menuParentId = :menuParentId and m.menuName like :searchMenuName order by m.menuName asc, m.menuUrl asc")
					.setParameter("organizationId",
							Long.parseLong(map.get("organizationId") + ""))
					.setParameter("menuParentId", map.get("mainMenuId"))
					.setParameter("searchMenuName",
							"%" + map.get("searchURL") + "%")
					.setFirstResult(startIndex).setMaxResults(endIndex - startIndex)
					.list();
			return valueList;
		}
		valueList = getSession()
				.createQuery(
						"select m.menuId, m.menuName, m.menuUrl,  m.menuOrder from Menu m where  m.status = 'A' and m.organizationId =:organizationId  and m.menuParentId = :menuParentId order by m.menuName asc, m.menuUrl asc")
				.setParameter("organizationId",
						Long.parseLong(map.get("organizationId") + ""))
				.setParameter("menuParentId", map.get("mainMenuId"))
				.setFirstResult(startIndex).setMaxResults(endIndex - startIndex)
				.list();
		return valueList;
	}

	// Applies the same filters as getSubMenuDetails, but the test is written the other way round,
	// so a null map takes the search branch and throws NullPointerException at map.get.
	public int getSubMenuDetailsCount(Map map) {
		Long count = null;
		if (map != null && map.get("searchURL") == null) {
			count = (Long) getSession()
					.createQuery(
							"select count(*) from Menu m where m.organizationId = :organizationId and m.status = 'A' and m.menuParentId = :menuParentId")
					.setParameter("organizationId",
							Long.parseLong(map.get("organizationId") + ""))
					.setParameter("menuParentId", map.get("mainMenuId"))
					.uniqueResult();
		} else {
			count = (Long) getSession()
					.createQuery(
							"select count(*) from Menu m where m.organizationId = :organizationId and m.status = 'A' and m.menuParentId = :menuParentId and m.menuName like :searchMenuName")
					.setParameter("organizationId",
							Long.parseLong(map.get("organizationId") + ""))
					.setParameter("menuParentId", map.get("mainMenuId"))
					.setParameter("searchMenuName",
							"%" + map.get("searchURL") + "%").uniqueResult();
		}
		return count.intValue();
	}

	// Pages through the MAIN_MENU menus of organizationId and returns [menuId, menuName,
	// menuOrder, menuUrl, hasSubMenu], sorted by name and then URL.
	public List getMainMenuDetails(int startIndex, int endIndex, Map map) {
		List valueList = null;
		if (map != null && map.get("searchURL") != null) {
			valueList = getSession()
					.createQuery(
							"select m.menuId, m.menuName, m.menuOrder, m.menuUrl, m.hasSubMenu from Menu m where m.status = 'A' and m.organizationId =:organizationId and m.menuNameAr = :menuNameAr and m.menuName like :searchMenuName order by m.menuName asc, m.menuUrl asc")
					.setParameter("organizationId",
							Long.parseLong(map.get("organizationId") + ""))
					.setParameter("menuNameAr", MAIN_MENU)
					.setParameter("searchMenuName",
							"%" + map.get("searchURL") + "%")
					.setFirstResult(startIndex)
					.setMaxResults(endIndex - startIndex).list();
		} else {
			valueList = getSession()
					.createQuery(
							"select m.menuId, m.menuName, m.menuOrder, m.menuUrl, m.hasSubMenu from Menu m where m.status = 'A' and m.organizationId =:organizationId and m.menuNameAr = :menuNameAr  order by m.menuName asc, m.menuUrl asc")
					.setParameter("organizationId",
							Long.parseLong(map.get("organizationId") + ""))
					.setParameter("menuNameAr", MAIN_MENU)
					.setFirstResult(startIndex)
					.setMaxResults(endIndex - startIndex).list();
		}
		return valueList;
	}

	// The name filter applies only when searchURL is present, as in getMainMenuDetails.
	public int getMainMenuDetailsCount(Map map) {
		Long count = null;
		if (map != null && map.get("searchURL") != null) {
			count = (Long) getSession()
					.createQuery(
							"select count(*) from Menu m where m.organizationId = :organizationId and m.status = 'A' and m.menuNameAr = :menuNameAr and m.menuName like :searchMenuName")
					.setParameter("organizationId",
							Long.parseLong(map.get("organizationId") + ""))
					.setParameter("menuNameAr", MAIN_MENU)
					.setParameter("searchMenuName",
							"%" + map.get("searchURL") + "%").uniqueResult();
			return count.intValue();
		}
		// Without searchURL, every MAIN_MENU row of the organization with status 'A' is counted; a
		// null map reaches this point and throws at map.get.
		count = (Long) getSession()
				.createQuery(
						"select count(*) from Menu m where m.organizationId = :organizationId and m.status = 'A' and m.menuNameAr = :menuNameAr ")
				.setParameter("organizationId",
						Long.parseLong(map.get("organizationId") + ""))
				.setParameter("menuNameAr", MAIN_MENU).uniqueResult();
		return count.intValue();
	}

	// Lists the MAIN_MENU menus a group holds through GroupMenu rows with status 'A', as [menuId,
	// name-description], so 'Reports' and 'Monthly' give 'Reports-Monthly'. organizationId is
	// bound without parsing, unlike in the paged methods, so the map must already hold a value of
	// the entity's type.
	public List<Object[]> getAllocatedGroupMenuList(Map paramMap) {
		List valueList = getSession()
						.createQuery(
								"select m.menuId, concat(m.menuName,'-',m.description) from Menu m, GroupMenu gm where m.status = 'A' and m.organizationId =:organizationId and m.menuNameAr = :menuNameAr and gm.groupId = :groupId and gm.menuId = m.menuId and gm.status = 'A' order by m.menuName asc, m.menuUrl asc")
						.setParameter("organizationId",
								paramMap.get("organizationId"))
						.setParameter("menuNameAr", MAIN_MENU)
						.setParameter("groupId", paramMap.get("groupId")).list();
		return valueList;
	}

	// Returns every MAIN_MENU entity of the organization, whether or not any group holds it, in
	// the same sort as getAllocatedGroupMenuList.
	public List<Menu> getAllGroupMenuList(Map paramMap) {
		List valueList = getSession()
				.createQuery(
						"select m from Menu m where m.status = 'A' and m.organizationId =:organizationId and m.menuNameAr = :menuNameAr order by m.menuName asc, m.menuUrl asc")
				.setParameter("organizationId",
						paramMap.get("organizationId"))
				.setParameter("menuNameAr", MAIN_MENU).list();
		return valueList;
	}

	public List<GroupMenu> getAllocatedGroupMenusDTO(Map paramMap) {
		List valueList = getSession()
				.createQuery(
						"select gm from Menu m, GroupMenu gm where m.status = 'A' and m.organizationId =:organizationId and m.menuNameAr = :menuNameAr and gm.groupId = :groupId and gm.menuId = m.menuId and gm.status = 'A' order by m.menuName asc, m.menuUrl asc")
				.setParameter("organizationId",
						paramMap.get("organizationId"))
				.setParameter("menuNameAr", MAIN_MENU)
				.setParameter("groupId", paramMap.get("groupId")).list();
		return valueList;
	}

	// This overload and the update below work like their Menu counterparts, with the same Long
	// cast on the saved id.
	public Long persist(GroupMenu transientInstance) {
		try {
			Long insertedId = (Long) super.save(transientInstance);
			return insertedId;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(GroupMenu transientInstance) {
		try {
			getSession().update(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public GroupMenu findByIdGroupMenu(Long menuId){
		try {
			GroupMenu instance = (GroupMenu) getSession().get(
					"com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupMenu",
					menuId);
			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	
	// Reads the separate MainMenus entity, not Menu, and returns [mainMenusId, menuName] for rows
	// with status 'A' from all organizations, ordered by menuCode.
	public List<Object[]> getMainmenuDetails() {
		List<Object[]> list = null;
		list = getSession()
				.createQuery(
						"select m.mainMenusId,menuName from MainMenus m where m.status='A' order by m.menuCode asc")
				.list();
		return list;
	}
}
