package com.jalterel.half.core.util;

import com.jalterel.half.core.exception.HalfSystemException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.dom4j.io.SAXReader;

/**
 * ApplicationProperty - this will contain various static methods for loading the contents of a properties file in application specific map
 */

public class ApplicationProperty {

	/**
	 * Null until initProperty succeeds, so the getters throw NullPointerException before then.
	 */
	private static HashMap<String, String> propetyMap = null;
	
	public static String appID = null;
	
	/**
	 * To get the integer value for specified key
	 */
	public static int getIntValue(String propertyIdentifier) {
		// A missing key gives parseInt(null), which throws NumberFormatException.
		return Integer.parseInt(propetyMap.get(propertyIdentifier));
	}

	/**
	 * To get the String value for specified key
	 */
	public static String getStringValue(String propertyIdentifier) {
		return propetyMap.get(propertyIdentifier);
	}

	/**
	 * To get the long value for specified key
	 */
	public static Long getLongValue(String propertyIdentifier) {
		// A missing key makes Long.valueOf throw NumberFormatException.
		return Long.valueOf(propetyMap.get(propertyIdentifier));
	}

	/**
	 * The propertyFileName needs to be present under global-map folder in
	 * hierarchical manner
	 */
	public static void initProperty(String propertyFileName) {
		// Loads only once. Later calls, with any file name, are ignored while the map is set.
		if (propetyMap == null) {
			propetyMap = new HashMap<String, String>();
			InputStream ips = null;

			try {

				SAXReader saxReader = new SAXReader();
				// Resolved from the classpath root, e.g. "app.properties" becomes
				// /global-map/app.properties. A missing file gives null, and load(null) throws.
				ips = ApplicationProperty.class.getResourceAsStream(new StringBuilder("/global-map/").append(propertyFileName).toString());

				Properties props = new Properties();
				props.load(ips);

				Enumeration<Object> enumprops = props.keys();

				while (enumprops.hasMoreElements()) {
					String propskey = (String) enumprops.nextElement();
					String propsvalue = props.getProperty(propskey);
					propetyMap.put(propskey, propsvalue);
				}

				// appID scopes every global-store map in HalfGlobalData.
				appID = propetyMap.get("appid");
			}

			catch (Exception e) {
				// Reset so that a later call can retry the load.
				propetyMap = null;
				e.printStackTrace();
				throw new HalfSystemException("Exception", e);
			} finally {
				// CLOSE input stream
				try {
					if (ips != null) {
						ips.close();
						ips = null;
					}
				} catch (IOException e) {
					e.printStackTrace();
					throw new HalfSystemException("IO Exception", e);
				}
			}
		}
	}

	/*
	 * Get property value from the JNDI.
	 */
	public static String getPropvalueFromJNDI(String propkey) {
		try {
			Context initCtx = new InitialContext();
			// Keys are looked up under the fixed java:comp/env/testJNDI context. A naming failure
			// returns null.
			Context envCtx = (Context) initCtx.lookup("java:comp/env/testJNDI");
			Object obj = envCtx.lookup(propkey);
			return obj.toString();
		} catch (NamingException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * @return the propetyMap
	 */
	public static HashMap<String, String> getPropetyMap() {
		return propetyMap;
	}

	/**
	 * @param propetyMap the propetyMap to set
	 */
	public static void setPropetyMap(HashMap<String, String> propetyMap) {
		ApplicationProperty.propetyMap = propetyMap;
	}
	
}
