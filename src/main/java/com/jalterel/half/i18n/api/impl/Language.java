/*
 * Serves language data and translated descriptions, turning entities and raw `Object[]` rows into
 * DTOs, maps or plain lists. Plain language lookups fetch a DAO from `DAOFactory` under the key
 * "language" on every call and keep no state between calls. The ISO-code lookup and all
 * description methods instead delegate to the injected `languageBL`, so `setLanguageBL` must be
 * called before any of them is used. Description rows from the business layer are mapped to DTOs
 * one by one, keeping their order.
 */
package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.factory.DAOFactory;
import com.jalterel.half.i18n.api.ILanguage;
import com.jalterel.half.i18n.business.ILanguageBL;
import com.jalterel.half.i18n.dao.ILanguageDAO;
import com.jalterel.half.i18n.dto.DynDescmasterDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.DynDescmaster;
import com.jalterel.half.i18n.map.DynDescmasterMapping;
import com.jalterel.half.i18n.map.LanguageMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Language implements ILanguage {
	/**
	 * Injected business layer shared by the description methods and `getLanguageIDByISOCode`; it
	 * stays null until `setLanguageBL` is called.
	 */
	private ILanguageBL languageBL;

	@Override
	public List getAllLanguages() {
		ILanguageDAO languageDAO = (ILanguageDAO) DAOFactory.getDAOImpl("language");
		return languageDAO.getAllLanguage();
	}

	@Override
	public HashMap<String, String> getLanguages() {
		ILanguageDAO languageDAO = (ILanguageDAO) DAOFactory.getDAOImpl("language");
		// Each row is an `Object[]` holding the ISO code at index 0 and its description at index
		// 1.
		List langList = languageDAO.getLanguages();
		HashMap<String, String> langMap = new HashMap<String, String>();
		for (Iterator iterator = langList.iterator(); iterator.hasNext();) {
			Object[] obj = (Object[]) iterator.next();
			String isoCode = obj[0].toString();
			String langDesc = obj[1].toString();
			// A later row with the same ISO code overwrites an earlier one; for example, rows
			// ["en","English"] and ["fr","French"] give {en=English, fr=French}.
			langMap.put(isoCode, langDesc);
		}
		return langMap;
	}

	@Override
	public List getLanguageVersions(String languageId) {
		ILanguageDAO languageDAO = (ILanguageDAO) DAOFactory.getDAOImpl("language");
		return languageDAO.getLanguageVersions(languageId);
	}

	@Override
	public List<LanguageDTO> getAllActiveLanguages() {
		ILanguageDAO languageDAO = (ILanguageDAO) DAOFactory.getDAOImpl("language");
		return languageDAO.getAllActiveLanguages();
	}

	@Override
	public LanguageDTO getLanguageById(Long langid) {
		LanguageDTO langDto = null;
		com.jalterel.half.i18n.entities.Language lang = null;
		// A fresh DAO is looked up on each call, and the found entity is converted to a DTO by
		// `LanguageMapping`.
		ILanguageDAO langDAO = (ILanguageDAO) DAOFactory.getDAOImpl("language");
		lang = langDAO.findById(langid);
		langDto = LanguageMapping.mapToDto(lang);
		return langDto;
	}

	@Override
	public Long getLanguageIDByISOCode(String ISOcode) {

		// Goes through the getter, so it returns whatever the injected business layer resolves for
		// the code.
		return getLanguageBL().getLanguageIDByISOCode(ISOcode);
	}

	public void setLanguageBL(ILanguageBL languageBL) {
		this.languageBL = languageBL;
	}

	public ILanguageBL getLanguageBL() {
		return languageBL;
	}

	@Override
	public List<DynDescmasterDTO> getDynamicDescription(long descId) throws HalfSystemException {
		List<DynDescmaster> dynamicList = languageBL.getDynamicDescription(descId);
		DynDescmaster dynamicDescMaster = new DynDescmaster();
		DynDescmasterDTO dynamicDescMasterDTO = null;
		List<DynDescmasterDTO> dynamicDescMasterList = new ArrayList<DynDescmasterDTO>();
		// Each entity becomes a new DTO carrying only its description text, in the order the
		// business layer returned them.
		for (Iterator<DynDescmaster> iterator = dynamicList.iterator(); iterator.hasNext();) {
			dynamicDescMasterDTO = new DynDescmasterDTO();
			dynamicDescMaster = iterator.next();
			String description = dynamicDescMaster.getDescription();
			Long langID = dynamicDescMaster.getId().getLangid();
			Long descID = dynamicDescMaster.getId().getDescid();
			dynamicDescMasterDTO.setDescription(description);
			dynamicDescMasterList.add(dynamicDescMasterDTO);
		}
		return dynamicDescMasterList;
	}

	@Override
	public Map<String, String> getDescByValueCode(String listCode, List<String> valueCodes, String isoCode) {
		Map<String, String> resultMap = new HashMap<String, String>();
		List descList = languageBL.getDescByValueCode(listCode, valueCodes, isoCode);
		// A null result from the business layer yields an empty map rather than null.
		if (descList != null) {
			for (Iterator iterator = descList.iterator(); iterator.hasNext();) {
				Object[] object = (Object[]) iterator.next();
				// Column 0 is the value code and column 1 its description; a repeated code keeps
				// the last description.
				resultMap.put((String) object[0], (String) object[1]);
			}
			return resultMap;
		}
		return resultMap;
	}

	@Override
	public List<DynDescmasterDTO> getDynamicDescriptions(List descIds, long langId) throws HalfSystemException {
		List<DynDescmaster> dynamicList = languageBL.getDynamicDescriptions(descIds, langId);
		Iterator iterator = dynamicList.iterator();
		DynDescmaster dynamicDescMaster = new DynDescmaster();
		DynDescmasterDTO dynamicDescriptionDTO = null;
		List<DynDescmasterDTO> dynamicDescriptionList = new ArrayList<DynDescmasterDTO>();
		while (iterator.hasNext()) {
			dynamicDescriptionDTO = new DynDescmasterDTO();
			dynamicDescMaster = (DynDescmaster) iterator.next();
			String description = dynamicDescMaster.getDescription();
			Long descID = dynamicDescMaster.getId().getDescid();
			// The numeric descid is stored as a string key, e.g. 42L becomes "42", so each
			// returned description carries the id it belongs to.
			dynamicDescriptionDTO.setDesckey(descID.toString());
			dynamicDescriptionDTO.setDescription(description);
			dynamicDescriptionList.add(dynamicDescriptionDTO);
		}
		return dynamicDescriptionList;
	}

	@Override
	public long saveDynamicDescriptions(List<DynDescmasterDTO> descriptionList) {
		List<DynDescmaster> entityList = new ArrayList<DynDescmaster>();
		Iterator iterator = descriptionList.iterator();
		while (iterator.hasNext()) {
			DynDescmasterDTO dynamicDescMasterDTO = (DynDescmasterDTO) iterator.next();
			// Each DTO must carry a `LanguageDTO`, because its langid is read here; the language
			// entity is then fetched through the business layer, once per item.
			DynDescmaster ddm = DynDescmasterMapping.mapToEntity(dynamicDescMasterDTO);
			ddm.setLanguage(languageBL.findByid(dynamicDescMasterDTO.getLanguageDTO().getLangid()));
			entityList.add(ddm);
		}
		// The long produced by the business layer's save is returned unchanged.
		return languageBL.saveDynamicDescriptions(entityList);
	}

	@Override
	public List<String> getDescriptionByValueCodes(List<String> valueCodeList) {
		return languageBL.getDescriptionByValueCodes(valueCodeList);
	}
}
