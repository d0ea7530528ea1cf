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
	public abstract HashMap getListByType(String languageID, String listID);

	public abstract DynListValueDTO getDynListValue (String listValueId);
	
	
	/**
	 * One-argument overload, which differs from the two-argument one in its return type.
	 */
	public abstract List getListByType(String listId);
	
	/**
	 * The second argument is the language id, as a String.
	 */
	public abstract Map getListByCode(String listcode, String languageID);
	
	public abstract void update(DynListValue transientInstance);
	
	/**
	 * This method is used to delete the dyn list values for the corresponding list id
	 * @param listId
	 */
	public abstract void deleteDynListValues(String listId);
	
	/**
	 * This method is used to delete the dyn Descriptions for the corresponding list id
	 * @param listId
	 */
	public abstract void deleteDynDescriptions(String listId) ;
	
	/**
	 * This method is used to find the dynamic description ID's
	 * @param listId
	 * @return
	 */
	public List<Long> getDynDescriptionIds(String listId);
	
	/**
	 * This method is used to get the dynamic list descriptions based on the list id and language id.
	 * @param listId
	 * @param langId
	 * @return
	 */
	public List getDynListDescriptions(String listId, String langId);
	
	/**
	 * Returns a Map of value code to description for one list code and language id (a String).
	 */
	public Map getValueCodeByDynListCode(String listcode,String languageID);
	
	/**
	 * Takes the list code and description, both Strings, in that order.
	 */
	public String getValueCodeByDynListCodeAndDesc(String dynListCode,String desc);
	
}
