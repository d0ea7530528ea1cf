package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.CompanyDTO;
import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.entities.Company;
import com.jalterel.half.i18n.entities.Country;

/**
 * Maps Company and CompanyDTO field by field. The entity's country is the DTO's countryDTO and is
 * copied by countryid only, never through CountryMapping, which maps a country's companies through
 * this class. companynameid is a long on the entity and a String on the DTO.
 */
public class CompanyMapping {

	/**
	 * This method maps CompanyDTO to Table.
	 * 
	 * @param CompanyDTO.
	 * 
	 * @return Company.
	 */
	public static Company mapToEntity(CompanyDTO obj) {

		if (obj == null)
			return null;

		Company entity = new Company();

		entity.setCompanyid(obj.getCompanyid());
		entity.setContactid(obj.getContactid());
		entity.setCountry(getCountryEntity(obj.getCountryDTO()));
		entity.setCreatedbyid(obj.getCreatedbyid());
		entity.setCreatedon(obj.getCreatedon());
		entity.setCssname(obj.getCssname());
		entity.setFooter1(obj.getFooter1());
		entity.setFooter2(obj.getFooter2());
		entity.setLogosize1(obj.getLogosize1());
		entity.setLogosize2(obj.getLogosize2());
		entity.setStatus(obj.getStatus());
		// A null or blank companynameid becomes 0. Any other text must parse as a long, or
		// NumberFormatException reaches the caller.
		if (obj.getCompanynameid() != null && !obj.getCompanynameid().trim().equals("")) {
			entity.setCompanynameid(Long.parseLong(obj.getCompanynameid().trim()));
		}
		return entity;
	}

	/**
	 * This method maps Table to DTO.
	 * 
	 * @param Company.
	 * 
	 * @return CompanyDTO.
	 */

	public static CompanyDTO mapToDto(Company obj) {

		if (obj == null)
			return null;

		CompanyDTO dto = new CompanyDTO();

		dto.setCompanyid(obj.getCompanyid());
		dto.setContactid(obj.getContactid());
		dto.setCountryDTO(getCountryDto(obj.getCountry()));
		dto.setCreatedbyid(obj.getCreatedbyid());
		dto.setCreatedon(obj.getCreatedon());
		dto.setCssname(obj.getCssname());
		dto.setFooter1(obj.getFooter1());
		dto.setFooter2(obj.getFooter2());
		dto.setLogosize1(obj.getLogosize1());
		dto.setLogosize2(obj.getLogosize2());
		dto.setStatus(obj.getStatus());
		// An unset companynameid (0) comes out as "0".
		dto.setCompanynameid(String.valueOf(obj.getCompanynameid()));
		return dto;
	}

	/**
	 * Copies only countryid; null gives null.
	 */
	private static Country getCountryEntity(CountryDTO obj)
	{
		if (obj == null)
			return null;
		return new Country(obj.getCountryid());
	}

	/**
	 * Copies only countryid; null gives null.
	 */
	private static CountryDTO getCountryDto(Country obj)
	{
		if (obj == null)
			return null;
		CountryDTO countryDTO = new CountryDTO();
		countryDTO.setCountryid(obj.getCountryid());
		return countryDTO;
	}

}
