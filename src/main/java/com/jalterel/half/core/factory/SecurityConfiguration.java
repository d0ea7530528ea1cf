/*
 * Loads the url action XML resources named by the security configuration and caches each one for
 * getSecurityObject. It also makes sure the activity, parent action and comp actions each file
 * declares exist through SecurityFactory. generateSecurityObjects walks the properties file, then
 * each sec-list.xml, then each url action file that list names. paramMap and duplicateMap span the
 * whole run, so an activity and action pair is flagged as a duplicate across every sec-list.
 * getHalfRequest and getHalfResponse wrap the current Struts request and response and share no
 * state with the loader.
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfResponseWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfResponseWrapper;
import com.jalterel.half.core.util.ApplicationProperty;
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

import org.apache.struts2.ServletActionContext;

/********************************************************************************************
		-> reads the sec-list.xml paths listed in [global-map/security-configuration.props]
		-> each sec-list.xml names the url action xml files to load
		-> every url action is cached by "namespace_name"
		-> missing activities and actions (including comp actions) are created in the database
********************************************************************************************/
public class SecurityConfiguration {
	/**
	 * Replaced by a new empty map on each generateSecurityObjects call, so lookups made during a
	 * reload see only the entries loaded so far; null before the first call.
	 */
	private static HashMap<String, JSONObject>  securityObject =  null;
	
	/**
	 * Prints any exception instead of rethrowing; entries cached before the failure stay in the
	 * map.
	 */
	public static void loadSecurityObjects()  {	
		try{
			generateSecurityObjects();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static HashMap<String, JSONObject> generateSecurityObjects() throws Exception{
			securityObject = new HashMap<String, JSONObject>();
			
			Properties properties = new Properties();
			// Read from the classpath root; without this file the method returns an empty map.
			InputStream is1 = SecurityConfiguration.class.getResourceAsStream("/global-map/security-configuration.props");
			if (is1 != null) {
				try {
				properties.load(is1);
				
				Map paramMap = new HashMap<String, String>();
				Map duplicateMap = new HashMap<String, String>();
				// Hashtable order, not file order, decides which sec-list is read first, and a
				// later url action with the same namespace_name replaces the earlier cache entry.
				Enumeration<Object> eprops = properties.keys();
				while(eprops.hasMoreElements()) {
					String propkey = (String) eprops.nextElement();			
					String propvalue = properties.getProperty(propkey);
					
					// A value of sec/ resolves to /sec/sec-list.xml, so each prefix carries its
					// own trailing slash.
					InputStream is = SecurityConfiguration.class.getResourceAsStream("/" +propvalue+"sec-list.xml");
					if(is != null) {
						try {
						StringBuilder builder = new StringBuilder();
						Scanner scn = new Scanner(is);
						while(scn.hasNextLine()) builder.append(scn.nextLine());
						
						JSONObject jsonObjParent = XML.toJSONObject(builder.toString());
						// A null parse stops the whole load; the finally blocks still close both
						// streams.
						if(jsonObjParent == null) return securityObject;
						
						jsonObjParent = jsonObjParent.getJSONObject("id");
						
						Iterator<String> iter = jsonObjParent.getMap().keySet().iterator();
						// Only the first key under "id" is read, and its value must be a
						// JSONArray or a single JSONObject.
						Object firstEntry = jsonObjParent.getMap().get(iter.next());
						JSONArray jsonObjArr = firstEntry instanceof JSONObject ? null : (JSONArray) firstEntry;
						
						// One pass for a single entry object, otherwise one per array element.
						for(int i = 0; i < (jsonObjArr == null ? 1 : jsonObjArr.length()); i++) {
							JSONObject obj = jsonObjArr == null ? (JSONObject) firstEntry : jsonObjArr.getJSONObject(i);
							
							String fileName = (String) obj.get("name");
							
							InputStream fileIs = SecurityConfiguration.class.getResourceAsStream("/"+fileName);
							if(fileIs == null) {
								System.out.println("SECURITY ERROR : FILE NOT FOUND -> /"+fileName);
								continue;
							}
							
							// A missing file is logged above and skipped.
							scn = new Scanner(fileIs);
							
							builder = new StringBuilder();
							while(scn.hasNextLine()) builder.append(scn.nextLine());
							fileIs.close();
							
							// This first pass caches the file and creates its activity if needed;
							// any error here is only printed, and control continues to the steps
							// below.
							try{
								JSONObject obj2 = XML.toJSONObject(builder.toString());
								String key = obj2.getJSONObject("urlaction").getString("namespace")+"_"+obj2.getJSONObject("urlaction").getString("name");
								securityObject.put(key,obj2);
								String activityCode = obj2.getJSONObject("urlaction").getJSONObject("activity").getString("code");
								String activityName = obj2.getJSONObject("urlaction").getJSONObject("activity").getString("name");
								// For appid app, namespace admin and name user the path is
								// app/admin/user; a new activity gets "view" and three empty
								// strings as its other arguments.
								String path = ApplicationProperty.getStringValue("appid") +"/"+ obj2.getJSONObject("urlaction").getString("namespace") + "/"+ obj2.getJSONObject("urlaction").getString("name");
								
								long activityId = SecurityFactory.getActivityId(activityCode);
								if(activityId == 0) {
									activityId = SecurityFactory.createActivity(activityCode, activityName, "view", path,	"","", "");
								}
							}catch(Exception e){
								System.out.println("SECURITY ERROR : SYNTAX ERROR IN FILE -> /"+fileName);
							}
							
							// The same parse, cache and activity check run again outside any
							// catch. A file that failed above therefore throws out of the method,
							// and the remaining files are not loaded. createActivity runs again
							// only if getActivityId still returns 0.
							JSONObject obj2 = XML.toJSONObject(builder.toString());
							
							String key = obj2.getJSONObject("urlaction").getString("namespace")+"_"+obj2.getJSONObject("urlaction").getString("name");
							securityObject.put(key,obj2);
							
							String activityCode = obj2.getJSONObject("urlaction").getJSONObject("activity").getString("code");
							String activityName = obj2.getJSONObject("urlaction").getJSONObject("activity").getString("name");
							String path = ApplicationProperty.getStringValue("appid") +"/"+ obj2.getJSONObject("urlaction").getString("namespace") + "/"+ obj2.getJSONObject("urlaction").getString("name");
							
							Object objcomp=null;
							
							long activityId = SecurityFactory.getActivityId(activityCode);
							if(activityId == 0) {
								activityId = SecurityFactory.createActivity(activityCode, activityName, "view", path,"","", "");
							}
							
								// An activity whose action equals JSONObject.NULL skips the parent
								// action step and goes straight to the comp search.
								if(JSONObject.NULL.equals(obj2.getJSONObject("urlaction").getJSONObject("activity").opt("action"))){
										// parent action node is null
								}else{
									try{obj2.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("action").getString("code");
									}catch(Exception e){
										System.out.println("SECURITY ERROR : SYNTAX ERROR IN FILE -> /"+fileName);
									 }
									
									String actionCode = obj2.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("action").getString("code");
									// Pairs are keyed like ACT1||VIEW; a second occurrence is
									// printed and recorded in duplicateMap, and the action is
									// still processed.
									if(paramMap.get(activityCode + "||" + actionCode) != null) {
										System.out.println("Activity : "+activityCode+" Action : "+actionCode+" Duplicate activity and action");
										duplicateMap.put(activityCode + "||" + actionCode, "true");
										new SecurityConfiguration().setDuplicateValue(duplicateMap);
									}
									paramMap.put(activityCode + "||" + actionCode, "true");
									
									try{obj2.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("action").getString("name");
										obj2.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("action").getString("category");
									}catch(Exception e){
										 System.out.println("SECURITY ERROR : SYNTAX ERROR IN FILE -> /"+fileName);
									}
									
									String actionName = obj2.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("action").getString("name");
									String actionCategory = obj2.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("action").getString("category");
									
									// The action is created under this activity only when
									// getActionId returns 0L for its code.
									if(SecurityFactory.getActionId(actionCode) == 0L) {
										SecurityFactory.createAction(actionCode, actionName, actionCategory, activityId);
									}
								}
								
								// searching for comp node
								try{
									// A single comp object or a missing comp makes getJSONArray
									// throw, which sends control to the object branch.
									objcomp = obj2.getJSONObject("urlaction").getJSONObject("activity").getJSONArray("comp"); // whether it is jsonarray or jsonobject
								}
								catch(Exception e)
								{
									objcomp = obj2.getJSONObject("urlaction").getJSONObject("activity"); // not an array: fall back to the activity node
								}

								if (objcomp instanceof JSONArray) {
												JSONArray compArray = (JSONArray)objcomp;
												for (int j = 0; j < compArray.length(); j++) {
													JSONObject compObj = compArray.getJSONObject(j);
													
													// The probe only prints; a missing key throws again
													// on the next read, outside any catch, and ends the
													// load.
													try{	compObj.getJSONObject("action").getString("code");
																compObj.getJSONObject("action").getString("name");
																compObj.getJSONObject("action").getString("category");
																}catch(Exception e){
																System.out.println("SECURITY ERROR : SYNTAX ERROR IN FILE -> /"+fileName);
																}
													String compActionCode = compObj.getJSONObject("action").getString("code");
													String comActionName = compObj.getJSONObject("action").getString("name");
													String compCategory = compObj.getJSONObject("action").getString("category");
													if(SecurityFactory.getActionId(compActionCode) == 0L) {
														SecurityFactory.createAction(compActionCode, comActionName, compCategory,activityId);
													}
												}
								}else{
										JSONObject compArray = (JSONObject) objcomp;
										
										// With no comp child, compArray stays on the activity
										// node. The activity's own action is then read again here
										// and created only if getActionId still returns 0L.
										try{ if(compArray.getJSONObject("comp")!=null)  compArray =	compArray.getJSONObject("comp"); }catch(Exception e){ System.out.println("ERROR - JSONObject[\"comp\"] not found"); }
										

										 try{   compArray.getJSONObject("action").getString("code");
																compArray.getJSONObject("action").getString("name");
																compArray.getJSONObject("action").getString("category");
																}catch(Exception e){
																System.out.println("SECURITY ERROR : SYNTAX ERROR IN FILE -> /"+fileName);
																}
										String compActionCode = compArray.getJSONObject("action").getString("code");
										String comActionName = compArray.getJSONObject("action").getString("name");
										String compCategory = compArray.getJSONObject("action").getString("category");
										if(SecurityFactory.getActionId(compActionCode) == 0L) {
											SecurityFactory.createAction(compActionCode, comActionName, compCategory,activityId);
										}
								}
								// searching for comp node ends here
							
						}						
						} finally {
							is.close();
						}
					} else {
						System.out.println("SECURITY ERROR : FILE NOT FOUND -> "+"/"+propvalue + "sec-list.xml");
						System.out.println("sec-list.xml is not included in the security-configuration.props");
					}
				}
				} finally {
					is1.close();
				}
			} else {
				System.out.println("security-configuration.props is not defined in the global-map");
			}
	
			return securityObject;
	}
	
	private void setDuplicateValue(Map duplicateMap){
	}
	
	/**
	 * Keys have the form namespace_name; returns null for an unknown key and needs
	 * generateSecurityObjects to have run, since the map is null before that.
	 */
	public static JSONObject getSecurityObject(String key) {
		return securityObject.get(key);
	}

	/**
	 * ServletActionContext is bound to the current thread, so this is meaningful only while a
	 * Struts action is being handled; each call builds a new wrapper.
	 */
	public IHalfRequestWrapper getHalfRequest() {
		return new HalfRequestWrapper(ServletActionContext.getRequest());
	}

	public IHalfResponseWrapper getHalfResponse() {
		return new HalfResponseWrapper(ServletActionContext.getResponse());
	}
}
