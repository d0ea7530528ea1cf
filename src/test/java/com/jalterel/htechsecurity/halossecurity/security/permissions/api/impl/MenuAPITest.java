/*
 * Starts the program once and fetches the menu and user permission beans before each test. The
 * tests create, change and remove menus, group menus, main menus and users, and check the flat
 * lists, the counts and the tree that ApplicationMenu builds for a user. map() builds filter maps
 * from key/value pairs. texts() flattens the menu tree into one string so a whole tree can be
 * compared in one assertion.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half3.components.appmenu.ApplicationMenu;
import com.jalterel.half3.dto.HalfAppMenuDTO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMainMenusAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IMenuAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserPermissionsAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupMenu;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.MainMenus;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Menu;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

/**
 * Menus, main menus, group menus, user permissions and the application menu through the
 * beans of the started program. Seed: main menus Home (1: Start page, Home (3.0)) and Tools (4:
 * Export data, Documents); Administrators have both, Staff only Home.
 */
public class MenuAPITest {

	/**
	 * Both beans are set again by beans() before each test.
	 */
	private IMenuAPI menuAPI;

	private IUserPermissionsAPI permissionsAPI;

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Before
	public void beans() {
		menuAPI = (IMenuAPI) HalfBeanFactory.getBean("MenuAPI");
		permissionsAPI = (IUserPermissionsAPI) HalfBeanFactory.getBean("UserPermissionsAPI");
	}

	/**
	 * Keys and values alternate. An odd count makes keyValues[i + 1] throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static Map map(Object... keyValues) {
		Map map = new HashMap();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put(keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	/**
	 * Writes each item's text, then its children's texts by recursion, then ";". For example, Home
	 * with two leaves gives "Home" + "Start page;" + "Home (3.0);" + ";" = "HomeStart page;Home
	 * (3.0);;".
	 */
	private static String texts(List items) {
		StringBuilder text = new StringBuilder();
		for (Object item : items) {
			HalfAppMenuDTO dto = (HalfAppMenuDTO) item;
			text.append(dto.getText());
			// Leaves have no "itemdata" list and stop the recursion. getSubmenu() must still
			// return a map for every item, leaves included.
			if (dto.getSubmenu().get("itemdata") != null) {
				text.append(texts((List) dto.getSubmenu().get("itemdata")));
			}
			text.append(";");
		}
		return text.toString();
	}

	@Test
	public void menuIsCreatedFoundUpdatedAndDeleted() {
		Map single = map("organizationId", 1L, "loadMenuType", "SINGLE_MENU");
		Map tools = map("organizationId", 1L, "mainMenuId", 4L);
		Menu menu = new Menu();
		menu.setMenuName("Probe page");
		menu.setMenuNameAr("SINGLE_MENU");
		menu.setMenuParentId(4L);
		menu.setMenuUrl("/probe.action");
		menu.setOrganizationId(1L);
		menu.setStatus("A");
		Long menuId = menuAPI.persist(menu);
		// The four seed single menus plus the new one make 5. Under the Tools main menu (4),
		// Export data and Documents plus the probe page make 3 submenus.
		assertEquals(5, menuAPI.getMenuDetailsCount(single));
		assertEquals(5, menuAPI.getMenuDetails(0, 10, single).size());
		assertEquals(3, menuAPI.getSubMenuDetailsCount(tools));
		assertEquals(3, menuAPI.getSubMenuDetails(0, 10, tools).size());
		menu = menuAPI.findById(menuId);
		menu.setMenuName("Probe page 2");
		menuAPI.update(menu);
		// After the rename, only the changed menu matches "page 2".
		assertEquals(1, menuAPI.getSubMenuDetailsCount(map("organizationId", 1L, "mainMenuId", 4L, "searchURL", "page 2")));
		menuAPI.delete(menu);
		assertNull(menuAPI.findById(menuId));
		// After the delete the single-menu count is back to the seed value of 4.
		assertEquals(4, menuAPI.getMenuDetailsCount(single));
	}

	@Test
	public void groupMenuGivesItsGroupTheMainMenu() {
		GroupMenu groupMenu = new GroupMenu();
		groupMenu.setGroupId(2L);
		groupMenu.setMenuId(4L);
		groupMenu.setStatus("A");
		Long groupMenuId = menuAPI.persist(groupMenu);
		Map staff = map("organizationId", 1L, "groupId", 2L);
		// Giving main menu 4 to group 2 means Staff now has two allocated main menus, Home and
		// Tools.
		assertEquals(2, menuAPI.getAllocatedGroupMenuList(staff).size());
		// getMenu takes a user id, and user 2 is staff. Staff's tree now includes Tools with its
		// two pages.
		assertEquals("HomeStart page;Home (3.0);;ToolsExport data;Documents;;", texts(new ApplicationMenu().getMenu(2L)));
		groupMenu = menuAPI.findByIdGroupMenu(groupMenuId);
		groupMenu.setStatus("D");
		menuAPI.update(groupMenu);
		// Setting the group menu to status "D" leaves Staff with only Home in the allocated list.
		assertEquals(1, menuAPI.getAllocatedGroupMenusDTO(staff).size());
		// IMenuAPI deletes no group menu: the inactive row stays
		assertEquals(3, permissionsAPI.getUserMenuPermissions(2L).size());
	}

	@Test
	public void mainMenusAreCreatedFoundUpdatedAndDeleted() {
		IMainMenusAPI mainMenusAPI = (IMainMenusAPI) HalfBeanFactory.getBean("MainMenusAPI");
		// The seed has two main menus.
		assertEquals(2, mainMenusAPI.getMainMenusInfoCount(null));
		MainMenus mainMenus = new MainMenus();
		mainMenus.setMenuName("Reports");
		mainMenus.setMenuCode("M03");
		mainMenus.setStatus("A");
		Long mainMenusId = mainMenusAPI.persist(mainMenus);
		assertEquals(3, mainMenusAPI.getMainMenusInfo(0, 10, null).size());
		Map search = map("searchURL", "Rep");
		assertEquals(1, mainMenusAPI.getMainMenusInfoCount(search));
		assertEquals("M03", ((MainMenus) mainMenusAPI.getMainMenusInfo(0, 10, search).get(0)).getMenuCode());
		// Offset 1 with a limit of 2 starts at the second of the rows, whose code is M02.
		assertEquals("M02", ((MainMenus) mainMenusAPI.getMainMenusInfo(1, 2, null).get(0)).getMenuCode());
		mainMenus = mainMenusAPI.findById(mainMenusId);
		mainMenus.setStatus("D");
		mainMenusAPI.update(mainMenus);
		// The main menu with status "D" is left out, so only the two seed main menus are listed.
		assertEquals(2, menuAPI.getMainmenuDetails().size());
		mainMenusAPI.delete(mainMenus);
		assertNull(mainMenusAPI.findById(mainMenusId));
	}

	@Test
	public void menuListsAndSearchKeysMatchTheSeed() {
		Map main = map("organizationId", 1L);
		assertEquals(2, menuAPI.getMainMenuDetailsCount(main));
		assertEquals(2, menuAPI.getMainMenuDetails(0, 10, main).size());
		// "Too" matches only the Tools main menu.
		assertEquals(1, menuAPI.getMainMenuDetails(0, 10, map("organizationId", 1L, "searchURL", "Too")).size());
		Map export = map("organizationId", 1L, "loadMenuType", "SINGLE_MENU", "searchURL", "Export");
		assertEquals(1, menuAPI.getMenuDetailsCount(export));
		// Column 1 of a menu row is the menu name.
		assertEquals("Export data", ((Object[]) menuAPI.getMenuDetails(0, 10, export).get(0))[1]);
		assertEquals(2, menuAPI.getAllGroupMenuList(main).size());
		// The four seed menus are Start page, Home (3.0), Export data and Documents.
		assertEquals(4, menuAPI.getAllMenuList(null).size());
		// The first menu allocated to job 2 comes back as {5L, "EXPORT"}.
		assertArrayEquals(new Object[] { 5L, "EXPORT" }, menuAPI.getAllocatedMenuList(map("jobId", 2L)).get(0));
		assertEquals(2, menuAPI.getAllocatedMenusDTO(map("jobId", 1L)).size());
		assertEquals(menuAPI.getMenuNamesList().size(), menuAPI.getMenuParentDetails().size());
	}

	@Test
	public void userPermissionsAndMenuFollowTheGroups() {
		// The user id and the session user are both looked up by user name. A null first argument
		// is accepted here.
		assertEquals(Long.valueOf(2L), permissionsAPI.getUserId("staff"));
		assertEquals("staff", permissionsAPI.getSessionUser(null, "staff").getUserName());
		// The administrator (user 1) gets six permission rows.
		assertEquals(6, permissionsAPI.getUserPermissionsList(1L).size());
		// Staff has the documents job with view access only, so not DOC_DOWNLOAD (download)
		List staff = permissionsAPI.getUserPermissionsList(2L);
		assertEquals(3, staff.size());
		for (Object row : staff) {
			// Column 0 of each permission row is the activity code, and every row of staff is
			// HOME.
			assertEquals("HOME", ((Object[]) row)[0]);
		}
		List menu = new ApplicationMenu().getMenu(1L);
		assertEquals("HomeStart page;Home (3.0);;ToolsExport data;Documents;;", texts(menu));
		HalfAppMenuDTO tools = (HalfAppMenuDTO) menu.get(1);
		// Tools is item 1 of the tree. It opens the export action on click, and its submenu id is
		// "M_ID_" followed by main menu id 4.
		assertEquals("/halfcommon/exportData.action", tools.getOnclick().get("url"));
		assertEquals("M_ID_4", tools.getSubmenu().get("id"));
	}

	@Test
	public void userWithoutGroupHasNoPermissionsAndNoMenu() {
		IUserAPI userAPI = (IUserAPI) HalfBeanFactory.getBean("UserAPI");
		User user = new User();
		user.setUserName("loner");
		user.setStatus("A");
		// The new user belongs to no group, so permissions, menu permissions and the menu tree
		// must all be empty.
		Long userId = userAPI.persist(user);
		assertEquals(userId, permissionsAPI.getUserId("loner"));
		assertTrue(permissionsAPI.getUserPermissionsList(userId).isEmpty());
		assertTrue(permissionsAPI.getUserMenuPermissions(userId).isEmpty());
		assertTrue(new ApplicationMenu().getMenu(userId).isEmpty());
		userAPI.delete(user);
		// Once the user is deleted, both lookups by name return null instead of throwing.
		assertNull(permissionsAPI.getUserId("loner"));
		assertNull(permissionsAPI.getSessionUser(null, "loner"));
	}
}
