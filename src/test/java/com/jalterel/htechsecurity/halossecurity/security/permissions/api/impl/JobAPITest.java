/*
 * Starts the program once and fetches the permission beans into instance fields before each test.
 * With them it builds jobs, job works, group jobs, group job access, actions and activities, and
 * checks how each row changes lists, counts and the permissions of group 2. map() turns key/value
 * pairs into a filter map, and permissions() turns each permission row of a user into text such as
 * "[EXPORT, EXPORT_DOWNLOAD]" so it can be found with contains. Tests that create rows delete them
 * again, children before parents, so the seed counts that other tests assert stay the same.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.api.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IActionAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IActivityAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IGroupJobAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IGroupJobAccessAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IJobAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IJobWorksAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserPermissionsAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Action;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Activity;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJob;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJobAccess;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Job;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.JobWorks;

/**
 * Jobs, job works, group jobs, group job access, actions and activities through the beans of
 * the started program. Seed: jobs Home pages, Data export, Documents; Staff (group 2) has the home
 * pages and the documents job, with view access only.
 */
public class JobAPITest {

	/**
	 * Set again by beans() before each test. These fields are therefore never null inside a test
	 * method.
	 */
	private IJobAPI jobAPI;

	private IJobWorksAPI jobWorksAPI;

	private IGroupJobAPI groupJobAPI;

	private IGroupJobAccessAPI groupJobAccessAPI;

	private IActionAPI actionAPI;

	private IActivityAPI activityAPI;

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Before
	public void beans() {
		jobAPI = (IJobAPI) HalfBeanFactory.getBean("JobAPI");
		jobWorksAPI = (IJobWorksAPI) HalfBeanFactory.getBean("JobWorksAPI");
		groupJobAPI = (IGroupJobAPI) HalfBeanFactory.getBean("GroupJobAPI");
		groupJobAccessAPI = (IGroupJobAccessAPI) HalfBeanFactory.getBean("GroupJobAccessAPI");
		actionAPI = (IActionAPI) HalfBeanFactory.getBean("ActionAPI");
		activityAPI = (IActivityAPI) HalfBeanFactory.getBean("ActivityAPI");
	}

	/**
	 * Reads the arguments as key, value, key, value. An odd count makes keyValues[i + 1] throw
	 * ArrayIndexOutOfBoundsException on the last key. With no arguments it returns an empty map.
	 */
	private static Map map(Object... keyValues) {
		Map map = new HashMap();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put(keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	/**
	 * Each permission row is an Object[], and Arrays.asList(...).toString() joins it with ", "
	 * inside brackets. For example, {"EXPORT", "EXPORT_DOWNLOAD"} becomes "[EXPORT,
	 * EXPORT_DOWNLOAD]".
	 */
	private static List permissions(long userId) {
		List codes = new ArrayList();
		for (Object row : ((IUserPermissionsAPI) HalfBeanFactory.getBean("UserPermissionsAPI")).getUserPermissionsList(userId)) {
			codes.add(Arrays.asList((Object[]) row).toString());
		}
		return codes;
	}

	@Test
	public void jobGrantedToAGroupWithItsCategoryGivesThePermission() {
		Job job = new Job();
		job.setJobName("Probe export");
		job.setJobType("Page");
		job.setStatus("A");
		// Rows are built in dependency order. The job id goes into the job works and the group
		// job, and the group job id later goes into the access row.
		Long jobId = jobAPI.persist(job);
		JobWorks works = new JobWorks();
		works.setJobId(jobId);
		works.setActivityId(2L);
		works.setActionId(5L);
		works.setStatus("A");
		Long worksId = jobWorksAPI.persist(works);
		GroupJob groupJob = new GroupJob();
		groupJob.setGroupId(2L);
		groupJob.setJobId(jobId);
		groupJob.setStatus("A");
		Long groupJobId = groupJobAPI.persist(groupJob);
		// Group 2 now holds a job whose works include action 5 of activity 2. Without an access
		// row for an action category, that still grants no permission.
		assertFalse(permissions(2L).contains("[EXPORT, EXPORT_DOWNLOAD]"));
		GroupJobAccess access = new GroupJobAccess();
		access.setGroupJobId(groupJobId);
		access.setActionCategoryId(6L);
		access.setStatus("A");
		Long accessId = groupJobAccessAPI.persist(access);
		// Adding an access row with category 6 to the group job is what makes the permission
		// appear.
		assertTrue(permissions(2L).contains("[EXPORT, EXPORT_DOWNLOAD]"));
		// Group 2 starts with two seed jobs, so the probe job makes three allocated names.
		assertEquals(3, groupJobAPI.getAllocatedJobNamesList(map("groupId", 2L)).size());
		List worksOfStaff = jobWorksAPI.getAllJobWorksDetails(2L);
		// The newest works row of group 2 comes last. It holds the job id, activity 2, action 5,
		// the job name, two names and the group job id.
		assertArrayEquals(new Object[] { jobId, 2L, 5L, "Probe export", "Data export", "Download exported data", groupJobId },
				(Object[]) worksOfStaff.get(worksOfStaff.size() - 1));
		// Takes a group job id and sets its access row to status "D". The row stays stored, but
		// the permission no longer counts.
		groupJobAccessAPI.updateGroupJobAccess(groupJobId);
		assertEquals("D", groupJobAccessAPI.findById(accessId).getStatus());
		assertFalse(permissions(2L).contains("[EXPORT, EXPORT_DOWNLOAD]"));
		job = jobAPI.findById(jobId);
		job.setJobName("Probe export 2");
		jobAPI.update(job);
		assertEquals("Probe export 2", jobAPI.findById(jobId).getJobName());
		// Deletes run in the reverse order of creation, from access and group job down to works
		// and job, so no row is left pointing at a deleted parent.
		groupJobAccessAPI.delete(groupJobAccessAPI.findById(accessId));
		groupJobAPI.delete(groupJobAPI.findById(groupJobId));
		jobWorksAPI.delete(jobWorksAPI.findById(worksId));
		jobAPI.delete(job);
		assertNull(jobAPI.findById(jobId));
		assertNull(jobWorksAPI.findById(worksId));
		assertNull(groupJobAPI.findById(groupJobId));
		assertNull(groupJobAccessAPI.findById(accessId));
	}

	@Test
	public void jobSearchKeysNarrowListsAndCounts() {
		Map page = map("jobType", "Page");
		Map search = map("jobType", "Page", "searchURL", "export");
		// Three seed jobs have type Page, and the list and the count agree on this filter.
		assertEquals(3, jobAPI.getJobDetailsCount(page));
		assertEquals(3, jobAPI.getJobDetails(0, 10, page).size());
		// "export" matches only the seed job Data export.
		assertEquals(1, jobAPI.getJobDetailsCount(search));
		assertEquals("Data export", ((Job) jobAPI.getJobDetails(0, 10, search).get(0)).getJobName());
		// a name search without a job type is not applied
		assertEquals(jobAPI.getJobDetailsCount(null), jobAPI.getJobDetailsCount(map("searchURL", "export")));
		// Offset 1 with a limit of 2 starts at the second row of the unfiltered list, which is
		// Documents.
		assertEquals("Documents", ((Job) jobAPI.getJobDetails(1, 2, null).get(0)).getJobName());
		assertEquals(3, groupJobAPI.getAllJobNamesDTO(map("groupType", "Page")).size());
		// Staff (group 2) has two jobs allocated in the seed, matching the class description.
		assertEquals(2, groupJobAPI.getAllocatedJobNamesDTO(map("groupId", 2L)).size());
		// Each count uses the same filter as its list. With a 100-row limit covering every seed
		// row, the two must be equal.
		assertEquals(groupJobAPI.getGroupJobDetailsCount(null), groupJobAPI.getGroupJobDetails(0, 100, null).size());
		assertEquals(jobWorksAPI.getJobWorksDetailsCount(null), jobWorksAPI.getJobWorksDetails(0, 100, null).size());
		assertEquals(groupJobAccessAPI.getGroupJobAccessDetailsCount(null), groupJobAccessAPI.getGroupJobAccessDetails(0, 100, null).size());
		// getAllJobsAccessList returns as many rows as the unfiltered access count.
		assertEquals(groupJobAccessAPI.getGroupJobAccessDetailsCount(null), groupJobAccessAPI.getAllJobsAccessList().size());
		assertEquals(jobWorksAPI.getActionCategoryDetails().size(), jobWorksAPI.getActionCategoryDTO().size());
	}

	@Test
	public void actionIsCreatedFoundUpdatedAndDeleted() {
		Map home = map("activityId", 1L);
		// The count for activity 1 is taken first, so the assertions below hold whatever the seed
		// puts under that activity.
		int count = actionAPI.getActionDetailsCount(home);
		assertEquals(count, actionAPI.getActionDetails(0, 10, home).size());
		Action action = new Action();
		action.setActionCode("HOME_PROBE");
		action.setActionName("Probe");
		action.setActivityId(1L);
		action.setActionCategoryId(4L);
		action.setStatus("A");
		Long actionId = actionAPI.persist(action);
		assertEquals(count + 1, actionAPI.getActionDetailsCount(home));
		action = actionAPI.findById(actionId);
		action.setActionName("Probe 2");
		actionAPI.update(action);
		// The new action is listed after the existing ones, at index count. Its row holds the id,
		// the code, "list", a null, activity id 1 and the updated name.
		Object[] row = (Object[]) actionAPI.getActionDetails(0, 10, home).get(count);
		assertArrayEquals(new Object[] { actionId, "HOME_PROBE", "list", null, 1L, "Probe 2" }, row);
		actionAPI.delete(action);
		assertNull(actionAPI.findById(actionId));
		assertEquals(count, actionAPI.getActionDetailsCount(home));
	}

	@Test
	public void activityIsCreatedFoundUpdatedAndDeleted() {
		int count = activityAPI.getActivityDetailsCount(null);
		assertEquals(count, activityAPI.getActivityDetails(0, 100, null).size());
		Activity activity = new Activity();
		activity.setCode("PROBE");
		activity.setName("Probe activity");
		activity.setPath("half//probe/page");
		activity.setActionCategoryId(5L);
		activity.setStatus("A");
		Long activityId = activityAPI.persist(activity);
		// "/probe/" matches inside the path "half//probe/page" and in no seed activity.
		Map search = map("searchURL", "/probe/");
		assertEquals(1, activityAPI.getActivityDetailsCount(search));
		assertArrayEquals(new Object[] { activityId, "Probe activity", "PROBE", "half//probe/page", "view" },
				(Object[]) activityAPI.getActivityDetails(0, 10, search).get(0));
		activity = activityAPI.findById(activityId);
		activity.setStatus("D");
		// Status "D" takes the activity out of the search count at once, although the row stays
		// stored until the delete below.
		activityAPI.update(activity);
		assertEquals(0, activityAPI.getActivityDetailsCount(search));
		activityAPI.delete(activity);
		assertNull(activityAPI.findById(activityId));
		assertEquals(count, activityAPI.getActivityDetailsCount(null));
	}

	@Test
	public void activityListsFollowJobWorksAndSearchBoxes() {
		// Job 1 has three actions allocated under activity 1, and both the list form and the DTO
		// form report them. Job 2 has none there.
		assertEquals(3, activityAPI.getAllocatedActionNamesList(map("activityId", 1L, "jobId", 1L)).size());
		assertEquals(3, activityAPI.getAllocatedActionNamesDTO(map("activityId", 1L, "jobId", 1L)).size());
		assertTrue(activityAPI.getAllocatedActionNamesList(map("activityId", 1L, "jobId", 2L)).isEmpty());
		assertEquals(2, activityAPI.getAllActionNamesList(map("activityId", 2L)).size());
		// The two search-box placeholder texts act as no filter, giving the same rows as the call
		// without arguments.
		assertEquals(activityAPI.getActivityNamesList().size(), activityAPI.getActivityNamesList("Search URL Here", "Search Activity Here").size());
		// "half3" and "Doc" narrow the names to one activity, returned as {id, name}.
		assertArrayEquals(new Object[] { 3L, "Documents" }, (Object[]) activityAPI.getActivityNamesList("half3", "Doc").get(0));
		// Two seed activities have "halfcommon" in their path.
		assertEquals(2, activityAPI.getActivityDetailsCount(map("searchURL", "halfcommon")));
	}
}
