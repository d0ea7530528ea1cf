/*
 * Exercises the core security API of the running webapp: creating an activity, an action and a
 * context menu, finding them by code, seeing the menu in the global menu map after a rebuild, then
 * deleting them. A second test reads the context menu map built from the seeded data.
 */
package com.jalterel.half.core.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.api.ISecurityAPI;
import com.jalterel.half.core.factory.MenuFactory;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.util.HalfGlobalData;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IActionAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IActivityAPI;

/**
 * The core SecurityAPI with the context menu map, through the beans of the started program.
 */
public class SecurityAPITest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Test
	public void activityActionAndContextMenuAreCreatedAndFound() {
		ISecurityAPI securityAPI = (ISecurityAPI) HalfBeanFactory.getBean("api_core.security");
		// In the seeded data the export category has id 6.
		assertEquals(6L, securityAPI.getCategoryId("export"));
		long activityId = securityAPI.createActivity("PROBE_SEC", "Probe", "view", "half//probe/sec", "", "", "");
		assertEquals(activityId, securityAPI.getActivityId("PROBE_SEC"));
		securityAPI.createAction("PROBE_SEC_ADD", "Add a probe", "add", activityId);
		long actionId = securityAPI.getActionId("PROBE_SEC_ADD");
		IActionAPI actionAPI = (IActionAPI) HalfBeanFactory.getBean("ActionAPI");
		// The action was created with the category name add, which resolves to category 1.
		assertEquals(Long.valueOf(1L), actionAPI.findById(actionId).getActionCategoryId());
		assertFalse(securityAPI.isActivityActionExists(activityId, "PROBE_CTX", "Add"));
		securityAPI.createContextMenu("PROBE_CTX", "Add", "always", activityId, actionId);
		assertTrue(securityAPI.isActivityActionExists(activityId, "PROBE_CTX", "Add"));
		// Rebuilds the global menu map from the stored context menus so the new one can be found.
		MenuFactory.initMenu();
		assertTrue(HalfGlobalData.menuExists("PROBE_SEC", "PROBE_CTX", "Add"));
		// The action goes before its activity, which it points to by id.
		actionAPI.delete(actionAPI.findById(actionId));
		IActivityAPI activityAPI = (IActivityAPI) HalfBeanFactory.getBean("ActivityAPI");
		activityAPI.delete(activityAPI.findById(activityId));
		// Lookups of a code that no longer exists return 0.
		assertEquals(0L, securityAPI.getActivityId("PROBE_SEC"));
		assertEquals(0L, securityAPI.getActionId("PROBE_SEC_ADD"));
	}

	@Test
	public void contextMenuMapIsBuiltFromTheContextMenus() {
		ISecurityAPI securityAPI = (ISecurityAPI) HalfBeanFactory.getBean("api_core.security");
		// Each map entry is an Object array of activity code, context menu code and name.
		assertEquals("[HOME, HOME_CTX, Start page]", Arrays.asList((Object[]) securityAPI.getMenu().get(0)).toString());
		assertTrue(HalfGlobalData.menuExists("HOME", "HOME_CTX", "Start page"));
		assertFalse(HalfGlobalData.menuExists("HOME", "HOME_CTX", "Other"));
	}
}
