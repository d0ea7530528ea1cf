package com.jalterel.half.core.util;

import com.jalterel.global.GlobalStore;
import com.jalterel.half.core.api.ILovAPI;
import com.jalterel.half.core.factory.LovFactory;
import com.jalterel.half.core.spring.HalfBeanFactory;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Static access to maps cached in the GlobalStore found through JNDI. Every map is keyed by
 * ApplicationProperty.appID plus a fixed name, so entries are scoped by the loaded appid.
 */
public class HalfGlobalData {
	
	private static final String LOV = "LOV";

	private static final String I18N_LABEL = "I18N_LABEL";

	private static final String CTX_MENU = "CTX_MENU";

	private static final String ACTIVITY_ACTION = "ACTIVITY_ACTION";

	/**
	 * @return the activityActionMap
	 */
	public static HashMap getActivityActionMap() {

		return getHalfGlobalStore().getMap(ApplicationProperty.appID, ACTIVITY_ACTION);
	}

	/**
	 * Resolves the description of any UI field.
	 * 
	 * @param locale
	 * @param desckey
	 * @return desckey description
	 */
	public static String lookupLabel(String locale, String desckey) {
		HashMap i18nMap = getI18nLabelMap();
		// Returns null when the cache, the locale or the key is absent. Each locale entry maps a
		// key to a label.
		if (i18nMap != null && i18nMap.get(locale) != null && ((HashMap) i18nMap.get(locale)).get(desckey) != null) {
			return (String) ((HashMap) i18nMap.get(locale)).get(desckey);
		} else
			return null;
	}

	/**
	 * @param contextMenuMap the contextMenuMap to set
	 */
	public static void setContextMenuMap(HashMap<String, String> contextMenuMap) {
		// Global Cache
		getHalfGlobalStore().setMap(ApplicationProperty.appID, CTX_MENU, contextMenuMap);
	}

	/**
	 * @param labelMap
	 *            the i18nLabelMap to set
	 */
	public static void setI18nLabelMap(HashMap<String, HashMap<String, String>> labelMap) {
		// Global Cache
		getHalfGlobalStore().setMap(ApplicationProperty.appID, I18N_LABEL, labelMap);
	}

	/**
	 * @return the contextMenuMap
	 */
	public static HashMap getContextMenuMap() {
		return getHalfGlobalStore().getMap(ApplicationProperty.appID, CTX_MENU);
	}

	/**
	 * @return the i18nLabelMap
	 */
	public static HashMap getI18nLabelMap() {
		GlobalStore globalStore = getHalfGlobalStore();
		return globalStore.getMap(ApplicationProperty.appID, I18N_LABEL);

	}

	/**
	 * @return the lovMap
	 */
	public static HashMap getLovMap() {
		GlobalStore globalStore = getHalfGlobalStore();
		// LOV readers first check the global last-modified time, and may reload the LOV cache
		// before reading.
		isLOVmodified(globalStore.getGlobalLastModified());
		return globalStore.getMap(ApplicationProperty.appID, LOV);

	}

	/**
	 * Public method to get the GLOBAL CACHE object of the type GlobalStore.
	 * 
	 * @return the GLOBAL CACHE object
	 */
	public static GlobalStore getHalfGlobalStore() {
		return (GlobalStore) JNDIUtil.lookup(HalfCoreConstants.HALF_GLOBAL_DATA_JNDI);
	}

	/**
	 * @param lovMap
	 *            the lovMap to set
	 */
	public static void setLovMap(LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, String>>> lovMap) {
		// Global Cache
		GlobalStore globalStore = getHalfGlobalStore();
		globalStore.setMap(ApplicationProperty.appID, LOV, lovMap);

	}

	/**
	 * @param locale
	 * @param lm
	 * @param lc
	 * @return the description of the LOV value
	 */
	public static String getLovValueDesc(String locale, String lm, String lc) {
		GlobalStore globalStore = getHalfGlobalStore();
		isLOVmodified(globalStore.getGlobalLastModified());
		// Unlike lookupLabel, there are no null checks here. An unknown locale or list throws
		// NullPointerException, while an unknown code returns null.
		LinkedHashMap listMap = (LinkedHashMap) ((HashMap) globalStore.getMap(ApplicationProperty.appID, LOV).get(locale)).get(lm);
		return (String) listMap.get(lc);
	}

	/**
	 * @param locale
	 * @param lm
	 * @return the lovValues
	 */
	public static LinkedHashMap getLovValues(String locale, String lm) {
		GlobalStore globalStore = getHalfGlobalStore();
		isLOVmodified(globalStore.getGlobalLastModified());
		return (LinkedHashMap) ((HashMap) globalStore.getMap(ApplicationProperty.appID, LOV).get(locale)).get(lm);
	}

	/**
	 * @param lastModifiedDate
	 */
	public static void setlastModifiedDate_LocalCache(Timestamp lastModifiedDate) {
		// The LOV (local) and global timestamps are separate fields on the store. Only the global
		// one drives isLOVmodified.
		GlobalStore globalStore = getHalfGlobalStore();
		globalStore.setLovLastModified(lastModifiedDate);
	}

	/**
	 * @param lastModifiedDate
	 */
	public static void setlastModifiedDate_GlobalCache(Timestamp lastModifiedDate) {
		GlobalStore globalStore = getHalfGlobalStore();
		globalStore.setGlobalLastModified(lastModifiedDate);
	}

	/**
	 * @return Timestamp
	 */
	public static Timestamp getlastModifiedDate_Local() {
		GlobalStore globalStore = getHalfGlobalStore();
		return globalStore.getLovLastModified();
	}

	/**
	 * @return Timestamp
	 */
	public static Timestamp getlastModifiedDate_Global() {
		GlobalStore globalStore = getHalfGlobalStore();
		return globalStore.getGlobalLastModified();
	}

	/**
	 * @param date
	 * @return boolean
	 */
	public static boolean isLOVmodified(Timestamp date) {
		// A null timestamp skips the database check. Otherwise any count above zero reloads the
		// LOV cache through LovFactory.
		if (date != null) {
			ILovAPI lovAPI = (ILovAPI) HalfBeanFactory.getBean("api_core.lov");
			BigInteger count = lovAPI.isLOVmodified(date);
			if (count.longValue() > 0) {
				// Reload
				LovFactory.initLovReload();
				return true;
			}
		}
		return false;
	}

	/**
	 * @param activityActionMap
	 *            the activityActionMap to set
	 */
	public static void setActivityActionMap(HashMap<String, HashMap<String, String>> activityActionMap) {
		// Global Cache
		getHalfGlobalStore().setMap(ApplicationProperty.appID, ACTIVITY_ACTION, activityActionMap);
	}

	/**
	 * 
	 * @param activityCode
	 * @return Boolean If the Activity Exists then return true else false
	 */
	public static boolean activityExists(String activityCode) {
		if (activityCode != null) {
			HashMap activityActionMap = getActivityActionMap();
			/**
			 * The activityActionMap is an java hashMap of string and Hashmap values, in the case the String object (activityCode) does not matches any of Key's
			 * returns null Values which is also null in case
			 */
			if (activityActionMap != null && activityActionMap.get(activityCode) != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 
	 * @param activityCode
	 * @return List<String> This list contains am list of String, returns null if there is no data available.
	 */
	public static List<String> getAllActions(String activityCode) {
		List<String> actionList = new ArrayList<String>();
		// Returns null, not an empty list, when the map or the activity is absent.
		if (getActivityActionMap() == null) {
			return null;
		}

		HashMap<String, String> actionMap = (HashMap<String, String>) getActivityActionMap().get(activityCode);
		if (actionMap == null) {
			return null;
		}
		return new ArrayList<String>(actionMap.values());
	}

	/**
	 * 
	 * @param activityCode
	 * @param actionCode
	 * @return Returns Boolean true if the actionCode exists for the pareticular activityCode
	 */
	public static boolean actionExists(String activityCode, String actionCode) {
		// A null activity or action code always gives false.
		if (activityCode != null && actionCode != null) {
			if (getActivityActionMap() == null) {
				return false;
			}
			HashMap<String, String> actMap = (HashMap<String, String>) getActivityActionMap().get(activityCode);
			if (actMap != null && actMap.get(actionCode) != null) {

				return true;
			}
		}
		return false;
	}

	/**
	 * 
	 * @param code
	 * @param contextMenu
	 * @param alternativeText
	 * @return Returns Boolean true if the context menu entry exists
	 */
	public static boolean menuExists(String code, String contextMenu, String alternativeText) {
		// The key is code-contextMenu-alternativeText, e.g. "A1-edit-Edit". A null part is written
		// as "null".
		String mapKey = new StringBuilder(String.valueOf(code)).append("-").append(contextMenu).append("-").append(alternativeText).toString();		
		if (getContextMenuMap() != null && getContextMenuMap().get(mapKey) != null) {
			return true;
		}
		return false;
	}
}
