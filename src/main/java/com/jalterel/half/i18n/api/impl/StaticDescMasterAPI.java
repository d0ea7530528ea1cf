package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.api.HalfBaseAPI;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.i18n.api.ILanguage;
import com.jalterel.half.i18n.api.IStaticDescMasterAPI;
import com.jalterel.half.i18n.business.ILanguageBL;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.dto.StaticDescMasterDTO;
import com.jalterel.half.i18n.entities.Descmaster;
import com.jalterel.half.i18n.entities.DescmasterId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * languageBL must be set before any lookup. Every method except the two mappers reads through it.
 */
public class StaticDescMasterAPI extends HalfBaseAPI implements
		IStaticDescMasterAPI {
	private ILanguageBL languageBL;

	/**
	 * <p>
	 * Returns the languageBL
	 * </p>
	 * 
	 * @return the languageBL attribute
	 */
	public ILanguageBL getLanguageBL() {
		return languageBL;
	}

	/**
	 * <p>
	 * Sets the languageBL
	 * </p>
	 * 
	 * @param languageBL
	 *            sets the languageBL attribute
	 */
	public void setLanguageBL(ILanguageBL languageBL) {
		this.languageBL = languageBL;
	}

	/**
	 * <p>
	 * This method maps the StaticDescMasterDTO to Descmaster Entity
	 * </p>
	 * 
	 * @param dto
	 *            sets the StaticDescMasterDTO object
	 * @return Descmaster Entity object
	 */

	public static Descmaster mapToEntity(StaticDescMasterDTO dto) {
		Descmaster entity = new Descmaster();

		// A descid of zero is treated as unset and is not copied.
		if (dto.getDescid() != 0) {
			entity.setId(new DescmasterId(dto.getDescid(), 0));
		}
		if (dto.getLanguageDTO() != null) {
			DescmasterId idEntity = new DescmasterId();
			idEntity.setLangid(dto.getLanguageDTO().getLangid());
			if (dto.getDescid() != 0) {
				idEntity.setDescid(dto.getDescid());
			}
			entity.setId(idEntity);
		}
		if (dto.getDescription() != null) {
			entity.setDescription(dto.getDescription());
		}
		if (dto.getShortdescription() != null) {
			entity.setDescription(dto.getShortdescription());
		}
		return entity;
	}

	/**
	 * <p>
	 * This method maps the Descmaster Entity to StaticDescMasterDTO
	 * </p>
	 * 
	 * @param entity
	 *            sets Descmaster Entity object
	 * @return StaticDescMasterDTO object
	 */
	public static StaticDescMasterDTO mapToDTO(Descmaster entity) {
		StaticDescMasterDTO dto = new StaticDescMasterDTO();
		// A zero descid or langid counts as unset, and the DTO fields then keep their defaults. A
		// non-zero langid goes into both the LanguageDTO and langId.
		if (entity.getId().getDescid() != 0) {
			dto.setDescid(entity.getId().getDescid());
		}
		if (entity.getId().getLangid() != 0) {
			LanguageDTO languageDTO = new LanguageDTO();
			languageDTO.setLangid(entity.getId().getLangid());
			dto.setLanguageDTO(languageDTO);
			dto.setLangId(entity.getId().getLangid());
		}

		if (entity.getDescription() != null) {
			dto.setDescription(entity.getDescription());
		}
		// Both description and shortdescription on the DTO take the entity's single description
		// field.
		if (entity.getDescription() != null) {
			dto.setShortdescription(entity.getDescription());
		}
		if (entity.getDesckey() != null) {
			dto.setDesckey(entity.getDesckey());
		}
		return dto;
	}

	/**
	 * <p>
	 * This method retrieves the descriptions of the given desckeys in the
	 * language of the given ISO code.
	 * </p>
	 * 
	 * @param desckeys
	 *            sets the desckeys attribute
	 * @param isocode
	 *            sets the isocode attribute
	 * @return list of descriptions
	 */
	public List<StaticDescMasterDTO> getDescriptionByDescKey(
			List<String> desckeys, String isocode) throws HalfSystemException {
		// The ISO code is resolved to a language id through the api_halfi18n.language bean. The
		// lookup then proceeds as in the langId overload.
		ILanguage language = (ILanguage) HalfBeanFactory
				.getBean("api_halfi18n.language");
		long langId = language.getLanguageIDByISOCode(isocode);
		List<Descmaster> list = languageBL.getDescByDescKey(desckeys, langId);
		List<StaticDescMasterDTO> list1 = new ArrayList<StaticDescMasterDTO>();
		Iterator iterator = list.iterator();
		Descmaster descMaster = new Descmaster();
		StaticDescMasterDTO staticdescMasterDTO = new StaticDescMasterDTO();
		List temp = new ArrayList();
		// One DTO is built per returned entity, in the order languageBL gives them. An empty
		// result gives an empty list.
		while (iterator.hasNext()) {
			descMaster = (Descmaster) iterator.next();
			staticdescMasterDTO = mapToDTO(descMaster);
			list1.add(staticdescMasterDTO);
		}
		return list1;

	}

	/**
	 * <p>
	 * This method retrieves the descriptions of the given desckeys.
	 * </p>
	 * 
	 * @param desckeys
	 *            sets the desckeys attribute
	 * @param langId
	 *            sets the langId attribute
	 * @return list of descriptions
	 */
	public List<StaticDescMasterDTO> getDescriptionByDescKey(
			List<String> desckeys, long langId) throws HalfSystemException {
		// Each entity is mapped with mapToDTO, so zero ids come back as unset DTO fields.
		List<Descmaster> list = languageBL.getDescByDescKey(desckeys, langId);

		List<StaticDescMasterDTO> list1 = new ArrayList<StaticDescMasterDTO>();
		Iterator iterator = list.iterator();
		Descmaster descMaster = new Descmaster();
		StaticDescMasterDTO staticdescMasterDTO = new StaticDescMasterDTO();
		List temp = new ArrayList();
		while (iterator.hasNext()) {
			descMaster = (Descmaster) iterator.next();
			staticdescMasterDTO = mapToDTO(descMaster);
			list1.add(staticdescMasterDTO);
		}
		return list1;

	}

	/**
	 * <p>
	 * This method retrieve the description of the particular description key.
	 * </p>
	 * 
	 * @param desckey
	 *            sets the desckey attribute
	 * @param langid
	 *            sets the langid attribute
	 * @return String
	 * @throws HalfSystemException
	 */
	public String getStaticdescBydescKey(String desckey, long langid)
			throws HalfSystemException {
		String description = languageBL.getStaticdescBydescKey(desckey, langid);
		return description;
	}

	/**
	 * <p>
	 * This method retrieve the description of the particular description key.
	 * </p>
	 * 
	 * @param desckey
	 *            sets the desckey attribute
	 * @param isocode
	 *            sets the isocode attribute
	 * @return String
	 */
	public String getStaticdescBydescKeyandIsocode(String desckey,
			String isocode) {
		// This method has no throws clause yet calls getStaticdescBydescKey, so
		// HalfSystemException must be unchecked and still propagates from here.
		long langid = languageBL.getLanguageIDByISOCode(isocode);
		String description = getStaticdescBydescKey(desckey, langid);
		return description;
	}

}
