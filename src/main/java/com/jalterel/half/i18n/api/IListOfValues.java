package com.jalterel.half.i18n.api;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.DynListValueDTO;
import com.jalterel.half.i18n.dto.ListmasterDTO;
import com.jalterel.half.i18n.dto.ListvalueDTO;
import com.jalterel.half.i18n.dto.LovCodeDTO;

import java.util.List;
import java.util.Map;

/**
 * Covers list masters, static list values and dynamic list values. Lookups go by list code or
 * value code, usually with a language.
 */
public interface IListOfValues {

	// Returns a Map
	public Map getListOfValues(String langid, String listId);

	// Returns a Map
	public Map getListOfValuesByCode(String langid, String listcode);

	// Returns a Map
	public Map getValueCodeByListCode(String langid, String listcode);

	// returns the long value of the newly saved List Master
	public long saveListMaster(ListmasterDTO listMasterDTO);

	// returns the long value of the newly saved List Value
	public long saveListValue(ListvalueDTO listValueDTO, DescmasterDTO descmasterDTO);

	// Update listvalue Details
	public void updateListValue(ListvalueDTO listValueDTO);

	// returns the List of Master values
	public List getAllList();

	// returns the List of list values
	public List getListOfValues(String listId);

	// returns the DTO of list Value
	public ListvalueDTO getListValue(String listValueId);

	// get listmaster by listcode
	public ListmasterDTO getListMaster(String listId);

	// search listmaster by listCode
	public List searchListMaster(String listId);

	// Update listmaster Details
	public void updateListMaster(ListmasterDTO listmasterDTO);

	// Delete listMaster
	public void deleteListMaster(String listId);

	// Delete listvalue
	public void deleteListOfValues(String valueId);

	/**
	 * Takes and returns LovCodeDTO lists, so the caller passes in the codes to look up.
	 */
	public List<LovCodeDTO> getDescriptionByCode(List<LovCodeDTO> lovCodeList);
	
	//Returns a Map
	public Map getDynamicListOfValues(String langid, String listId);
	
	//Returns a Map
		public Map getDynamicValueCodeByListCode(String langid, String listcode);
		
		// returns the list id of the newly saved dynamic list
		public long saveDynamicListValue(String langId, String listcode,List<String> descriptions);
		
		// Update dynamic listvalue Details
		public void updateDynamicListValue(String langId, String listId,String listcode,List<String> descriptions);
		
		//return the list of values that are added to a dynamic list
		public List<Long> addValuesToDynamicList(String langId,String listId, List<String> descriptions);
		
		//Delete a dynamic list and its values
		public void deleteDynamicListValue(String listId);
		/**
		 * This method returns DynListValueDTO object
		 * @param listValueId
		 * @return
		 */
		public DynListValueDTO getDynListValue(String listValueId);
		
		/*
		 * This method returns ValueCode by getting ListCode,Description
		 */
		public String getValueCodeByDynListCodeAndDesc(String listCode, String description);
		/**
		 * This name differs from getListValuesByListCode only in the letter case of "list". Here
		 * the second argument is a language id; there it is an ISO code. Check which one a call
		 * reaches before changing either.
		 */
		public List<ListvalueDTO> getListValuesBylistCode(String listcode,String langid);
		
		
		/*
		 * This method returns Hashmap with Key - listname(listCode) and Value - ListvalueDTO Objects 
		 */
		public Map<String, List<ListvalueDTO>> getListValues(List listCodes ,String isoCode)throws HalfSystemException;
		
		 /*
		 * This method returns hashmap with key = valueCode and value = description 
		 */
		
		public Map<String,String> getDescByValueCode(String listCode, List<String> valueCodes,String isoCode);
		 /* 
		 * This method returns List of Descriptions while passing List of ValueCodes
		 */
		public List<String> getDescriptionByValueCodes(List<String> valueCodes);
		
		/**
		 * The second argument is an ISO code, not a language id. Compare getListValuesBylistCode.
		 */
		public List<ListvalueDTO> getListValuesByListCode(String listcode,String isoCode);
		/**
		 * Takes a value code and a numeric language id string, not an ISO code.
		 */
		public ListvalueDTO getListValueByCode(String valueCode,String langid);
		
		/**
		 * This method is used to save the dyn value codes
		 * @param langId
		 * @param listCode
		 * @param description
		 * @return
		 */
		public long saveDynListValue(String langId, String listCode, String description);
		
		/**
		 * This method is used to delete a dyn list value based on its value id
		 * @param valueId
		 */
		public void deletedynListOfValues(String valueId);	
		
		
}
