package com.jalterel.half.i18n.listofvalues;

import java.util.HashMap;
import java.util.Map;

/**
 * Static cache of list-of-values maps, keyed by language id and then by list id or list code
 * (value-code maps by "valuecode." and the list code).
 * It is cleared when the LOV cache is reloaded after list values change.
 */
public class ListOfValuesCache
{

	/**
	 * language id -> (list id or list code -> cached map). All access goes through the
	 * synchronized methods below.
	 */
	private static Map<String, Map<String, Map>> listCache = new HashMap<String, Map<String, Map>>();

	/**
	 * Returns null when nothing is cached for the pair. The cached map itself is returned, not a
	 * copy.
	 */
	public static synchronized Map getListFromCache(String langid, String key)
	{
		Map<String, Map> langHash = listCache.get(langid);
		if (langHash == null)
		{
			return null;
		}
		return langHash.get(key);
	}

	public static synchronized void clear()
	{
		listCache.clear();
	}

	/**
	 * A language's first list creates that language's map; later lists are added to it, and a list
	 * stored again under the same key replaces the earlier one. A null list is not stored.
	 */
	public static synchronized void setListInCache(String langid, String key, Map list)
	{
		if (list == null)
		{
			return;
		}
		Map<String, Map> langHash = listCache.get(langid);
		if (langHash == null)
		{
			langHash = new HashMap<String, Map>();
			listCache.put(langid, langHash);
		}
		langHash.put(key, list);
	}
}
