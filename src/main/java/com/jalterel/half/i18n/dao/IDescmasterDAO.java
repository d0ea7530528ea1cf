package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.entities.Descmaster;
import com.jalterel.half.i18n.entities.DescmasterId;

import java.util.List;

/**
 * Persistence and lookup operations for static descriptions, keyed by the composite DescmasterId.
 */
public interface IDescmasterDAO {



	/**
	 * persist returns a long here, unlike the void persist in most other DAOs.
	 */
	public abstract long persist(Descmaster transientInstance);

	public abstract void attachDirty(Descmaster instance);

	public abstract void attachClean(Descmaster instance);

	/**
	 * Takes the composite DescmasterId, not a plain long.
	 */
	public abstract DescmasterDTO findById(DescmasterId id);

	public abstract List findByExample(Descmaster instance);

	public abstract void delete(Descmaster persistentInstance);

	public abstract Descmaster merge(Descmaster detachedInstance);

	public abstract String getMessage(Descmaster desc);

	/**
	 * The second argument is a page number as a String; the language comes from the DTO.
	 */
	public abstract List getDescription(DescmasterDTO desc,
			String pageNumber);

	public abstract List getLanguageVersions(String languageId);

	public abstract List getLanguageAndDescription(String desckey);

	public abstract List getLanguagesHavingDescription(String desckey);

	/**
	 * The lookup uses language, key and description together (language "2" by key alone), all as
	 * Strings, so argument order matters.
	 */
	public abstract long getDescIdIfExists(String langId, String desckey,
			String description);
	/**
	 * This method is used to get all the descriptions
	 * @param start
	 * @param max
	 * @return
	 */
	public List<Object[]> getAllDescriptions(int start, int max); 
	
	/**
	 * This method is used to get Count of all descriptions available
	 * @return
	 */
	 public int getAllDescriptionsCount();
	
	/**
	 * This method is used to get All English Descriptions
	 * @return
	 */
	public List<Object[]> getAllEngDescriptions(int start, int max, String desc);
	
	 /**
	  * This method is used to get Count of all English description available
	  * @return
	  */
	 public int getAllEngDescriptionsCount(String desc );
	 
	 /**
	  * get Description using value code list
	  * @param valuecodeList
	  * @return
	  */
	 public List<String> getDescriptionByValueCodes(List<String> valuecodeList);

	 /**
	  * The batch lookup takes many keys and one languageId.
	  */
	 public List<Descmaster> getDescriptionsByDescKey(List<String> desckeys,long languageId);
	 
	 /**
	  * Returns a single String for one key and one language.
	  */
	 public String getStaticdescBydescKey(String desckey, long languageId);
	 
	 /**
	  * Has the same parameter and return types as getDescriptionByValueCodes, but it is a separate
	  * method.
	  */
	 public List<String> getDescByValueCodes(List<String> valueCodeList);
	 
}
