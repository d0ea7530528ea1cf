package com.jalterel.global;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;

/**
 * Unlike GlobalStaticDescStore, setMap here replaces the inner map for a dataID rather than
 * merging into it.
 */
public class GlobalStore implements Serializable{

	private  HashMap<String, HashMap<String, HashMap>> 
	globalDataMap = null;

	public Timestamp lovLastModified;

	public Timestamp globalLastModified;

	/**
	 * Get Map from Global MAp Store
	 * @param appID
	 * @param dataID
	 * @return 	map specific to appID and dataID
	 */
	public synchronized HashMap getMap(String appID, String dataID) {
		// The outer map is created lazily, so this returns null for every key until the first
		// setMap.
		if(globalDataMap !=null
				&&globalDataMap.get(appID)!=null
				&&globalDataMap.get(appID).get(dataID)!=null)
		{
			return globalDataMap.get(appID).get(dataID);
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
		if(globalDataMap==null)
		{
			globalDataMap = new HashMap<String, HashMap<String, HashMap>>();
		}
		if(globalDataMap.get(appID)==null)
		{
			HashMap dataHash = new HashMap();
			// The caller's dataMap is stored by reference, so later changes to it show through
			// getMap.
			dataHash.put(dataID, dataMap);
			globalDataMap.put(appID, dataHash);
		}
		else
		{
			// Removing first gives the same result as a plain put: the previous map for this
			// dataID is dropped.
			if (globalDataMap.get(appID).containsKey(dataID))
				globalDataMap.get(appID).remove(dataID);
			globalDataMap.get(appID).put(dataID, dataMap);
		}
	} 


	/**
	 * @return the lovLastModified
	 */
	public Timestamp getLovLastModified() {
		return lovLastModified;
	}

	/**
	 * @param lovLastModified the lovLastModified to set
	 */
	public void setLovLastModified(Timestamp lovLastModified) {
		this.lovLastModified = lovLastModified;
	}

	/**
	 * @return the globalLastModified
	 */
	public Timestamp getGlobalLastModified() {
		return globalLastModified;
	}

	/**
	 * @param globalLastModified the globalLastModified to set
	 */
	public void setGlobalLastModified(Timestamp globalLastModified) {
		this.globalLastModified = globalLastModified;
	}

	
	
}
