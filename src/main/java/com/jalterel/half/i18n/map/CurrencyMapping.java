package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.dto.CurrencyDTO;
import com.jalterel.half.i18n.entities.Country;
import com.jalterel.half.i18n.entities.Currency;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Maps Currency and CurrencyDTO. The entity's Short and Isactive are the DTO's shortname and
 * isActive. The two country collections carry countryids only and never go through
 * CountryMapping, which maps a country's currencies through this class.
 */
public class CurrencyMapping {

	/**
	 * This method maps CurrencyDTO to Table.
	 * 
	 * @param CurrencyDTO.
	 * 
	 * @return Currency.
	 */
	public static Currency mapToEntity(CurrencyDTO obj) {

		if (obj == null)
			return null;

		Currency entity = new Currency();

		entity.setCurrencyid(obj.getCurrencyid());
		entity.setName(obj.getName());
		entity.setShort(obj.getShortname());
		entity.setDecimals(obj.getDecimals());
		entity.setRounding(obj.getRounding());
		entity.setPositiveformat(obj.getPositiveformat());
		entity.setNegativeformat(obj.getNegativeformat());
		entity.setIsocode(obj.getIsocode());
		entity.setType(obj.getType());
		entity.setIsactive(obj.getIsActive());
		// The DTO getters create empty lists, so both sets are always replaced; equal countries
		// collapse in the HashSet.
		entity.setCountriesForCurrencyid(getCountryEntities(obj.getCountriesForCurrencyid()));
		entity.setCountriesForSecondarycurrencyid(getCountryEntities(obj.getCountriesForSecondarycurrencyid()));
		return entity;
	}

	/**
	 * This method maps Table to DTO.
	 * 
	 * @param Currency.
	 * 
	 * @return CurrencyDTO.
	 */

	public static CurrencyDTO mapToDto(Currency obj) {

		if (obj == null)
			return null;

		CurrencyDTO dto = getCurrencyDto(obj);

		// CurrencyDTO.isMenuItemVisible reads both lists, so they are filled here, with ids only.
		Set<Country> CountrySet = obj.getCountriesForCurrencyid();
		if (CountrySet != null) {
			dto.getCountriesForCurrencyid().addAll(getCountryDtos(CountrySet));
		}
		CountrySet = obj.getCountriesForSecondarycurrencyid();
		if (CountrySet != null) {
			dto.getCountriesForSecondarycurrencyid().addAll(getCountryDtos(CountrySet));
		}
		return dto;
	}

	/**
	 * Copies the scalar fields only and leaves both country lists empty. CountryMapping uses it for
	 * a country's currencies, so no country is mapped back from there. Null gives null.
	 */
	public static CurrencyDTO getCurrencyDto(Currency obj)
	{
		if (obj == null)
			return null;

		CurrencyDTO dto = new CurrencyDTO();

		dto.setCurrencyid(obj.getCurrencyid());
		dto.setName(obj.getName());
		dto.setShortname(obj.getShort());
		dto.setDecimals(obj.getDecimals());
		dto.setRounding(obj.getRounding());
		dto.setPositiveformat(obj.getPositiveformat());
		dto.setNegativeformat(obj.getNegativeformat());
		dto.setIsocode(obj.getIsocode());
		dto.setType(obj.getType());
		dto.setIsActive(obj.getIsactive());
		return dto;
	}

	/**
	 * Each country becomes a new Country holding only its countryid; null elements are skipped.
	 */
	private static Set<Country> getCountryEntities(List<CountryDTO> obj)
	{
		Set<Country> s = new HashSet<Country>();
		Iterator<CountryDTO> it = obj.iterator();
		while (it.hasNext()) {
			CountryDTO dto = it.next();
			if (dto != null) {
				s.add(new Country(dto.getCountryid()));
			}
		}
		return s;
	}

	/**
	 * Each country becomes a new CountryDTO holding only its countryid, in the set's iteration
	 * order; null elements are skipped.
	 */
	private static List<CountryDTO> getCountryDtos(Set<Country> obj)
	{
		List<CountryDTO> l = new ArrayList<CountryDTO>();
		Iterator<Country> it = obj.iterator();
		while (it.hasNext()) {
			Country entity = it.next();
			if (entity != null) {
				CountryDTO countryDTO = new CountryDTO();
				countryDTO.setCountryid(entity.getCountryid());
				l.add(countryDTO);
			}
		}
		return l;
	}

}
