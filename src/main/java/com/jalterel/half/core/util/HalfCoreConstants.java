/*
 * Shared names for core configuration: the Spring context path, JNDI lookup names, and the node
 * and attribute names read from metadata XML files.
 */
package com.jalterel.half.core.util;

/**
 * All the core constants defined here
 */
public class HalfCoreConstants {

	/**
	 * Path of the core Spring context.
	 */

	public static String CORE_CONTEXT_PATH = "com/jalterel/half/core/spring/corecontext.xml";

	/**
	 * JNDI name that HalfGlobalData.getHalfGlobalStore looks up to reach the shared GlobalStore
	 * cache.
	 */
	public static String HALF_GLOBAL_DATA_JNDI = "HalfGlobalData";
	
	public static String SESSION_FACTORY = "HalfSessionFactory";

	/**
	 * Metadata XML file node names
	 */

	public static final String ACTION = "action";

	public static final String ACTION_NAME = "name";

	public static final String COMPONENT = "comp";

	/**
	 * Shares the value "id" with FORM_ID; the element it is read from sets its meaning.
	 */
	public static final String COMPONENT_ID = "id";

	public static final String METADATA = "metadata";

	public static final String FORM = "form";

	public static final String FORM_ID = "id";

	public static final String WEBTABLE = "webtable";

	public static final String WT_COLUMN = "column";

	public static final String WT_COLUMN_KEY = "key";

	public static final String FORM_INCLUDE = "include";
}
