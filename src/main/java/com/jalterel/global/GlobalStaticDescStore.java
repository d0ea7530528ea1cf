package com.jalterel.global;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Two-level store keyed by appID, then dataID. Each inner map persists and is merged into across
 * setMap calls.
 */
public class GlobalStaticDescStore {

	private HashMap<String,HashMap<String, HashMap>> globalStaticDescMap= new HashMap<String, HashMap<String, HashMap>>();

	public Timestamp lovLastModified;

	public Timestamp globalLastModified;

	/**
	 * Get Map from Global MAp Store
	 * @param appID
	 * @param dataID
	 * @return 	map specific to appID and dataID
	 */
	public synchronized HashMap getMap(String appID, String dataID) {
		// Returns null when either the appID or the dataID has no entry. Otherwise it returns the
		// stored map itself, so changes the caller makes to it change the store.
		if(globalStaticDescMap !=null
				&&globalStaticDescMap.get(appID)!=null
				&&globalStaticDescMap.get(appID).get(dataID)!=null)
		{
			return globalStaticDescMap.get(appID).get(dataID);
		}
		return null;
	}

	/**
	 * Set Map to the Global Map Store
	 * @param appID
	 * @param dataID
	 * @param dataMap
	 */
	public synchronized void setMap(String appID, String dataID, HashMap dataMap){
		// Existing entries are merged into, not replaced: keys missing from dataMap keep their old
		// values, and keys present in both take dataMap's value.
		Map<Long,String> map = getMap(appID,dataID);
		if(map==null)
		{
			map=new HashMap<Long,String>();
			// register the new map so later lookups find it
			if(globalStaticDescMap.get(appID)==null)
			{
				globalStaticDescMap.put(appID, new HashMap<String, HashMap>());
			}
			globalStaticDescMap.get(appID).put(dataID, (HashMap)map);
		}
		// A null dataMap makes putAll throw, after an empty map may already have been registered
		// for this appID and dataID.
		map.putAll(dataMap);
	} 


	/**
	 * Get the lovLastModified DBTimeStamp
	 * @return lovLastModified
	 */
	public Timestamp getLovLastModified() {
		return lovLastModified;
	}

	/**
	 * Set the lovLastModified DBTimeStamp
	 * @param lovLastModified
	 */
	public void setLovLastModified(Timestamp lovLastModified) {
		this.lovLastModified = lovLastModified;
	}

	/**
	 * Get the globalLastModified DBTiemStamp
	 * @return globalLastModified
	 */
	public Timestamp getGlobalLastModified() {
		return globalLastModified;
	}

	/**
	 * Set the globalLastModified DBTiemStamp
	 * @param globalLastModified
	 */
	public void setGlobalLastModified(Timestamp globalLastModified) {
		this.globalLastModified = globalLastModified;
	}


}
