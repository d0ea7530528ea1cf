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
	public Map getListOfValues(String listCode, String language);

	// Returns a Map
	public Map getListOfValuesByCode(String descKey, String language);

	// Returns a Map
	public Map getValueCodeByListCode(String referenceCode, String language);

	// returns the long value of the newly saved List Master
	public long saveListMaster(ListmasterDTO listMasterDTO);

	// returns the long value of the newly saved List Value
	public long saveListValue(ListvalueDTO listValueDTO, DescmasterDTO descmasterDTO);

	// Update listvalue Details
	public void updateListValue(ListvalueDTO listValueDTO);

	// returns the List of Master values
	public List getAllList();

	// returns the List of list values
	public List getListOfValues(String listCode);

	// returns the DTO of list Value
	public ListvalueDTO getListValue(String listCode);

	// get listmaster by listcode
	public ListmasterDTO getListMaster(String listCode);

	// search listmaster by listCode
	public List searchListMaster(String listCode);

	// Update listmaster Details
	public void updateListMaster(ListmasterDTO listmasterDTO);

	// Delete listMaster
	public void deleteListMaster(String listCode);

	// Delete listvalue
	public void deleteListOfValues(String listCode);

	/**
	 * Takes and returns LovCodeDTO lists, so the caller passes in the codes to look up.
	 */
	public List<LovCodeDTO> getDescriptionByCode(List<LovCodeDTO> lovCodeList);
	
	//Returns a Map
	public Map getDynamicListOfValues(String listCode, String language);
	
	//Returns a Map
		public Map getDynamicValueCodeByListCode(String referenceCode, String language);
		
		// returns the long value of the newly saved dynamic List Value
		public long saveDynamicListValue(String language, String description,List<String> fields);
		
		// Update dynamic listvalue Details
		public void updateDynamicListValue(String language, String description,String valuecode,List<String> fields);
		
		//return the list of values that are added to a dynamic list
		public List<Long> addValuesToDynamicList(String listName,String description, List<String> fields);
		
		//Delete listvalue
		public void deleteDynamicListValue(String valueCode);
		/**
		 * This method returns DynListValueDTO object
		 * @param valueCode
		 * @return
		 */
		public DynListValueDTO getDynListValue(String valueCode);
		
		/*
		 * This method returns ValueCode by getting ListCode,Description
		 */
		public String getValueCodeByDynListCodeAndDesc(String listCode, String description);
		/**
		 * This name differs from getListValuesByListCode only in the letter case of "list". Here
		 * the second argument is a language; there it is a value code. Check which one a call
		 * reaches before changing either.
		 */
		public List<ListvalueDTO> getListValuesBylistCode(String listcode,String language);
		
		
		/*
		 * This method returns Hashmap with Key - listname(listCode) and Value - ListvalueDTO Objects 
		 */
		public Map<String, List<ListvalueDTO>> getListValues(List listNames ,String language)throws HalfSystemException;
		
		 /*
		 * This method returns hashmap with key = valueCode and value = description 
		 */
		
		public Map<String,String> getDescByValueCode(String language, List<String> valueCodes,String lisCode);
		 /* 
		 * This method returns List of Descriptions while passing List of ValueCodes
		 */
		public List<String> getDescriptionByValueCodes(List<String> valueCodes);
		
		/**
		 * The second argument is a value code, not a language. Compare getListValuesBylistCode.
		 */
		public List<ListvalueDTO> getListValuesByListCode(String listcode,String valueCode);
		/**
		 * Takes a value code and an ISO code string, not a numeric language id.
		 */
		public ListvalueDTO getListValueByCode(String valueCode,String isoCode);
		
		/**
		 * This method is used to save the dyn value codes
		 * @param listCode
		 * @param description
		 * @param isoCode
		 * @return
		 */
		public long saveDynListValue(String listCode, String description, String isoCode);
		
		/**
		 * This method is used to delete the dyn valie codes based on value code
		 * @param valueCode
		 */
		public void deletedynListOfValues(String valueCode);	
		
		
}
