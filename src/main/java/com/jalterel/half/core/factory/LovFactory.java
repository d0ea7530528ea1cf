/*
 * Loads every list of values through the api_core.lov bean into HalfGlobalData and stamps it with
 * the newest modification time.
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.api.ILovAPI;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.util.HalfGlobalData;
import com.jalterel.half.i18n.listofvalues.ListOfValuesCache;

import java.sql.Timestamp;
import java.util.LinkedHashMap;

public class LovFactory {

	public static void initLov(){
		LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, String>>> lovMap = new LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, String>>>(); 
		ILovAPI lovAPI = (ILovAPI)HalfBeanFactory.getBean("api_core.lov");
		lovMap = (LinkedHashMap) lovAPI.getAllLovs();
		HalfGlobalData.setLovMap(lovMap);
		// The maximum date is fetched separately for each setter, so the two cache stamps come
		// from two API calls.
		HalfGlobalData.setlastModifiedDate_GlobalCache(getMaxofModifiedLOVDate());
		HalfGlobalData.setlastModifiedDate_LocalCache(getMaxofModifiedLOVDate());
	}

	/**
	 * Unlike initLov, a reload moves only the global stamp forward, leaves the local stamp as it
	 * was and empties ListOfValuesCache.
	 */
	public static void initLovReload(){
		LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, String>>> lovMap = new LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, String>>>(); 
		ILovAPI lovAPI = (ILovAPI)HalfBeanFactory.getBean("api_core.lov");
		lovMap = (LinkedHashMap) lovAPI.getAllLovs();
		HalfGlobalData.setLovMap(lovMap);
		HalfGlobalData.setlastModifiedDate_GlobalCache(getMaxofModifiedLOVDate());
		ListOfValuesCache.clear();
	}

	
	public static Timestamp getMaxofModifiedLOVDate(){
		ILovAPI lovAPI = (ILovAPI)HalfBeanFactory.getBean("api_core.lov");
		Timestamp date = lovAPI.getMaxofModifiedLOVDate(); 
		return date;
	}
}
