/*
 * Starts the program once and fetches the user, group and group user beans before each test. The
 * tests check paging and counts against the seed and use map() for filter maps. Rows they create
 * are deleted again, group user before group, so the seed counts hold for other tests.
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
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IGroupAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IGroupUserAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Group;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupUser;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

/**
 * Users, groups and group users through the beans of the started program, on the seed
 * data: admin in Administrators, staff and newuser in Staff.
 */
public class UserGroupAPITest {

	/**
	 * Set again by beans() before each test.
	 */
	private IUserAPI userAPI;

	private IGroupAPI groupAPI;

	private IGroupUserAPI groupUserAPI;

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Before
	public void beans() {
		userAPI = (IUserAPI) HalfBeanFactory.getBean("UserAPI");
		groupAPI = (IGroupAPI) HalfBeanFactory.getBean("GroupAPI");
		groupUserAPI = (IGroupUserAPI) HalfBeanFactory.getBean("GroupUserAPI");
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

	@Test
	public void listCallsReturnOnePage() {
		// The second argument caps the rows returned, so a limit of 1 gives exactly one row while
		// the seed has more.
		assertEquals(1, userAPI.getUserDetails(0, 1, null).size());
		assertEquals(1, groupUserAPI.getGroupUserDetails(0, 1, null).size());
	}

	@Test
	public void userIsCreatedFoundUpdatedAndDeleted() {
		// The count is taken first, so the +1 and the return to count hold whatever the seed
		// contains.
		int count = userAPI.getUserDetailsCount(null);
		assertEquals(count, userAPI.getUserDetails(0, 100, null).size());
		User user = new User();
		user.setUserName("probe");
		user.setName("Probe");
		// Contact 77 links the user to a contact. The user id is then found through it, and
		// getContactDetails(77L) returns the updated name.
		user.setContactId(77L);
		user.setStatus("A");
		Long userId = userAPI.persist(user);
		assertEquals(count + 1, userAPI.getUserDetailsCount(null));
		assertEquals(userId, userAPI.getUserIdByContactId(77L));
		User found = userAPI.findById(userId);
		found.setName("Probe user");
		userAPI.update(found);
		assertEquals("Probe user", userAPI.getContactDetails(77L).getName());
		userAPI.delete(found);
		assertNull(userAPI.findById(userId));
		assertEquals(count, userAPI.getUserDetailsCount(null));
	}

	@Test
	public void groupAndItsUsersAreKeptAndListed() {
		Group group = new Group();
		group.setGroupName("Probe group");
		group.setGroupType("Page");
		group.setStatus("A");
		Long groupId = groupAPI.persist(group);
		GroupUser groupUser = new GroupUser();
		groupUser.setGroupId(groupId);
		groupUser.setUserId(2L);
		groupUser.setStatus("A");
		Long groupUserId = groupUserAPI.persist(groupUser);
		Map byGroup = map("groupId", groupId);
		// A group member row joins name and user id ("Staff member-2") and adds the status. The
		// allocated list pairs the id with "user name - name".
		assertArrayEquals(new Object[] { "Staff member-2", "A" }, (Object[]) groupAPI.getAllUsers(groupId).get(0));
		assertArrayEquals(new Object[] { 2L, "staff - Staff member" }, (Object[]) groupUserAPI.getAllocatedUserNamesList(byGroup).get(0));
		assertEquals(1, userAPI.getGroupUserDetailsCount(byGroup));
		// Column 0 of a group user detail row is the user id, 2.
		assertEquals(2L, ((Object[]) userAPI.getGroupUserDetails(0, 10, byGroup).get(0))[0]);
		groupUser = groupUserAPI.findById(groupUserId);
		groupUser.setStatus("D");
		groupUserAPI.update(groupUser);
		// With the membership set to status "D", getAllUsers lists nobody, so only active members
		// count.
		assertTrue(groupAPI.getAllUsers(groupId).isEmpty());
		group = groupAPI.findById(groupId);
		group.setGroupName("Probe group 2");
		groupAPI.update(group);
		assertEquals("Probe group 2", groupAPI.findById(groupId).getGroupName());
		// The group user is deleted before its group, so no membership is left pointing at a
		// missing group.
		groupUserAPI.delete(groupUser);
		groupAPI.delete(group);
		assertNull(groupAPI.findById(groupId));
		assertNull(groupUserAPI.findById(groupUserId));
	}

	@Test
	public void groupSearchKeysNarrowListsAndCounts() {
		Map page = map("groupType", "Page");
		Map search = map("groupType", "Page", "searchURL", "Staf");
		// The seed has two groups of type Page, and "Staf" matches only Staff.
		assertEquals(2, groupAPI.getGroupDetailsCount(page));
		assertEquals(groupAPI.getGroupDetailsCount(null), groupAPI.getGroupDetails(0, 10, null).size());
		assertEquals(1, groupAPI.getGroupDetailsCount(search));
		List groups = groupAPI.getGroupDetails(0, 10, search);
		assertEquals(1, groups.size());
		assertEquals("Staff", ((Group) groups.get(0)).getGroupName());
		// paging: the second of the two Page groups by name
		assertEquals("Staff", ((Group) groupAPI.getGroupDetails(1, 2, page).get(0)).getGroupName());
		assertEquals(2, groupAPI.getAllGroupDetails("Page").size());
		// A type with no groups gives an empty list rather than null.
		assertTrue(groupAPI.getAllGroupDetails("Other").isEmpty());
		// Group 2 (Staff) has two permitted jobs, matching its two allocated seed jobs.
		assertEquals(2, groupAPI.getpermittedJobs(2L).size());
	}

	@Test
	public void groupUserListsKeepOnlyActiveUsersOfTheGroup() {
		Map staff = map("groupId", 2L);
		// Staff has two active members, staff and newuser. The DTO list and getAllUsers agree.
		assertEquals(2, groupUserAPI.getAllocatedUserNamesDTO(staff).size());
		assertEquals(2, groupAPI.getAllUsers(2L).size());
		// With a 100-row limit covering the seed, the unfiltered count equals the list size.
		assertEquals(groupUserAPI.getGroupUserDetailsCount(null), groupUserAPI.getGroupUserDetails(0, 100, null).size());
		// the template search key matches empName, which the seed leaves empty
		assertEquals(0, groupUserAPI.getGroupUserDetailsCount(map("YOUR_MAP_SEARCH_KEY", "x")));
		// A group id with no rows gives an empty list.
		assertTrue(groupUserAPI.getAllocatedUserNamesList(map("groupId", 999L)).isEmpty());
	}
}
