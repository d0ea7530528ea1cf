package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.dto.DynListValueDTO;
import com.jalterel.half.i18n.entities.DynListValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistence and lookup operations for dynamic list values.
 */
public interface IDynListvalueDAO {

	public abstract void persist(DynListValue transientInstance);
	
	/**
	 * save returns a long, while persist returns nothing.
	 */
	public abstract long save(DynListValue transientInstance);

	public abstract void attachDirty(DynListValue instance);

	public abstract void attachClean(DynListValue instance);

	public abstract DynListValue findById(long id);

	public abstract List findByExample(DynListValue instance);

	public abstract void delete(DynListValue persistentInstance);

	public abstract DynListValue merge(DynListValue detachedInstance);
	
	
	
	/**
	 * Two-argument overload returning a HashMap. The one-argument getListByType returns a List.
	 */
	public abstract HashMap getListByType(String key, String personID);

	public abstract DynListValueDTO getDynListValue (String code);
	
	
	/**
	 * One-argument overload, which differs from the two-argument one in its return type.
	 */
	public abstract List getListByType(String code);
	
	/**
	 * The second argument is named loc and is a String.
	 */
	public abstract Map getListByCode(String code, String loc);
	
	public abstract void update(DynListValue transientInstance);
	
	/**
	 * This method is used to delete the dyn list values for the corresponding list code
	 * @param listcode
	 */
	public abstract void deleteDynListValues(String listcode);
	
	/**
	 * This method is used to delete the dyn Descriptions for the corresponding value code
	 * @param valueCode
	 */
	public abstract void deleteDynDescriptions(String valueCode) ;
	
	/**
	 * This method is used to find the dynamic description ID's
	 * @param listCode
	 * @return
	 */
	public List<Long> getDynDescriptionIds(String listCode);
	
	/**
	 * This method is used to get the dynamic list descriptions based on the list value code.
	 * @param valueCode
	 * @return
	 */
	public List getDynListDescriptions(String valueCode, String personID);
	
	/**
	 * Returns a Map keyed per list code and language. LoggedLang is a String.
	 */
	public Map getValueCodeByDynListCode(String dynListCode,String LoggedLang);
	
	/**
	 * Takes the list code and description, both Strings, in that order.
	 */
	public String getValueCodeByDynListCodeAndDesc(String dynListCode,String desc);
	
}
