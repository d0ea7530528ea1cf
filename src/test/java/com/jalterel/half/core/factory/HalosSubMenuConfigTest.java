package com.jalterel.half.core.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.api.ISecurityAPI;
import com.jalterel.half.core.spring.HalfBeanFactory;

/**
 * Sub menus. On H2 the description lookup of each entry (SecurityDAO.saveHelpdeskElements,
 * "group by h.descid desc") fails, so no entry is saved at startup; the map of the files and the
 * save-once check of SecurityAPI are what works.
 */
public class HalosSubMenuConfigTest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Test
	public void subMenuFilesAreReadIntoTheMap() throws Exception {
		Map subMenus = HalosSubMenuConfig.generateSubMenuObjects();
		assertEquals(2, subMenus.size());
		assertTrue(subMenus.containsKey("/halfcommon_home"));
		assertTrue(subMenus.containsKey("/half3_home"));
	}

	@Test
	public void subMenuIsSavedOnce() {
		ISecurityAPI securityAPI = (ISecurityAPI) HalfBeanFactory.getBean("api_core.security");
		Map map = new HashMap();
		map.put("actionName", "home");
		map.put("url", "/halfcommon/probe.action");
		map.put("descId", 1L);
		map.put("description", "Probe");
		map.put("nameSpace", "/halfcommon");
		map.put("menuId", "homeProbe");
		map.put("function", "probe");
		assertTrue(securityAPI.checkSubMenuExists(map));
		securityAPI.saveSubMenuElements(map);
		assertFalse(securityAPI.checkSubMenuExists(map));
	}
}
