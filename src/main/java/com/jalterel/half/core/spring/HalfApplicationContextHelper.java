/*
 * Builds the list of Spring XML configuration locations and creates one shared application context
 * from it, which getApplicationContext returns. Locations come from a springcontext-list.xml
 * beside this class and from one springcontext-list.xml per folder named in
 * /global-map/spring-contexts.props. Each list file contributes the name attribute of its file
 * elements.
 */
package com.jalterel.half.core.spring;

import com.jalterel.half.core.util.HalfCoreConstants;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class HalfApplicationContextHelper {

	private static ApplicationContext appContext = null;

	
	public static void loadApplicationContext() {
		
		try {
			
			// The context is created only once; a failure is printed and leaves it null, so a
			// later call tries again.
			if (appContext == null) {
				String[] configLocations = getConfigLocations();
				appContext = new ClassPathXmlApplicationContext(configLocations);
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String[] getConfigLocations() throws Exception {
		
		Properties properties = new Properties();
		ArrayList<String> contextFiles = new ArrayList<String>();

		InputStream is = HalfApplicationContextHelper.class
				.getResourceAsStream("springcontext-list.xml");

		SAXReader reader = new SAXReader();

		// A missing list file beside the class is skipped and adds no locations.
		if (is != null) {
			Document property = reader.read(is);
			Element root = property.getRootElement();

			Iterator it = root.elementIterator("file");

			Element child = null;

			while (it.hasNext()) {
				child = (Element) it.next();
				String fileName = child.attributeValue("name");
				contextFiles.add(fileName);
			}
			is.close();
		}
		
		is = HalfApplicationContextHelper.class
				.getResourceAsStream("/global-map/spring-contexts.props");
		
		// This resource has no null check, so if it is absent loading throws, and
		// loadApplicationContext then leaves the context unset.
		properties.load(is);
		is.close();
		
		// Properties keys have no defined order, so the per-folder files have no fixed order among
		// themselves.
		Enumeration<Object> eprops = properties.keys();
		
		while(eprops.hasMoreElements()) {
			
			String propkey = (String) eprops.nextElement();
			String propvalue = properties.getProperty(propkey);
			
			is = HalfApplicationContextHelper.class.getResourceAsStream("/"+propvalue+"springcontext-list.xml");
			reader = new SAXReader();
			
			// A folder named in the properties file but lacking a list file adds nothing.
			if (is != null) {
				Document property = reader.read(is);
				Element root = property.getRootElement();
				
				Iterator it = root.elementIterator("file");
				
				Element child = null;
				
				while (it.hasNext()) {
					child = (Element) it.next();
					String fileName = child.attributeValue("name");
					contextFiles.add(fileName);
				}
				is.close();
			}
		}
		String[] configLocations;
		
		// The core context always comes first, followed by the listed context files
		if (contextFiles != null && (!contextFiles.isEmpty())) {
			// For example, three listed files give an array of four, with the core path at index 0
			// and the files at indexes 1 to 3.
			configLocations = new String[contextFiles.size() + 1];
		} else {
			configLocations = new String[1];
		}
		configLocations[0] = HalfCoreConstants.CORE_CONTEXT_PATH;
		if (contextFiles != null) {
			if (!contextFiles.isEmpty()) {
				for (int i = 0; i < contextFiles.size(); i++) {
					configLocations[i + 1] = contextFiles.get(i);
				}
			}
		}

		return configLocations;
	}
	
	public static ApplicationContext getApplicationContext() {
		return appContext;
	}
}
