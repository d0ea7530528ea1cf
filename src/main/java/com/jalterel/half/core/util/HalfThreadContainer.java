package com.jalterel.half.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * This provides basic methods to store the thread specific stuff, with the help of thread local variables
 */
public class HalfThreadContainer {

	/**
	 * Per-thread map. Values stay until replaced, because nothing here removes them.
	 */
	private static ThreadLocal<Map> halfThread = new ThreadLocal<Map>();

	/*
	 * Get Context from the Thread.
	 */
	public static Object getExecutionThread() {
		if (halfThread.get() != null) {
			// Reads the "halfcontext" entry. Returns null when no map is set for this thread.
			return halfThread.get().get("halfcontext");
		}
		return null;
	}

	/**
	 * Set 'Map' in to Thread.
	 * 
	 * @param paramMap
	 */
	public static void setHalfThread(Map paramMap) {
		// Replaces the whole map. Setting null makes the getters return null.
		halfThread.set(paramMap);
	}

	/**
	 * Get the Map.
	 * 
	 * @return the Map of the current thread
	 */
	public static Map getHalfThread() {
		return halfThread.get();
	}

	/**
	 * set the key and value into a Map and set that Map into the ThreadLocal.
	 * 
	 * @param key
	 * @param value
	 */
	public static void setHalfThread(String key, Object value) {
		if (halfThread.get() == null) {
			// The map is created on the first put.
			halfThread.set(new HashMap());
		}
		halfThread.get().put(key, value);

	}

	/**
	 * get the Object from the Map based on the given key
	 * 
	 * @param key
	 * @return the value for the key, or null
	 */
	public static Object getHalfThread(String key) {
		if (halfThread.get() == null) {
			return null;
		}
		return halfThread.get().get(key);
	}

}
