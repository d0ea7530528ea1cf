package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.DynDescmasterDTO;
import com.jalterel.half.i18n.dto.DynDescmasterIdDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.DynDescmaster;
import com.jalterel.half.i18n.entities.DynDescmasterId;
import com.jalterel.half.i18n.entities.Language;

/**
 * Maps DynDescmaster and DynDescmasterDTO field by field, including the composite id. The
 * language is copied by langid only, never through LanguageMapping.
 */
public class DynDescmasterMapping {

	/**
	 * This method maps DynDescmasterDTO to Table.
	 * 
	 * @param DynDescmasterDTO.
	 * 
	 * @return DynDescmaster.
	 */
	public static DynDescmaster mapToEntity(DynDescmasterDTO obj) {

		if (obj == null)
			return null;

		DynDescmaster entity = new DynDescmaster();

		// A null id gives a new id (descid 0), a null languageDTO a null language. Several callers
		// set the id or the language themselves after mapping.
		entity.setId(getDynDescmasterIdEntity(obj.getId()));
		entity.setLanguage(DescmasterMapping.getLanguageEntity(obj.getLanguageDTO()));
		entity.setDesckey(obj.getDesckey());
		entity.setDescription(obj.getDescription());
		entity.setDescshort(obj.getDescshort());
		entity.setLangversion(obj.getLangversion());
		// createdbyid, modifiedbyid, createdon, modifiedon and notTranslatedToLang exist on the
		// DTO only and are not mapped.
		return entity;
	}

	/**
	 * This method maps Table to DTO.
	 * 
	 * @param DynDescmaster.
	 * 
	 * @return DynDescmasterDTO.
	 */

	public static DynDescmasterDTO mapToDto(DynDescmaster obj) {

		if (obj == null)
			return null;

		DynDescmasterDTO dto = new DynDescmasterDTO();

		dto.setId(getDynDescmasterIdDto(obj.getId()));
		dto.setLanguageDTO(DescmasterMapping.getLanguageDto(obj.getLanguage()));
		dto.setDesckey(obj.getDesckey());
		dto.setDescription(obj.getDescription());
		dto.setDescshort(obj.getDescshort());
		dto.setLangversion(obj.getLangversion());
		return dto;
	}

	/**
	 * Copies descid and langid into a new id; null gives an empty one.
	 */
	private static DynDescmasterId getDynDescmasterIdEntity(DynDescmasterIdDTO obj)
	{
		if (obj == null)
			return new DynDescmasterId();
		return new DynDescmasterId(obj.getDescid(), obj.getLangid());
	}

	/**
	 * Copies descid and langid into a new DTO id; null gives null.
	 */
	private static DynDescmasterIdDTO getDynDescmasterIdDto(DynDescmasterId obj)
	{
		if (obj == null)
			return null;
		DynDescmasterIdDTO idDTO = new DynDescmasterIdDTO();
		idDTO.setDescid(obj.getDescid());
		idDTO.setLangid(obj.getLangid());
		return idDTO;
	}


}
