/*
 * Declares the message store behind DescMasterAPI. Static descriptions are addressed by language
 * id and description key, dynamic descriptions by description id and language id, and both have
 * search, paged listing and count operations. Ids and language ids are mostly passed as strings
 * here, so callers holding longs convert them first, as DescMasterAPI does with toString and
 * String.valueOf.
 */
package com.jalterel.half.i18n.api;

import com.jalterel.half.i18n.dto.DescGenDTO;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.DynDescmasterDTO;

import java.util.List;
import java.util.Map;

public interface IMessageResources {

	public String getMessage(String langId, String desckey, String defaultMsg);

	public String getMessage(String userId, String langId, String desckey, List params, String defaultMsg);
	
	/**
	 * DescMasterAPI takes the returned long as the description id of the newly stored entry.
	 */
	public long setMessage(String langId, String desckey, String message);

	/**
	 * DescMasterAPI passes a DTO whose composite id already holds an existing descid and a
	 * language id, to add another language to that description.
	 */
	public void setMessage(DescmasterDTO description);

	
	
	public List searchDescription(DescmasterDTO descSearch, String pageNumber);

	/**
	 * DescMasterAPI.getDescription converts its long ids to strings before calling this.
	 */
	public DescmasterDTO getDescription(String descid, String langid);

	/**
	 * DescMasterAPI sets the new text and the language id on a DTO obtained from getDescription
	 * before passing it here.
	 */
	public void updateDescription(DescmasterDTO descMaster);
	
	public void deleteDescription(String id); 
	public void deleteLanguageDescription(String descId, String langId);
	public List getLanguageVersions(String languageId);
	public List getLanguageAndDescription(String desckey);
	public List getLanguagesHavingDescription(String desckey);
	/**
	 * DescMasterAPI reads a return of 0 as no matching entry and only then calls setMessage; any
	 * other value is taken as the matching description id.
	 */
	public long getDescIdIfExists(String langId, String desckey, String description);
	
	   
    public String getDynMessage(String langId, String descId);
    
    public String getDynMessage(String userId, String langId, String desckey, List params, String defaultMsg);
    
    public long setDynMessage(String langId, String description);
        
    public List searchDynDescription(DynDescmasterDTO descSearch, String pageNumber);
    
    public DynDescmasterDTO getDynDescription(String descid, String langid);
    
    public void updateDynamicDescription(DynDescmasterDTO dyndescMaster);
    
    public void updateDynamicDescription(String descId,String description,String langId);
    
    public void deleteDynamicDescription(String id); 
    public void deleteDynamicLanguageDescription(String descId, String langId);
    
    public void setDynMessage(long descId, String description, long langid, String desckey);  
    
    public DescGenDTO setDynMessages(String langId, String description);
    
    public Map getDescriptions(List descIds, long langID);
	
    public List<Object[]> getAllDescriptions(int firstResult, int maxResult);
	
	public List<Object[]> getAllDynDescriptions(int firstResult, int maxResult);
	
	public int getAllDescriptionsCount(); 
	
	public int getAllDynDescriptionsCount();
	
	public List<Object[]> getAllEngDescriptions(int firstResult, int maxResult, String description);

	public List<Object[]> getAllEngDynDescriptions(int firstResult, int maxResult, String description);
	
	public int getAllEngDescriptionsCount(String description);

	public int getAllEngDynDescriptionsCount(String description);
	
    
}
