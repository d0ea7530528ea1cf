/*
 * Registers the application's security data (activities, their actions and context menus) through
 * the security API bean "api_core.security", reading the definitions from classpath XML files.
 * Each creator first looks up an id by code and creates an entry only when the lookup returns 0.
 * Activities are resolved before their actions because each created action is tied to an activity
 * id. initActivityAction caches the API's activity codes in HalfGlobalData, and initSecurityParam
 * runs SecurityConfiguration's generator with logging. generateSecurityObjects also fills the
 * static securityObject map, keyed by namespace and action name.
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.api.ISecurityAPI;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.util.ApplicationProperty;
import com.jalterel.half.core.util.HalfGlobalData;
import com.jalterel.half.core.util.json.JSONArray;
import com.jalterel.half.core.util.json.JSONObject;
import com.jalterel.half.core.util.json.XML;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Factory class that creates security activities, actions and context menus
 * from the configuration files of the project.
 */
public class SecurityFactory {
	/**
	 * Used only for the debug messages around security parameter creation.
	 */
	private static final Log										log							= LogFactory
																										.getLog(SecurityFactory.class);
	/**
	 * Security configurations keyed by namespace and action name.
	 */
	private static HashMap<String, JSONObject>		securityObject	= null;

	/**
	 * Caches the API's activity-code map in HalfGlobalData; the empty map built on the next line
	 * is replaced at once by the API's result.
	 */
	public static void initActivityAction() {
		HashMap<String, HashMap<String, String>> activityActionMap = new HashMap<String, HashMap<String, String>>();
		// The bean is fetched by name on every call; nothing is cached in this class.
		ISecurityAPI secAPI = (ISecurityAPI) HalfBeanFactory.getBean("api_core.security");
		activityActionMap = secAPI.getActivityCodes();
		HalfGlobalData.setActivityActionMap(activityActionMap);
	}

	/**
	 * Creates the security parameters of the application. Any failure is
	 * rethrown as a HalfSystemException.
	 */
	public static void initSecurityParam() {
		// Catches Throwable, so Errors as well as checked and runtime exceptions reach the handler
		// below.
		try {
			log.debug("CREATING SECURITY PARAMETERS OF "
					+ ApplicationProperty.getStringValue("appname"));
			SecurityConfiguration.generateSecurityObjects();
			log.debug("SECURITY PARAMETERS OF "
					+ ApplicationProperty.getStringValue("appname") + "CREATED");
		} catch (Throwable ex) {
			// An existing HalfSystemException is rethrown as is, so it is not wrapped a second
			// time.
			if (ex instanceof HalfSystemException)
				throw (HalfSystemException) ex;
			throw new HalfSystemException(ex);
		}
	}

	/**
	 * Function for creating the Security Parameters Hash Map. Missing
	 * activities and actions are created along the way.
	 * 
	 * @return the security configurations keyed by namespace and action name
	 * @throws Exception
	 */
	private static HashMap<String, JSONObject> generateSecurityObjects()
			throws Exception {

		// A new map is made on each call, so entries from an earlier run are dropped.
		securityObject = new HashMap<String, JSONObject>();
		Properties properties = new Properties();
		// Without a leading slash the name is resolved relative to SecurityConfiguration's
		// package, not the classpath root.
		InputStream is1 = SecurityConfiguration.class
				.getResourceAsStream("global-map/security-configuration.props");
		if (is1 != null) {
			properties.load(is1);
			Enumeration<Object> eprops = properties
					.keys();
			// Only property values are used; each value is a path prefix, so a value "mod/" leads
			// to "/mod/sec-list.xml".
			while (eprops.hasMoreElements()) {
				String propkey = (String) eprops.nextElement();
				String propvalue = properties.getProperty(propkey);
				InputStream is = SecurityConfiguration.class
						.getResourceAsStream("/" + propvalue + "sec-list.xml");
				if (is != null) {
					StringBuilder builder = new StringBuilder();
					Scanner scn = new Scanner(is);

					// Lines are joined with no separator, so text that spans lines runs together
					// before the XML is parsed.
					while (scn.hasNextLine()) {
						// read next line
						builder.append(scn.nextLine());
					}

					JSONObject jsonObjParent = XML.toJSONObject(builder
							.toString());
					// A null result returns the map built so far and skips any remaining property
					// entries.
					if (jsonObjParent == null) {
						return securityObject;
					}
					// Under "id", the value of the first key is expected to be an array listing
					// one security file per entry.
					jsonObjParent = jsonObjParent.getJSONObject("id");
					Iterator<?> iter = jsonObjParent.getMap().keySet()
							.iterator();
					JSONArray jsonObjArr = (JSONArray) jsonObjParent.getMap()
							.get(iter.next());

					for (int i = 0; i < jsonObjArr.length(); i++) {
						JSONObject obj = jsonObjArr.getJSONObject(i);
						// Each entry's "name" is a classpath path below the root; that file is
						// read whole in the same way.
						String fileName = (String) obj.get("name");
						scn = new Scanner(
								SecurityConfiguration.class
										.getResourceAsStream("/" + fileName));

						builder = new StringBuilder();
						while (scn.hasNextLine()) {
							// read next line
							builder.append(scn.nextLine());
						}
						JSONObject obj2 = XML.toJSONObject(builder.toString());

						// Check ActivityCreation

						String key = obj2.getJSONObject("urlaction").getString(
								"namespace")
								+ "_"
								+ obj2.getJSONObject("urlaction").getString("name");

						// Namespace "admin" and name "user" give the key "admin_user"; a later
						// file with the same pair replaces the earlier one.
						securityObject.put(key, obj2);

						String activityCode = obj2.getJSONObject("urlaction")
								.getJSONObject("activity").getString("code");
						String activityName = obj2.getJSONObject("urlaction")
								.getJSONObject("activity").getString("name");
						// With appid "hr" the path becomes "hr/admin/user" for that same action.
						String path = ApplicationProperty
								.getStringValue("appid")
								+ "/"
								+ obj2.getJSONObject("urlaction").getString("namespace")
								+ "/"
								+ obj2.getJSONObject("urlaction").getString("name");
						Object objcomp = null;
						// The lookup returns 0 for an unknown code; a new activity then gets
						// category "view" and empty helpKey, notes and type.
						long activityId = getActivityId(activityCode);
						if (activityId == 0) {
							activityId = createActivity(activityCode,
									activityName, "view", path, "", "", "");
						}

						// The activity's own action is registered only when opt finds an "action"
						// entry under the activity.
						if (!JSONObject.NULL.equals(obj2
								.getJSONObject("urlaction")
								.getJSONObject("activity").opt("action"))) {
							String actionCode = obj2
									.getJSONObject("urlaction")
									.getJSONObject("activity")
									.getJSONObject("action").getString("code");
							String actionName = obj2
									.getJSONObject("urlaction")
									.getJSONObject("activity")
									.getJSONObject("action").getString("name");
							String actionCategory = obj2
									.getJSONObject("urlaction")
									.getJSONObject("activity")
									.getJSONObject("action")
									.getString("category");
							if (getActionId(actionCode) == 0) {
								createAction(actionCode, actionName,
										actionCategory, activityId);
							}
						}

						// getJSONArray fails when "comp" is a single object or absent; the
						// activity object itself is then used instead.
						try {

							objcomp = obj2.getJSONObject("urlaction")
									.getJSONObject("activity")
									.getJSONArray("comp");

						} catch (Exception e) {
							objcomp = obj2.getJSONObject("urlaction")
									.getJSONObject("activity");
						}
						// With an array, every comp's action is registered under the activity
						// resolved above.
						if (objcomp instanceof JSONArray) {
							JSONArray compArray = (JSONArray) objcomp;
							for (int j = 0; j < compArray.length(); j++) {
								JSONObject compObj = compArray.getJSONObject(j);
								String compActionCode = compObj.getJSONObject(
										"action").getString("code");
								String comActionName = compObj.getJSONObject(
										"action").getString("name");
								String compCategory = compObj.getJSONObject(
										"action").getString("category");

								if (getActionId(compActionCode) == 0) {
									createAction(compActionCode, comActionName,
											compCategory, activityId);
								}
							}
						} else {

							// If the activity has no direct action, its single "comp" child is
							// used; otherwise the activity's own action is read again and the id
							// lookup finds it.
							JSONObject compArray = (JSONObject) objcomp;
							if (JSONObject.NULL.equals(compArray.opt("action"))) {
								compArray = compArray.getJSONObject("comp");
							}

							String compActionCode = compArray.getJSONObject(
									"action").getString("code");
							String comActionName = compArray.getJSONObject(
									"action").getString("name");
							String compCategory = compArray.getJSONObject(
									"action").getString("category");

							if (getActionId(compActionCode) == 0) {
								createAction(compActionCode, comActionName,
										compCategory, activityId);
							}
						}
					}
					// The sec-list stream is closed only after every file it lists has been
					// processed.
					is.close();
				} else {
					// Reached when no sec-list.xml exists at the prefix given by the property
					// value.
					System.out
							.println("sec-list.xml is not included in the security-configuration.props");
				}
			}
			is1.close();
		} else {
			System.out
					.println("security-configuration.props is not defined in the global-map");
		}
		return securityObject;
	}

	/**
	 * Method to create Activities and Actions from
	 * activity-action-mapping.xml which is under global-map folder of project
	 * 
	 * @throws Exception
	 */
	public static void createActivityActions() throws Exception {
		// The stream is opened before the try, so the finally block closes it even on the early
		// return below.
		InputStream ips = null;
		SAXReader reader = new SAXReader();
		ips = BusinessFactory.class
				.getResourceAsStream("/global-map/activity-action-mapping.xml");
		try {
		// A missing file, or one whose stream reports no available bytes, ends the method
		// silently.
		if (null == ips || ips.available() == 0)
			return;
		Document document = reader.read(ips);
		Element rootel = document.getRootElement();
		// OUTER LOOP (LOOP OVER ACTIVITIES)
		for (Iterator<?> it = rootel.elementIterator(); it.hasNext();) {
			// Each child of the root is an activity; its "code" attribute must be present, since
			// it is trimmed without a null check.
			Element activity = (Element) it.next();
			long activityId = getActivityId(activity.attributeValue("code")
					.trim());
			// Category and path fall back to "" when their child elements are absent; name,
			// helpKey, notes and type are passed as read, possibly null.
			String category = "";
			String path = "";
			if (activity.elementText("category") != null)
				category = activity.elementText("category").trim();
			if (activity.elementText("path") != null)
				path = activity.elementText("path").trim();
			// Only an unknown code creates an activity, and the id returned is then used for its
			// actions.
			if (activityId == 0) {
				activityId = createActivity(activity.attributeValue("code")
						.trim(), activity.elementText("name"), category, path,
						activity.elementText("helpKey"), activity
								.elementText("notes"), activity
								.elementText("type"));
			}
			// INNER LOOP (LOOP OVER ACTIONS OF AN ACTIVITY)
			List<?> actionList = activity.elements("action");
			// Only direct "action" children of the activity are read.
			Iterator<?> iterator = actionList.iterator();
			while (iterator.hasNext()) {
				Element actionElement = (Element) iterator.next();
				String actioncateg = "";
				if (actionElement.elementText("category") != null)
					actioncateg = actionElement.elementText("category").trim();
				// An action whose code is already known is skipped, whatever activity it belongs
				// to.
				if (getActionId(actionElement.attributeValue("code").trim()) == 0) {
					createAction(actionElement.attributeValue("code").trim(),
							actionElement.elementText("name"), actioncateg,
							activityId);
				}
			}
		}
		} finally {
			// Runs on normal completion, on the early return and on a parse failure alike.
			if (ips != null)
				ips.close();
		}
	}

	/**
	 * Method to create context Menus from contextmenu.xml which is under
	 * global-map folder of project
	 * 
	 * @throws Exception
	 */

	public static void createContextMenus() throws Exception {
		InputStream ips = null;
		SAXReader reader = new SAXReader();
		ips = BusinessFactory.class.getResourceAsStream("/global-map/contextmenu.xml");
		try {
		// Same early exit as for the activity-action file.
		if (null == ips || ips.available() == 0)
			return;
		Document document = reader.read(ips);
		Element rootel = document.getRootElement();
		// Three levels are walked: activity elements, menu groups with an "id" attribute, and menu
		// items with a "name" attribute.
		for (Iterator<?> it = rootel.elementIterator(); it.hasNext();) {
			Element activity = (Element) it.next();
			long activityId = getActivityId(activity.attributeValue("code")
					.trim());
			for (Iterator<?> menugrpsIter = activity.elementIterator(); menugrpsIter
					.hasNext();) {
				Element menugrp = (Element) menugrpsIter.next();
				String id = menugrp.attributeValue("id").trim();
				for (Iterator<?> menuitemIter = menugrp.elementIterator(); menuitemIter
						.hasNext();) {
					Element menuitem = (Element) menuitemIter.next();
					// The action id found from the item's "action" text is not checked for 0 and
					// is passed on as is.
					long actionId = getActionId(menuitem.elementText("action")
							.trim());
					// A menu entry is created only when no mapping exists for this activity id,
					// group id and item name.
					if (!isActivityActionExists(activityId, id, menuitem
							.attributeValue("name").trim()))
						createContextMenu(id, menuitem.attributeValue("name")
								.trim(), menuitem.elementText("contextrule"),
								activityId, actionId);
				}
			}
		}
		} finally {
			if (ips != null)
				ips.close();
		}
	}

	// ===========================================================
	// CREATES AN ACTIVITY ENTRY
	// ===========================================================
	protected static long createActivity(String code, String name,
			String category, String path, String helpKey, String notes,
			String type) throws Exception {
		// Each helper below fetches the bean on every call and delegates a single call to it.
		ISecurityAPI secAPI = (ISecurityAPI) HalfBeanFactory
				.getBean("api_core.security");
		long activitySeq = secAPI.createActivity(code, name, category, path,
				helpKey, notes, type);
		return activitySeq;
	}

	// ===========================================================
	// GETS THE sequence ID OF AN ACTIVITY
	// ===========================================================
	protected static long getActivityId(String activityCode) throws Exception {
		ISecurityAPI secAPI = (ISecurityAPI) HalfBeanFactory
				.getBean("api_core.security");
		// Callers treat a result of 0 as meaning no activity has this code.
		return secAPI.getActivityId(activityCode);
	}

	// ===========================================================
	// GETS THE sequence ID OF A CATEGORY
	// ===========================================================
	protected static long getCategoryId(String categoryname) throws Exception {
		ISecurityAPI secAPI = (ISecurityAPI) HalfBeanFactory
				.getBean("api_core.security");
		// Resolves a category name to its id through the API.
		return secAPI.getCategoryId(categoryname);
	}

	// ===========================================================
	// GETS THE sequence ID OF AN ACTION
	// ===========================================================
	protected static long getActionId(String actionCode) throws Exception {
		ISecurityAPI secAPI = (ISecurityAPI) HalfBeanFactory
				.getBean("api_core.security");
		// As for activities, a result of 0 is taken by callers to mean the action code is unknown.
		return secAPI.getActionId(actionCode);
	}

	// ===========================================================
	// CREATES AN ACTION ENTRY
	// ===========================================================
	protected static void createAction(String code, String name,
			String category, long activityId) throws Exception {
		ISecurityAPI secAPI = (ISecurityAPI) HalfBeanFactory
				.getBean("api_core.security");
		// The new action is tied to the given activity id.
		secAPI.createAction(code, name, category, activityId);
	}

	// ==========================================================
	// CHECKS IF ACTIVITY-ACTION MAPPING EXISTS OR NOT
	// ==========================================================
	protected static boolean isActivityActionExists(long activity, String id,
			String name) throws Exception {
		ISecurityAPI secAPI = (ISecurityAPI) HalfBeanFactory
				.getBean("api_core.security");
		// Answers whether a context menu entry already exists for this activity, group id and
		// name.
		return secAPI.isActivityActionExists(activity, id, name);
	}

	// ==========================================================
	// CREATES ENTRY FOR CONTEXT MENU
	// ==========================================================
	protected static void createContextMenu(String id, String name,
			String contextRule, long activity, long action) throws Exception {
		ISecurityAPI secAPI = (ISecurityAPI) HalfBeanFactory
				.getBean("api_core.security");
		// Passes the group id, item name, context rule and both ids to the API.
		secAPI.createContextMenu(id, name, contextRule, activity, action);
	}
}
