/*
 * Exercises the login and profile APIs against a server started once for the class, fetching each
 * API as a bean by name. Each test filters through maps built by the map helper, changes data by
 * sign-in, persist, update or delete, then checks counts and row columns again. The tests share
 * one database, so each either measures counts before its change or removes what it adds.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserLoginAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserProfileAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserLogin;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserProfile;

/**
 * Login and profile records through the beans of the started program: a sign-in writes a
 * login row; the seed has profiles of admin and staff in organization 1.
 */
public class UserLoginProfileAPITest {

	/**
	 * Runs once before any test, so the bean lookups in every test find a started program.
	 */
	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	/**
	 * Takes alternating keys and values; an odd number of arguments throws on the last key, which
	 * has no value.
	 */
	private static Map map(Object... keyValues) {
		Map map = new HashMap();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put(keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	@Test
	public void signInWritesTheLoginRowThatIsListed() throws Exception {
		IUserLoginAPI userLoginAPI = (IUserLoginAPI) HalfBeanFactory.getBean("UserLoginAPI");
		Map all = map("organizationId", 1L);
		Map staff = map("organizationId", 1L, "searchRemoteuseraddress", "staff");
		// Both counts are read before the sign-in, so the checks stay relative to rows left by
		// earlier tests.
		int count = userLoginAPI.getUserLoginInfoCount(all);
		int staffCount = userLoginAPI.getUserLoginInfoCount(staff);
		// The session of the staff sign-in holds the id of the login row it wrote.
		Long loginId = (Long) HalfTestServer.session(HalfTestServer.signIn("staff")).getAttribute("USER_LOGIN_SEQ");
		assertEquals(count + 1, userLoginAPI.getUserLoginInfoCount(all));
		assertEquals(count + 1, userLoginAPI.getUserLoginInfo(0, 100, all).size());
		List rows = userLoginAPI.getUserLoginInfo(0, 100, staff);
		assertEquals(staffCount + 1, rows.size());
		// The new row is expected to be listed last among staff rows; column 0 is its id and
		// column 4 its action.
		Object[] row = (Object[]) rows.get(rows.size() - 1);
		assertEquals(loginId, row[0]);
		assertEquals("login", row[4]);
		assertEquals("Staff member(staff)", row[8]);
		UserLogin login = userLoginAPI.findById(loginId);
		assertEquals(Long.valueOf(2L), login.getCreatedBy());
		// Filtering by organization 2 returns none of the organization 1 rows.
		assertEquals(0, userLoginAPI.getUserLoginInfoCount(map("organizationId", 2L)));
	}

	@Test
	public void loginRowIsUpdatedAndDeleted() {
		IUserLoginAPI userLoginAPI = (IUserLoginAPI) HalfBeanFactory.getBean("UserLoginAPI");
		UserLogin login = new UserLogin();
		login.setRemoteuseraddress("10.0.0.1");
		login.setOrganizationId(3L);
		login.setCreatedBy(3L);
		login.setStatus("A");
		Long loginId = userLoginAPI.persist(login);
		Map third = map("organizationId", 3L);
		assertEquals("New user(newuser)", ((Object[]) userLoginAPI.getUserLoginInfo(0, 10, third).get(0))[7]);
		login.setStatus("D");
		userLoginAPI.update(login);
		// Once the status is D the row no longer counts, though it still exists until the delete
		// below.
		assertEquals(0, userLoginAPI.getUserLoginInfoCount(third));
		userLoginAPI.delete(login);
		assertNull(userLoginAPI.findById(loginId));
	}

	@Test
	public void profileIsCreatedListedAndDeleted() {
		IUserProfileAPI userProfileAPI = (IUserProfileAPI) HalfBeanFactory.getBean("UserProfileAPI");
		Map all = map("organizationId", 1L);
		// These counts are absolute, so they hold only while organization 1 has just the two
		// seeded profiles.
		assertEquals(2, userProfileAPI.getUserProfileInfoCount(all));
		assertEquals(2, userProfileAPI.getUserProfileInfo(0, 10, all).size());
		Map staff = map("organizationId", 1L, "searchUserId", 2L);
		assertEquals(1, userProfileAPI.getUserProfileInfoCount(staff));
		// Columns are two ids, the date format and the theme, which is why column 3 is checked for
		// dark below.
		assertArrayEquals(new Object[] { 2L, 2L, "dd/MM/yyyy", "half" }, (Object[]) userProfileAPI.getUserProfileInfo(0, 10, staff).get(0));
		UserProfile profile = new UserProfile();
		profile.setUserId(3L);
		profile.setUserDateFormat("yyyy-MM-dd");
		profile.setOrganizationId(1L);
		profile.setStatus("A");
		Long profileId = userProfileAPI.persist(profile);
		assertEquals(3, userProfileAPI.getUserProfileInfoCount(all));
		profile = userProfileAPI.findById(profileId);
		profile.setUserThemes("dark");
		userProfileAPI.update(profile);
		assertEquals("dark", ((Object[]) userProfileAPI.getUserProfileInfo(0, 10, map("organizationId", 1L, "searchUserId", 3L)).get(0))[3]);
		userProfileAPI.delete(profile);
		assertNull(userProfileAPI.findById(profileId));
		// Deleting the added profile brings the count back to 2, so the check at the start holds
		// on the next run.
		assertEquals(2, userProfileAPI.getUserProfileInfoCount(all));
	}
}
