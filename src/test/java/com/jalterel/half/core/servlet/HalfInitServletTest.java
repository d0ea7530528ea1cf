/*
 * Starts the shared test server and checks what startup leaves behind: filled label,
 * list-of-values and context-menu caches, a security object for the home path, and the HOME and
 * EXPORT activities stored in the database. It also checks that a request without a user is
 * answered with 401, while one as admin is not.
 */
package com.jalterel.half.core.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.api.ISecurityAPI;
import com.jalterel.half.core.factory.SecurityConfiguration;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.util.HalfGlobalData;

/**
 * The webapp starts as the program starts it, every HalfInitServlet step succeeds and fills its cache.
 */
public class HalfInitServletTest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Test
	public void startupFillsTheCaches() {
		assertFalse(HalfGlobalData.getI18nLabelMap().isEmpty());
		assertFalse(HalfGlobalData.getLovMap().isEmpty());
		assertFalse(HalfGlobalData.getContextMenuMap().isEmpty());
		assertNotNull(SecurityConfiguration.getSecurityObject("/halfcommon_home"));
	}

	@Test
	public void securityXmlActivitiesAreInTheDatabase() {
		ISecurityAPI securityAPI = (ISecurityAPI) HalfBeanFactory.getBean("api_core.security");
		// An id above zero is taken as proof that the activity was stored during startup.
		assertTrue(securityAPI.getActivityId("HOME") > 0);
		assertTrue(securityAPI.getActivityId("EXPORT") > 0);
	}

	@Test
	public void requestsAskForSignIn() throws Exception {
		HttpURLConnection anonymous = HalfTestServer.open("/", null, null);
		assertEquals(401, anonymous.getResponseCode());
		HttpURLConnection signedIn = HalfTestServer.open("/", "admin", null);
		// Only the absence of 401 is checked, so the page itself may answer with any other status.
		assertTrue(signedIn.getResponseCode() != 401);
	}
}
