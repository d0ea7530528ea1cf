/*
 * Builds a Hibernate SessionFactory from config/db/hibernate.cfg.xml plus mapping files listed per
 * component. The Configuration and the keys of components already loaded are cached in a
 * GlobalStore bound in JNDI. Repeated calls therefore reuse one Configuration and add mappings
 * only for components not seen before. createSessionFactory reads or creates that cached state and
 * calls createConfiguration to extend it. It then builds a new factory and binds both the factory
 * and the updated store back into JNDI.
 */
package com.jalterel.half.core.util;

import com.jalterel.global.GlobalStore;
import com.jalterel.half.core.exception.HalfSystemException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class HibernateUtil {

	private static final String GLOBAL_APPLICATION_ID = "half3";

	public static SessionFactory createSessionFactory() throws HibernateException {
		SessionFactory sessionFactory = null;
		GlobalStore halfGlobalData = null;
		// lookup returns null when there is no JNDI context or nothing is bound; a fresh store is
		// then used and bound at the end of the call.
		halfGlobalData = (GlobalStore) JNDIUtil.lookup(HalfCoreConstants.HALF_GLOBAL_DATA_JNDI);
		if (halfGlobalData == null) {
			halfGlobalData = new GlobalStore();
		}

		// Both maps are keyed by GLOBAL_APPLICATION_ID, and these casts are unchecked.
		HashMap<String, Configuration> configurationMap = (HashMap<String, Configuration>) halfGlobalData.getMap(GLOBAL_APPLICATION_ID, "HIBERNATE_CONFIGURATION");
		HashMap<String, List<String>> compMap = (HashMap<String, List<String>>) halfGlobalData.getMap(GLOBAL_APPLICATION_ID, "HIBERNATE_LOADED_COMPONENTS");

		Configuration configuration = null;
		if (configurationMap != null) {
			configuration = configurationMap.get(GLOBAL_APPLICATION_ID);
		} else {
			configurationMap = new HashMap<String, Configuration>();
		}

		List<String> compList = null;
		if (compMap != null) {
			compList = compMap.get(GLOBAL_APPLICATION_ID);
		} else {
			compMap = new HashMap<String, List<String>>();
		}

		// Only the first call parses hibernate.cfg.xml; later calls reuse the cached
		// Configuration, which already holds the mappings added earlier.
		if (configuration == null) {
			configuration = new Configuration();
			configuration.configure("config/db/hibernate.cfg.xml");
		}
		if (compList == null) {
			compList = new ArrayList<String>();
		}
		// This mutates compList, adding the key of every component whose mappings are added now.
		createConfiguration(configuration, compList);
		sessionFactory = configuration.buildSessionFactory();
		// bind rebinds when the name already exists, so each call replaces the previously bound
		// factory.
		JNDIUtil.bind(HalfCoreConstants.SESSION_FACTORY, sessionFactory);
		// The maps are written back and the store is rebound, so the next call sees the updated
		// Configuration and component list.
		configurationMap.put(GLOBAL_APPLICATION_ID, configuration);
		halfGlobalData.setMap(GLOBAL_APPLICATION_ID, "HIBERNATE_CONFIGURATION", configurationMap);
		compMap.put(GLOBAL_APPLICATION_ID, compList);
		halfGlobalData.setMap(GLOBAL_APPLICATION_ID, "HIBERNATE_LOADED_COMPONENTS", compMap);
		JNDIUtil.bind(HalfCoreConstants.HALF_GLOBAL_DATA_JNDI, halfGlobalData);
		return sessionFactory;
	}

	/**
	 * Each key in hibernate-mappings.props names a component, and its value is a classpath prefix.
	 * For a new component, "<prefix>hbm-list.xml" is read, and the name attribute of each file
	 * element is added as a mapping resource. Example: the entry orders=orders/ reads
	 * /orders/hbm-list.xml.
	 */
	private static void createConfiguration(Configuration configuration, List<String> compList) throws HibernateException {
		Properties properties = new Properties();
		InputStream is;
		try {
			is = HibernateUtil.class.getResourceAsStream("/global-map/hibernate-mappings.props");
			try {
				properties.load(is);
			} finally {
				is.close();
			}

			SAXReader reader = new SAXReader();

			Enumeration<Object> eprops = properties.keys();

			while (eprops.hasMoreElements()) {
				String propkey = (String) eprops.nextElement();
				// Skipping known components keeps the cached Configuration from receiving the same
				// resources twice. A key is recorded before its list is opened, so a component
				// whose list file is absent is still marked as loaded.
				if (compList.contains(propkey)) {
					continue;
				} else {
					compList.add(propkey);
				}
				String propvalue = properties.getProperty(propkey);

				is = HibernateUtil.class.getResourceAsStream("/" + propvalue + "hbm-list.xml");

				if (is != null) {
					try {
						Document property = reader.read(is);
						Element root = property.getRootElement();
						Iterator it = root.elementIterator("file");
						Element child = null;
						while (it.hasNext()) {
							child = (Element) it.next();
							String fileName = child.attributeValue("name");
							configuration.addResource(fileName);
						}
					} finally {
						is.close();
					}
				}
			}

		} catch (IOException e) {
			// I/O and XML parse failures are printed, then rethrown wrapped in
			// HalfSystemException.
			e.printStackTrace();
			throw new HalfSystemException("IO Exception", e);
		} catch (DocumentException e) {
			e.printStackTrace();
			throw new HalfSystemException("DocumentException", e);
		}
	}
}
