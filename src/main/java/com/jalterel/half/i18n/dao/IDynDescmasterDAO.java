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

	public abstract List getDescription(DynDescmasterDTO desc,String pageNumber);
	
	public abstract List getLanguageVersions(String languageId);

	public abstract List getLanguageAndDescription(String desckey);

	public abstract List getLanguagesHavingDescription(String desckey);
	
	/**
	 * Takes the sequence name and returns its next value as a long.
	 */
	public abstract long getNextVal(String seqName);
	
	public abstract long getLastDynDescmasterId();
	
	/**
	 * Deletes by description id, in every language.
	 */
	public abstract void deleteDynamicDescription(String descId);
	
	/**
	 * All three parameters are Strings, so swapping the id, language id and description still
	 * compiles.
	 */
	public abstract void updateDynDescription(String descId,
			String langId, String description);
	
	/**
	 * This method is used to get the description in the batch based on the language id & description ids
	 * @param descIds - List of description ids
	 * @param languageid - LanguageId
	 * @return
	 */
	public Map getDescriptions(List descIds,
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
	public long addDescription(List<DynDescmaster> descmasters);
	
	public List<DynDescmaster> getdynamicDescriptionsByDescKey(List<String> desckeys,long languageId);
	
	/**
	 * Single-entry counterpart of addDescription.
	 */
	public long adddynDescription(DynDescmaster dynDescmaster);
}
