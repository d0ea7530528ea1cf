/*
 * Static helpers for the help-desk loader. Each method fetches the api_core.security bean from
 * HalfBeanFactory on every call, casts it to ISecurityAPI and delegates, keeping no state between
 * calls.
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.api.ISecurityAPI;
import com.jalterel.half.core.spring.HalfBeanFactory;

import java.util.Map;

public class HelpDeskFactory {
	public static void saveHelpDeskElements(Map elementsMap){
		ISecurityAPI secAPI = (ISecurityAPI)HalfBeanFactory.getBean("api_core.security");
		secAPI.saveHelpdeskElements(elementsMap);
	}
	
	public static Boolean checkActionExist(String actionName, String componentname){
		ISecurityAPI secAPI = (ISecurityAPI)HalfBeanFactory.getBean("api_core.security");
		Boolean flag = false;
		flag = secAPI.checkAlreadyExistAction(actionName, componentname);
		return flag;
	}
	
	/**
	 * Calls the String overload of saveHelpdeskElements and returns the id it gives back, which
	 * the loader stores as contentVal.
	 */
	public static Long createDescMasterValue(String urlText){
		ISecurityAPI secAPI = (ISecurityAPI)HalfBeanFactory.getBean("api_core.security");
		Long id = secAPI.saveHelpdeskElements(urlText);
		return id;
	}
	
	public static Boolean checkSubMenuExists(Map map){
		ISecurityAPI secAPI = (ISecurityAPI)HalfBeanFactory.getBean("api_core.security");
		Boolean flag = false;
		flag = secAPI.checkSubMenuExists(map);
		return flag;
	}
	
	public static void saveSubMenuElements(Map map){
		ISecurityAPI secAPI = (ISecurityAPI)HalfBeanFactory.getBean("api_core.security");
		secAPI.saveSubMenuElements(map);
	}
}
