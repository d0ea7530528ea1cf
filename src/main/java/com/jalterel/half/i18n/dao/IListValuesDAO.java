package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.entities.Listvalue;

import java.util.Date;
import java.util.List;

/**
 * This interface is used to maintain the LOV (List Values)
 * 
 *
 */
public interface IListValuesDAO {
	
	/**
	 * This method is used to add the Lookup Value
	 * @param lookupValue
	 * @return
	 */
	public long addLOVValue(Listvalue lookupValue);

	/**
	 * This method is used to delete the Lookup Value
	 * @param lookupValue
	 * @return
	 */
	public long deleteLOVValue(Listvalue lookupValue);
	
	/**
	 * This method is used to edit the Lookup Value
	 * @param lookupValue
	 * @return
	 */
	public long editLOVValue(Listvalue lookupValue);
	
	/**
	 * Paged by startIndx and endIndx, both inclusive. viewDeleted is matched against Isdeleted,
	 * and sortOrder and sortKey choose the order.
	 */
	public List getLOVValues(int startIndx, int endIndx, long listId, String searchVal, String viewDeleted, String sortOrder, String sortKey);
	
	/**
	 * This method is used to get the details of LOV value 
	 * @param id
	 * @return
	 */
	public Listvalue getLOVValueDetails(long id);
	
	/**
	 * This method is used to get the count of LOV values details 
	 * @param searchString
	 * @return
	 */
	public int countLOVValues(String searchString, String viewDeleted);
	
	/**
	 * This method is used to get the count of LOV values details by List Id
	 * @param searchString
	 * @param listId
	 * @return
	 */
	public int countLOVValuesByListId(long listId, String searchString, String viewDeleted);
	
	/**
	 * Unpaged overload for one listId, returning typed Listvalue entities.
	 */
	public List<Listvalue> getLOVValues(long listId);
	
	/**
	 * This method returns the description desc list
	 * for the selected language
	 * @param listId
	 * @param languageID
	 * @return
	 */
	public List getLOVDescriptions(long listId, long languageID);
	
	/**
	 * This method returns the description for the list value
	 * @param listvalueid
	 * @return
	 */
	public String getSelectedListValueDescription(long listvalueid);
	
	
	/**
	 * This method returns the previous rank value for the list
	 * @param listid
	 * @return
	 */

	public long getPreviousRankValue(long listid);
	
	/**
	 * This method verifies whether the value exists or not 
	 * @param valuename
	 * @param lovid
	 * @param valuecode
	 * @return
	 */
	public String isvalueExists(String valuename, long lovid, String valuecode);
	
	/**
	 * Takes no arguments and returns the single latest modified date across list values.
	 */
	public Date getMaxOfModifiedDate();

	/**
	 * This method returns the Valuecode
	 * 
	 * @param listcode
	 * @param description
	 * @return
	 */
	public String getValueCodeByListCodeAndDesc(String listcode,
			String description);
}
