package com.jalterel.half.i18n.business.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.business.ILanguageBL;
import com.jalterel.half.i18n.dao.IDescmasterDAO;
import com.jalterel.half.i18n.dao.IDynDescmasterDAO;
import com.jalterel.half.i18n.dao.ILanguageDAO;
import com.jalterel.half.i18n.dao.IListvalueDAO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.Descmaster;
import com.jalterel.half.i18n.entities.DynDescmaster;
import com.jalterel.half.i18n.entities.Language;
import com.jalterel.half.i18n.map.LanguageMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.exception.ConstraintViolationException;

/**
 * 
 * This class for language business Layer
 * 
 */
public class LanguageBL extends BaseBL implements ILanguageBL{

	/**
	 * These four DAOs are filled through the setters below. The methods from
	 * getLanguageIDByISOCode onward read these fields. Save, update, fetch, get-by-id, delete and
	 * get-all look up "language" through getDAOImpl instead.
	 */
	private IListvalueDAO listValueDAO;
	private ILanguageDAO languageDAO;
	private IDescmasterDAO descMasterDAO;
	private IDynDescmasterDAO dynDescMasterDAO;
	
	/**
	 * This function for get List Values
	 * 
	 * @return IListvalueDAO
	 */
	public IListvalueDAO getListValueDAO() {
		return listValueDAO;
	}

	/**
	 * This function for list the Value 
	 * 
	 * @param listValueDAO
	 * 				   
	 */
	public void setListValueDAO(IListvalueDAO listValueDAO) {
		this.listValueDAO = listValueDAO;
	}

	/**
	 * This function for get Language details.
	 * 
	 * @return ILanguageDAO
	 */
	public ILanguageDAO getLanguageDAO() {
		return languageDAO;
	}

	/**
	 * This function for set the Language Details
	 * 
	 * @param languageDAO
	 * 				   
	 */
	public void setLanguageDAO(ILanguageDAO languageDAO) {
		this.languageDAO = languageDAO;
	}
	
	/**
	 * This function for get Description master
	 * 
	 * @return IDescmasterDAO
	 */
	public IDescmasterDAO getDescMasterDAO() {
		return descMasterDAO;
	}

	/**
	 * This function for set the Description Master
	 * 
	 * @param descMasterDAO
	 * 				   
	 */
	public void setDescMasterDAO(IDescmasterDAO descMasterDAO) {
		this.descMasterDAO = descMasterDAO;
	}

	/**
	 * This function for get Dynamic description master
	 * 
	 * @return IDynDescmasterDAO
	 */
	public IDynDescmasterDAO getDynDescMasterDAO() {
		return dynDescMasterDAO;
	}

	/**
	 * This function for set the Dynamic description master
	 * 
	 * @param dynDescMasterDAO
	 * 				   
	 */
	public void setDynDescMasterDAO(IDynDescmasterDAO dynDescMasterDAO) {
		this.dynDescMasterDAO = dynDescMasterDAO;
	}

	/**
	 * This function for save the Language
	 * 
	 * @param langDto
	 * 				   
	 */
	@Override
	public void saveLanguage(LanguageDTO langDto) {
		try{
			ILanguageDAO langDAO = (ILanguageDAO) getDAOImpl("language");
			// A null DTO is ignored and nothing is saved.
			if(langDto!=null){
				Language lang = LanguageMapping.mapToEntity(langDto);
				langDAO.saveLang(lang);
			}
		}catch(Throwable th){
			th.printStackTrace();
			if (th instanceof HalfSystemException) {
				throw (HalfSystemException)th;
			}else {
				throw new HalfSystemException(th);
			}
		}
		
	}

	/**
	 * This function for update the Language
	 * 
	 * @param langDto 
	 */
	@Override
	public void updateLanguage(LanguageDTO langDto){
		try{
			langDto.getLangid();
			ILanguageDAO langDAO = (ILanguageDAO) getDAOImpl("language");
			// Loads the stored language by id and overwrites five of its fields from the DTO.
			// Langversion and any other field keep their stored values.
			Language lang = langDAO.findById(langDto.getLangid());
			lang.setNameid(langDto.getNameid());
			lang.setDateformat(langDto.getDateformat());
			lang.setIslangvalid(langDto.getIslangvalid());
			lang.setIsleftaligned(langDto.getIsleftaligned());
			lang.setLangisocode(langDto.getLangisocode());
			langDAO.updateLang(lang);
		}catch(Exception e){
			e.printStackTrace();
			if (e instanceof HalfSystemException) {
				throw (HalfSystemException)e;
			}else {
				throw new HalfSystemException(e);
			}
			
		}
	}
	
	/**
	 * This function for fetch the Language
	 * 
	 * @param startIndex
	 * 			endIndex 
	 */
	@Override
	public List<LanguageDTO> fetchLanguageDetails(int startIndex, int endIndex){
		
		// Builds display-ready DTOs. Flag and format fields are replaced with the text shown to
		// users, so the result is not meant to be mapped back to entities.
		List langList = null;
 		List dtoList = new ArrayList();
		
		try{
			ILanguageDAO langDAO = (ILanguageDAO) getDAOImpl("language");
			langList = langDAO.getAllLanguageDetails(startIndex, endIndex);
			for(Iterator itr = langList.iterator(); itr.hasNext();){
				Language language = (Language)itr.next();
				LanguageDTO languageDTO = LanguageMapping.mapToDto(language);
				// A null date format becomes an empty string, so the display never shows null.
				if(language.getDateformat()==null){
					languageDTO.setDateformat("");
				}
				// Only the exact string "1" counts as active, and any other value shows Inactive.
				// A null flag throws here and reaches the caller as HalfSystemException.
				if(language.getIslangvalid().equals("1"))
					languageDTO.setIslangvalid("Active");
				else
					languageDTO.setIslangvalid("Inactive");
				// "y" in either case means left to right. Any other value, including null, shows
				// right to left.
				if(language.getIsleftaligned()!=null){
					if(language.getIsleftaligned().equalsIgnoreCase("y"))
						languageDTO.setIsleftaligned("Left to Right");
					else
						languageDTO.setIsleftaligned("Right to Left");
				}
				else
					languageDTO.setIsleftaligned("Right to Left");
				// A missing or empty version is shown as "1".
				if(language.getLangversion()==null || language.getLangversion().isEmpty()){
					languageDTO.setLangversion("1");
				}
				dtoList.add(languageDTO);
			}
		}catch(Throwable tw){
			tw.printStackTrace();
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException)tw;
			}else {
				throw new HalfSystemException(tw);
			}
		}
		return dtoList;
	}
	
	/**
	 * This function for get the Language
	 * 
	 * @param langid 
	 */
	@Override
	public LanguageDTO getLanguageById(Long langid){
		LanguageDTO langDto = null;
		Language lang = null;
		try{
			ILanguageDAO langDAO = (ILanguageDAO) getDAOImpl("language");
			lang = langDAO.findById(langid);
			langDto = LanguageMapping.mapToDto(lang);
		
		}catch(Throwable tw){
			tw.printStackTrace();
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException)tw;
			}else {
				throw new HalfSystemException(tw);
			}
		}
		return langDto;
	}

	/**
	 * This function for delete the Language
	 * 
	 * @param langid 
	 */
	@Override
	public void deleteLanguage(Long langid){
		Language lang = null;
		try{
			ILanguageDAO langDAO = (ILanguageDAO) getDAOImpl("language");
			lang = langDAO.findById(langid);
			langDAO.delete(lang);
	
		}catch(Throwable tw){
			tw.printStackTrace();
			// Same constraint handling as currency delete. Only the direct cause is checked, and
			// the new exception carries only a message.
			if (tw.getCause() instanceof ConstraintViolationException){
				throw new ConstraintViolationException("constraint violated",null,null);
			}
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException)tw;
			}else {
				throw new HalfSystemException(tw);
			}
		}
	}

	/**
	 * This function for get All Language details
	 * 
	 */
	@Override
	public List getAllLanguage() {
		Language lang = null;
		try{
			ILanguageDAO langDAO = (ILanguageDAO) getDAOImpl("language");
			List langList = langDAO.getAllLanguage();
			// Returns the DAO list unchanged, as entities rather than DTOs.
			return langList;
		}catch(Throwable tw){
			tw.printStackTrace();
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException)tw;
			}else {
				throw new HalfSystemException(tw);
			}			
		}
	}
	
	/**
	 * This function for get the Language Id for ISO Code
	 * 
	 * @param ISOcode 
	 */
	@Override
	public Long getLanguageIDByISOCode(String ISOcode) {		
		// Uses the injected languageDAO field, so it depends on setLanguageDAO having been called.
		// DAO exceptions pass through here without being wrapped in HalfSystemException.
		return languageDAO.getLanguageIDByISOCode(ISOcode);
	}
	
	/**
	 * This function for get the Dynamic Description
	 * 
	 * @param descId
	 *            
	 */
	@Override
	public List<DynDescmaster> getDynamicDescription(long descId) throws HalfSystemException {
		
		// Like the methods below, this delegates directly to an injected DAO with no wrapping or
		// mapping. The DAO result is returned unchanged.
		List<DynDescmaster> descMasterList = dynDescMasterDAO.getDynamicDescription(descId);
		
		return descMasterList;
	}
	
	/**
	 * This function for get the Desc By Value Code
	 * 
	 * @param listCode
	 *            , valueCodes,isoCode
	 */
	@Override
	public List getDescByValueCode(String listCode, List<String> valueCodes,
			String isoCode) {
		
		List list = listValueDAO.getDescByValueCode(listCode, valueCodes, isoCode);
		
		return list;
	}
	
	/**
	 * This function for get the Dynamic Descriptions
	 * 
	 * @param descIds
	 * 			langId   
	 */
	@Override
	public List<DynDescmaster> getDynamicDescriptions(List descIds, long langId)
			throws HalfSystemException {
		
		List<DynDescmaster> list = dynDescMasterDAO.getlistDescriptions(descIds, langId);
		
		return list;
	}
	
	/**
	 * This function for save the Dynamic Description
	 * 
	 * @param descriptionList  
	 */
	@Override
	public long saveDynamicDescriptions(List<DynDescmaster> descriptionList) {

		long descID = dynDescMasterDAO.addDescription(descriptionList);
		return descID;

	}
	
	/**
	 * This function for get the Desc By Desc Key
	 * 
	 * @param descKeys
	 * 			  langId   
	 */
	@Override
	public List getDescByDescKey(List descKeys, long langId)
			throws HalfSystemException {

		List<Descmaster> list = descMasterDAO.getDescriptionsByDescKey(descKeys, langId);

		return list;
	}
	
	/**
	 * This function for get the Dynamic Desc By Desc Key
	 * 
	 * @param descKeys
	 * 			langId   
	 */
	@Override
	public List getdynamicDescByDescKey(List descKeys, long langId)
			throws HalfSystemException {
		List<DynDescmaster> list = dynDescMasterDAO.getdynamicDescriptionsByDescKey(descKeys, langId);

		return list;
	}

	/**
	 * This function for get the description By desc key
	 * 
	 * @param desckey
	 *            ,langid
	 * @throws HalfSystemException
	 */
	@Override
	public String getStaticdescBydescKey(String desckey, long langid) throws HalfSystemException {
		String description = descMasterDAO.getStaticdescBydescKey(desckey, langid);
		return description;
	}
	
	/**
	 * This function for get Description By Value Codes
	 * 
	 * @param valueCodeList 
	 */
	@Override
	public List<String> getDescriptionByValueCodes(List<String> valueCodeList) {
		return descMasterDAO.getDescByValueCodes(valueCodeList);
	}

	/**
	 * This function for get language based on langId
	 * 
	 * @param langid 
	 */
	@Override
	public Language findByid(Long langid) {
		// Returns the entity itself rather than a DTO, read through the injected field rather than
		// getDAOImpl.
		return languageDAO.findById(langid);
	}

	/**
	 * This function is used to add the dynamic description
	 * 
	 * @param entity  
	 */
	@Override
	public long saveDynamicDescription(DynDescmaster entity) {
		long descID = dynDescMasterDAO.adddynDescription(entity);
		return descID;
	}

}
