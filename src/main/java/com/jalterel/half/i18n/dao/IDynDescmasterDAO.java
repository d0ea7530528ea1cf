package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.dto.DynDescmasterDTO;
import com.jalterel.half.i18n.entities.DynDescmaster;
import com.jalterel.half.i18n.entities.DynDescmasterId;

import java.util.List;
import java.util.Map;

/**
 * Persistence and lookup operations for dynamic descriptions, keyed by the composite
 * DynDescmasterId.
 */
public interface IDynDescmasterDAO {

	/**
	 * persist returns a long, while save returns nothing.
	 */
	public abstract long persist(DynDescmaster transientInstance);

	public abstract void save(DynDescmaster transientInstance);

	public abstract void attachDirty(DynDescmaster instance);

	public abstract void attachClean(DynDescmaster instance);

	/**
	 * Takes the composite DynDescmasterId.
	 */
	public abstract DynDescmasterDTO findById(DynDescmasterId id);

	public abstract List findByExample(DynDescmaster instance);

	public abstract void delete(DynDescmaster persistentInstance);

	public abstract DynDescmaster merge(DynDescmaster detachedInstance);

	public abstract String getMessage(DynDescmaster desc);

	public abstract List getDescription(DynDescmasterDTO desc,String languageCode);
	
	public abstract List getLanguageVersions(String desckey);

	public abstract List getLanguageAndDescription(String desckey);

	public abstract List getLanguagesHavingDescription(String desckey);
	
	/**
	 * Takes the UId String and returns a long.
	 */
	public abstract long getNextVal(String UId);
	
	public abstract long getLastDynDescmasterId();
	
	/**
	 * Deletes by description key, not by id.
	 */
	public abstract void deleteDynamicDescription(String descKey);
	
	/**
	 * All three parameters are Strings, so swapping the key, description and languageCode still
	 * compiles.
	 */
	public abstract void updateDynDescription(String desckey,
			String description, String languageCode);
	
	/**
	 * This method is used to get the description in the batch based on the languageCode & description key
	 * @param descKeys - List of description keys
	 * @param languageid - LanguageId
	 * @return
	 */
	public Map getDescriptions(List descKeys,
			long languageid);
	
	/**
	 * This method is used to get all the dynamic descriptions
	 * @param start
	 * @param max
	 * @return
	 */
	public List<Object[]> getAllDynDescriptions(int start, int max); 
	
	
	/**
	 * This method is used to get Count of all dynamic descriptions available
	 * @return
	 */
	 public int getAllDynDescriptionsCount();
	
	/**
	 * This method is used to get All English Dynamic Descriptions
	 * @return
	 */
	public List<Object[]> getAllEngDynDescriptions(int start, int max, String desc);

	
	 
	 /**
	  * This method is used to get Count of all English dynamic description available
	  * @return
	  */
	 public int getAllEngDynDescriptionsCount(String desc );

	 /**
	  * Returns a list for a single descid.
	  */
	 public List<DynDescmaster> getDynamicDescription(long descid);

	 /**
	  * Ids are boxed Longs, while the language is a primitive long.
	  */
	 public List<DynDescmaster> getlistDescriptions(List<Long> ids,long languageId);

	/**
	 * Adds a whole list and returns a single long.
	 */
	public long addDescription(List<DynDescmaster> newDynalDescmaster);
	
	public List<DynDescmaster> getdynamicDescriptionsByDescKey(List<String> desckeys,long languageId);
	
	/**
	 * Single-entry counterpart of addDescription.
	 */
	public long adddynDescription(DynDescmaster dynDescmaster);
}
