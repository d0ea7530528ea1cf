/*
 * Builds the help-desk cache and records help-desk elements from XML resources on the classpath.
 * generateHelpdeskObjects reads a properties file whose values are path prefixes. It opens each
 * prefix's help-list.xml and then every url action file that list names. Each url action is cached
 * under namespace_name, and each of its comp entries becomes an element map sent through
 * HelpDeskFactory. loadHelpdeskObjects runs the same load but prints any exception instead of
 * throwing it.
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.util.json.JSONArray;
import com.jalterel.half.core.util.json.JSONObject;
import com.jalterel.half.core.util.json.XML;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

public class HelpDeskConfiguration {
	/**
	 * Keyed by namespace_name of each url action; null until generateHelpdeskObjects first runs.
	 */
	private static HashMap<String, JSONObject> helpDeskObject = null;
	
	/**
	 * Because generateHelpdeskObjects replaces the map before reading, a failure part way through
	 * leaves the entries added so far in place.
	 */
	public static void loadHelpdeskObjects(){
		try {
			generateHelpdeskObjects();
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Returns the map the static field holds. Failures reading the properties or a help-list, a
	 * malformed id node or a missing name leave the method; errors inside one url action file are
	 * printed and that file is skipped.
	 */
	public static HashMap<String, JSONObject> generateHelpdeskObjects() throws Exception {
		helpDeskObject = new HashMap<String, JSONObject>();

		Properties properties = new Properties();
		// The leading slash resolves from the classpath root; without this file an empty map is
		// returned.
		InputStream is1 = SecurityConfiguration.class.getResourceAsStream("/global-map/helpdesk-configuration.props");
		if (is1 != null) {
			try {
			properties.load(is1);
	
			Map paramMap = new HashMap<String, String>();
			Map duplicateMap = new HashMap<String, String>();
			// Properties.keys() enumerates in hashtable order, not file order, and a later url
			// action with the same namespace_name replaces the earlier entry.
			Enumeration<Object> eprops = properties.keys();
			while (eprops.hasMoreElements()) {
				String propkey = (String) eprops.nextElement();
				String propvalue = properties.getProperty(propkey);
				// The value is joined directly to help-list.xml, so a value of help/ reads
				// /help/help-list.xml and each prefix needs its own trailing slash.
				InputStream is = SecurityConfiguration.class.getResourceAsStream("/"+ propvalue + "help-list.xml");
					
				if (is != null) {
					try {
					StringBuilder builder = new StringBuilder();
					Scanner scn = new Scanner(is);
					while (scn.hasNextLine()) {
						builder.append(scn.nextLine());
					}
		
					JSONObject jsonObjParent = XML.toJSONObject(builder.toString());
					// A null parse ends the whole load early; the finally blocks still close both
					// streams.
					if(jsonObjParent == null) return helpDeskObject;
					jsonObjParent = jsonObjParent.getJSONObject("id");
		
					Iterator<String> iter = jsonObjParent.getMap().keySet().iterator();
					// Only the first key under "id" is read. Its value must be a JSONArray or a single
					// JSONObject, or the cast throws out of this method.
					Object firstEntry = jsonObjParent.getMap().get(iter.next());
					JSONArray jsonObjArr = firstEntry instanceof JSONObject ? null : (JSONArray) firstEntry;
		
					for (int i = 0; i < (jsonObjArr == null ? 1 : jsonObjArr.length()); i++) {
						JSONObject obj = jsonObjArr == null ? (JSONObject) firstEntry : jsonObjArr.getJSONObject(i);
		
						String fileName = (String) obj.get("name");

						// A missing file is logged and skipped.
						InputStream fileIs = SecurityConfiguration.class.getResourceAsStream("/"+fileName);
						if(fileIs == null){
							System.out.println("ERROR : FILE NOT FOUND -> /"+fileName);
							continue;
						}
						scn = new Scanner(fileIs);

						builder = new StringBuilder();
						while (scn.hasNextLine())
							builder.append(scn.nextLine());
						fileIs.close();
						
							// Any exception in this block is reported for this file only, and the
							// loop moves on to the next entry.
							try{
								JSONObject obj2 = XML.toJSONObject(builder.toString());

								// For namespace admin and name user the key is admin_user.
								String key = obj2.getJSONObject("urlaction").getString("namespace")+"_"+obj2.getJSONObject("urlaction").getString("name");

								helpDeskObject.put(key, obj2);
			
								String activityName = obj2.getJSONObject("urlaction").getJSONObject("activity").getString("code");
								String actionName = obj2.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("action").getString("code");
								
								Object objcomp = null;
								try {
									// If comp is not an array this throws and objcomp falls back
									// to the activity node, which the else branch handles.
									objcomp = obj2.getJSONObject("urlaction").getJSONObject("activity").getJSONArray("comp");									
								}
								catch(Exception e) {
									objcomp = obj2.getJSONObject("urlaction").getJSONObject("activity");
								}

								if (objcomp instanceof JSONArray) {
									JSONArray compArray = (JSONArray)objcomp;
									for (int j = 0; j < compArray.length(); j++) {
										JSONObject compObj = compArray.getJSONObject(j);
										
										 // These probes only print; a missing key throws again on
										 // the next read and is caught by the outer handler.
										 try {
												compObj.getString("id");
												compObj.getString("contenttype");
												compObj.getString("val");
											} catch (Exception e){
												System.out.println("SECURITY ERROR : SYNTAX ERROR IN FILE -> /"+fileName);
										}
			
										String componentname = compObj.getString("id");
										String contentType = compObj.getString("contenttype");
									
										Long descId = 0L;
										String urlText = "";
										
										// url content keeps val as urlText with contentVal 0. Any
										// other type stores val through createDescMasterValue,
										// keeps only the returned id and clears urlText.
										if(contentType.equals("url")){
											 descId = 0L;
											 urlText = compObj.getString("val");
										}else{
											 urlText = compObj.getString("val");
											 descId = HelpDeskFactory.createDescMasterValue(urlText);
											 urlText = "";
										}
										
										Map elementsMap = new HashMap();
										elementsMap.put("actionName", actionName);
										elementsMap.put("activityName", activityName);
										elementsMap.put("componentName", componentname);
										elementsMap.put("contentType", contentType);
										elementsMap.put("urlText", urlText);
										elementsMap.put("contentVal", descId);
									
										Boolean flag = false;
										// The element is saved only when checkActionExist returns
										// true for this action and component pair.
										flag = HelpDeskFactory.checkActionExist(actionName, componentname);
										if(flag){
											HelpDeskFactory.saveHelpDeskElements(elementsMap);
										}
									}
								}else{
										JSONObject compArray = (JSONObject) objcomp;
										try {
												// Moves into a single comp child when present;
												// otherwise the activity node itself is read for id,
												// contenttype and val.
												if(compArray.getJSONObject("comp")!=null) compArray = compArray.getJSONObject("comp");
										} catch (Exception e){
											System.out.println("ERROR - JSONObject[\"comp\"] not found");
										}
										
										 try {
												compArray.getString("id");
												compArray.getString("contenttype");
												compArray.getString("val");
											} catch (Exception e){
												System.out.println("SECURITY ERROR : SYNTAX ERROR IN FILE -> /"+fileName);
										}
										
										String componentname = compArray.getString("id");
										String contentType = compArray.getString("contenttype");
									
										Long descId = 0L;
										String urlText = "";
										
										if(contentType.equals("url")){
											 descId = 0L;
											 urlText = compArray.getString("val");
										}else{
											 urlText = compArray.getString("val");
											 descId = HelpDeskFactory.createDescMasterValue(urlText);
											 urlText = "";
										}
										
										
										Map elementsMap = new HashMap();
										elementsMap.put("actionName",  actionName);
										elementsMap.put("activityName", activityName);
										elementsMap.put("componentName", componentname);
										elementsMap.put("contentType", contentType);
										elementsMap.put("urlText", urlText);
										elementsMap.put("contentVal", descId);
										
										Boolean flag = false;
										flag = HelpDeskFactory.checkActionExist(actionName, componentname);
										if(flag){
											HelpDeskFactory.saveHelpDeskElements(elementsMap);
										}
								}
							} catch (Exception e){
								System.out.println("HELPDESK ERROR : SYNTAX ERROR IN FILE -> /"+fileName);
							}
						
					}
					} finally {
					is.close();
					}
				} else {
					System.out.println("HELPDESK EERROR : FILE NOT FOUND -> "+"/"+propvalue + "help-list.xml");
					System.out.println("sec-list.xml is not included in the security-configuration.props");
				}
			}
			} finally {
			is1.close();
			}
		} else {
			System.out.println("helpdesk-configuration.props is not defined in the global-map");
		}
		return helpDeskObject;

	}

}
