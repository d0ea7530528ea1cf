package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.DescmasterIdDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.Descmaster;
import com.jalterel.half.i18n.entities.DescmasterId;
import com.jalterel.half.i18n.entities.Language;

/**
 * Maps Descmaster and DescmasterDTO field by field, including the composite id. The language is
 * copied by langid only and never through LanguageMapping, which maps its descmasters through this
 * class and would otherwise recurse.
 */
public class DescmasterMapping {

	/**
	 * This method maps DescmasterDTO to Table.
	 * 
	 * @param DescmasterDTO.
	 * 
	 * @return Descmaster.
	 */
	public static Descmaster mapToEntity(DescmasterDTO obj) {

		if (obj == null)
			return null;

		Descmaster entity = new Descmaster();

		// A null id or languageDTO stays null on the entity; DescmasterDAO.persist needs the id.
		entity.setId(getDescmasterIdEntity(obj.getId()));
		entity.setLanguage(getLanguageEntity(obj.getLanguageDTO()));
		entity.setDesckey(obj.getDesckey());
		entity.setDescription(obj.getDescription());
		entity.setDescshort(obj.getDescshort());
		entity.setLangversion(obj.getLangversion());
		// notTranslatedToLang exists on the DTO only and is not mapped.
		return entity;
	}

	/**
	 * This method maps Table to DTO.
	 * 
	 * @param Descmaster.
	 * 
	 * @return DescmasterDTO.
	 */

	public static DescmasterDTO mapToDto(Descmaster obj) {

		if (obj == null)
			return null;

		DescmasterDTO dto = new DescmasterDTO();

		dto.setId(getDescmasterIdDto(obj.getId()));
		dto.setLanguageDTO(getLanguageDto(obj.getLanguage()));
		dto.setDesckey(obj.getDesckey());
		dto.setDescription(obj.getDescription());
		dto.setDescshort(obj.getDescshort());
		dto.setLangversion(obj.getLangversion());
		return dto;
	}

	/**
	 * Copies descid and langid into a new id; null gives null.
	 */
	private static DescmasterId getDescmasterIdEntity(DescmasterIdDTO obj)
	{
		if (obj == null)
			return null;
		return new DescmasterId(obj.getDescid(), obj.getLangid());
	}

	/**
	 * Same rule in reverse.
	 */
	private static DescmasterIdDTO getDescmasterIdDto(DescmasterId obj)
	{
		if (obj == null)
			return null;
		DescmasterIdDTO idDTO = new DescmasterIdDTO();
		idDTO.setDescid(obj.getDescid());
		idDTO.setLangid(obj.getLangid());
		return idDTO;
	}

	/**
	 * Copies only langid, so no mapping goes back through LanguageMapping; null gives null. Also used by
	 * the other mappings that hold a language.
	 */
	static Language getLanguageEntity(LanguageDTO obj)
	{
		if (obj == null)
			return null;
		return new Language(obj.getLangid());
	}

	/**
	 * Copies only langid; null gives null.
	 */
	static LanguageDTO getLanguageDto(Language obj)
	{
		if (obj == null)
			return null;
		LanguageDTO languageDTO = new LanguageDTO();
		languageDTO.setLangid(obj.getLangid());
		return languageDTO;
	}

}
