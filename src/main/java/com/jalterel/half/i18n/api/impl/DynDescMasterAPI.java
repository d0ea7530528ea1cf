/*
 * Reads, saves, updates and deletes dynamic descriptions. Reads build a DynDescmasterId from
 * descid and langid and query the DAO registered as dyndescmaster. Updates and deletes fetch the
 * dao_dyndescmaster bean and pass string ids. Saving maps the DTO to an entity, attaches the
 * language loaded by id and hands it to ILanguageBL.
 */
package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.i18n.api.IDynDescMasterAPI;
import com.jalterel.half.i18n.business.ILanguageBL;
import com.jalterel.half.i18n.dao.IDynDescmasterDAO;
import com.jalterel.half.i18n.dto.DynDescmasterDTO;
import com.jalterel.half.i18n.entities.DynDescmaster;
import com.jalterel.half.i18n.entities.DynDescmasterId;
import com.jalterel.half.i18n.map.DynDescmasterMapping;

/**
 *  DynDescMasterAPI Implementation designed fo to serve the user who has to get and save the dynamic description
 */

public class DynDescMasterAPI extends BaseBL implements IDynDescMasterAPI {
	
	@Override
	public String getDescription(long descid, long langid)
	{
		IDynDescmasterDAO dao=(IDynDescmasterDAO)getDAOImpl("dyndescmaster");
		DynDescmasterId id= new DynDescmasterId();
		id.setDescid(descid);
		id.setLangid(langid);
		DynDescmasterDTO entity=dao.findById(id);
		// A missing entry yields an empty string rather than null, unlike getdynDescription, which
		// returns the DAO result unchanged.
		if(entity!=null){
			return entity.getDescription();
		}
		else return "";
	}
	
	@Override
	public long saveDynamicDescription(DynDescmasterDTO dynDescDTO){
		DynDescmaster entity =new DynDescmaster();
		ILanguageBL languageBL = (ILanguageBL) HalfBeanFactory.getBean("bo_halfi18n.language");
		DynDescmaster ddm = DynDescmasterMapping.mapToEntity(dynDescDTO);
		// The DTO must carry a LanguageDTO with a langid, or this throws NullPointerException. The
		// entity's language is replaced by the one ILanguageBL loads for that id, and the id
		// returned by saveDynamicDescription is passed back.
		ddm.setLanguage(languageBL.findByid(dynDescDTO.getLanguageDTO().getLangid()));
		 return languageBL.saveDynamicDescription(ddm);
	}
	
	@Override
	public DynDescmasterDTO getdynDescription(long descid, long langid){		
		IDynDescmasterDAO dao=(IDynDescmasterDAO)getDAOImpl("dyndescmaster");
		DynDescmasterId id= new DynDescmasterId();
		id.setDescid(descid);
		id.setLangid(langid);
		
		DynDescmasterDTO dto=dao.findById(id);
		return dto;
		
		}
	
	public void updateDynamicDescription(String descid,String langid,String description)
	{
		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) HalfBeanFactory.getBean("dao_dyndescmaster");
		dynDescmasterDAO.updateDynDescription(descid,langid,description);
	}
	
	public void deleteDynamicDescription(String descid)
	{
		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) HalfBeanFactory.getBean("dao_dyndescmaster");
		// Only descid is given, so which language entries of that description are removed is left
		// to the DAO.
		dynDescmasterDAO.deleteDynamicDescription(descid);
	}


}
