/*
 * Manages static descriptions through the IMessageResources bean halfi18n.messages. It reuses an
 * entry when getDescIdIfExists finds one and creates one otherwise. A description key is derived
 * from the text by replacing each space with an underscore. Entries for language id 2 come from
 * createDesDTO and share the description id of an existing entry. updateDescription chooses
 * between returning, updating and inserting from the language id and the existence check. Key
 * lookups and value-code lookups go through ILanguageBL.
 */
package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.i18n.api.IDescMasterAPI;
import com.jalterel.half.i18n.api.IMessageResources;
import com.jalterel.half.i18n.business.ILanguageBL;
import com.jalterel.half.i18n.dao.IDescmasterDAO;
import com.jalterel.half.i18n.dto.DescGenDTO;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.DescmasterIdDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.Descmaster;
import com.jalterel.half.i18n.entities.DescmasterId;
import com.jalterel.half.i18n.map.DescmasterMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * DescMaster implementation designed for getting the data from the table
 *
 */
public class DescMasterAPI extends BaseBL implements IDescMasterAPI {
	
	/**
	 * Set through setLanguageBL and read only by getDescriptionByValueCodes;
	 * getDescriptionByDescKey fetches its own bean into a local variable of the same name.
	 */
	private ILanguageBL languageBL;
	
	public ILanguageBL getLanguageBL() {
		return languageBL;
	}


	public void setLanguageBL(ILanguageBL languageBL) {
		this.languageBL = languageBL;
	}

	private Logger logger = getLogger(DescMasterAPI.class.getName());
	
	public long addDescription(String description){
		logger.info("Add description - API - start");
		IMessageResources boMessage = (IMessageResources)getAPIImpl("halfi18n.messages");
		String desckey = description;
		// Example: "Sales Order" becomes the key "Sales_Order". Only plain spaces are replaced. A
		// null description throws NullPointerException before any lookup.
		desckey = desckey.replaceAll(" ", "_");
		long id = boMessage.getDescIdIfExists("1", desckey, description);
		// The check runs for language id 1 using both key and text; 0 means no match, so a new
		// entry is stored and its new id returned.
		if(id == 0){
			id = boMessage.setMessage("1", desckey, description);
		}
		logger.info("Add description - API - End");
		return id;
	}
	
	public DescGenDTO addDescriptions(String description){
		logger.info("Add description - API - start");
		DescGenDTO dtoGen=new DescGenDTO();
		IMessageResources boMessage = (IMessageResources)getAPIImpl("halfi18n.messages");
		// Same flow as addDescription, but the derived key is returned with the id so callers need
		// not rebuild it.
		String desckey = description.replaceAll(" ", "_");
		long id = boMessage.getDescIdIfExists("1", desckey, description);
		if(id == 0){
			id = boMessage.setMessage("1", desckey, description);
		}
		dtoGen.setDesckey(desckey);
		dtoGen.setId(id);
		logger.info("Add description - API - End");
		return dtoGen;
	}
	
	public DescmasterDTO getDescription(long descId, long langId){
		logger.info("Get description - API - start");
		IMessageResources boMessage = (IMessageResources)getAPIImpl("halfi18n.messages");
		DescmasterDTO descMasterDTO= boMessage.getDescription(new Long(descId).toString(), new Long(langId).toString());
		  logger.info("Get description - API - End");
		return descMasterDTO;
	}

	public long  updateDescription(long descid, long langid,String description){
		String desckey = "";
		DescmasterDTO dto = null;
		IMessageResources boMessage = (IMessageResources)getAPIImpl("halfi18n.messages");
	    // For any language other than id 2, the key is derived from the new text. For id 2 it is
	    // copied from the language id 1 entry of the same descid, so both share one key. If that
	    // lookup yields null, getDesckey throws NullPointerException.
	    if(langid!=Long.parseLong("2"))
	    	{
	    	desckey=description.replaceAll(" ","_");
	    	}
	    else
	    {
	    	dto=getDescription(descid,Long.parseLong("1"));
	    	desckey=dto.getDesckey();
	    }
	   // key is fetched From English language 
	    
	    long id = boMessage.getDescIdIfExists(String.valueOf(langid), desckey, description);
	    // A match in language id 1 returns the existing id and writes nothing.
	    if(id!=0 && langid==Long.parseLong("1")){
	    return id;
	    }else if(id!=0 && langid!=Long.parseLong("1"))
	    {
	    	// dto is loaded above only for language 2; otherwise the entry of the requested
	    	// language is loaded here.
	    	if(dto==null){
	    		dto=getDescription(descid,langid);
	    	}
	    	// The text and language id are set on both the composite id and the language DTO
	    	// before the update. The caller's descid is returned, not the matched id.
	    	dto.setDescription(description);
		   dto.getId().setLangid(langid);
	   dto.getLanguageDTO().setLangid(langid);
	
	    	boMessage.updateDescription(dto);
	    	return descid;
	    }else if( id==0 && langid!=Long.parseLong("1"))
	    {
	    	// No match in another language: a new entry is stored under the caller's descid. It is
	    	// built by createDesDTO, so it carries language id 2.
	    	DescmasterDTO descmaster =	createDesDTO(description, desckey, descid);
	    	boMessage.setMessage(descmaster);
	    	return descid;
	    }else{
	 
	     // No match in language id 1: a new entry is stored and its newly assigned id is returned,
	     // so descid plays no part here.
	     id = boMessage.setMessage(String.valueOf(langid), desckey, description);
	 return id;
	   

	    }

	}
	public void addArabicDescription(String description,long id,String desckey)
	{
		logger.info("add ArabicDescription - API - start");
	    DescmasterDTO descmaster =	createDesDTO(description, desckey, id);
		IMessageResources boMessage = (IMessageResources)getAPIImpl("halfi18n.messages");
	    // The DTO is written only when no language id 2 entry with this key and text exists;
	    // otherwise the call changes nothing.
	    long descid = boMessage.getDescIdIfExists("2", desckey, description);
	    if(descid==0){
	    	boMessage.setMessage(descmaster);
	    }
	    
	    logger.info("add ArabicDescription - API - End");
	   
	}

	/**
	 * Builds a DTO for language id 2 and sets that id both on the LanguageDTO and on the composite
	 * DescmasterIdDTO, as updateDescription also does.
	 */
	public DescmasterDTO createDesDTO(String description, String desckey,long id) {
		DescmasterDTO descmaster = new DescmasterDTO();
	    descmaster.setDescription(description);
	    LanguageDTO language = new LanguageDTO();
	    language.setLangid(Long.parseLong("2"));
	    descmaster.setLanguageDTO(language);
	    descmaster.setDesckey(desckey);
	    DescmasterIdDTO descmasterId = new DescmasterIdDTO();
	    descmasterId.setLangid(Long.parseLong("2"));
	    descmasterId.setDescid(id);
	    descmaster.setId(descmasterId);
		return descmaster;
	}

	@Override
	public List<DescmasterDTO> getDescriptionByDescKey(List<String> desckeys, long langId)throws HalfSystemException {
		// Fetches the bean itself, so this method does not depend on setLanguageBL having been
		// called.
		ILanguageBL languageBL = (ILanguageBL) HalfBeanFactory.getBean("bo_halfi18n.language");
		List<Descmaster> list = languageBL.getDescByDescKey(desckeys, langId);
		List<DescmasterDTO> list1 = new ArrayList<DescmasterDTO>();
		// Entities are mapped to DTOs in the order the business layer returns them; a null list
		// throws NullPointerException here.
		Iterator iterator = list.iterator();
        Descmaster descMaster = new Descmaster();
        DescmasterDTO descMasterDTO = new DescmasterDTO();
        List <String> descKeyList = new ArrayList<String>();
        while(iterator.hasNext()){
            descMaster = (Descmaster)iterator.next();
            descMasterDTO = DescmasterMapping.mapToDto(descMaster);
            list1.add(descMasterDTO);
     }
		return list1;
	}


	@Override
	public List<String> getDescriptionByValueCodes(List<String> valueCodeList) {
		// Uses the injected field, so it throws NullPointerException if setLanguageBL was never
		// called.
		return languageBL.getDescriptionByValueCodes(valueCodeList);
	}
	public void deleteStaticdescription(long descId , long languageId)
	{
		// Only the composite id of descId and languageId is set on the entity passed to the DAO
		// delete.
		Descmaster descmaster = new Descmaster();
		DescmasterId id= new  DescmasterId();
		id.setDescid(descId);
		id.setLangid(languageId);
		descmaster.setId(id);
		IDescmasterDAO descmasterDAO = (IDescmasterDAO) HalfBeanFactory.getBean("dao_descmaster");
		descmasterDAO.delete(descmaster);
	}

}
