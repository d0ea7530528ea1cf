package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.CompanyDTO;
import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.dto.CurrencyDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.Company;
import com.jalterel.half.i18n.entities.Country;
import com.jalterel.half.i18n.entities.Currency;
import com.jalterel.half.i18n.entities.Language;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Maps Country and CountryDTO. The language is copied by langid only, because LanguageMapping maps
 * a language's countries through this class. On the DTO side both currencies carry their scalar
 * fields (CurrencyFormatter reads decimals, isocode and the formats) but no country lists; on the
 * entity side they carry currencyid only. Companies go through CompanyMapping, which copies only
 * the countryid back.
 */
public class CountryMapping {

	/**
	 * This method maps CountryDTO to Table.
	 * 
	 * @param CountryDTO.
	 * 
	 * @return Country.
	 */
	public static Country mapToEntity(CountryDTO obj) {

		if (obj == null)
			return null;

		Country entity = new Country();

		entity.setCountryid(obj.getCountryid());
		entity.setName(obj.getName());
		entity.setIsocode(obj.getIsocode());
		entity.setDateformat(obj.getDateformat());
		entity.setTimeformat(obj.getTimeformat());
		entity.setDecimalsymbol(obj.getDecimalsymbol());
		entity.setSeparator(obj.getSeparator());
		entity.setLanguage(DescmasterMapping.getLanguageEntity(obj.getLanguageDTO()));
		// CountryBL.update copies these references onto the stored country, so only the ids matter.
		entity.setCurrencyByCurrencyid(getCurrencyEntity(obj.getCurrencyByCurrencyid()));
		entity.setCurrencyBySecondarycurrencyid(getCurrencyEntity(obj.getCurrencyBySecondarycurrencyid()));
		List<CompanyDTO> CompanyDTOList = obj.getCompanies();
		if (CompanyDTOList != null) {
			Iterator<CompanyDTO> it = CompanyDTOList.iterator();
			// Lists become HashSets here, so order is lost.
			Set<Company> s = new HashSet<Company>();
			while (it.hasNext()) {
				CompanyDTO dto = it.next();
				s.add(CompanyMapping.mapToEntity(dto));
			}
			entity.setCompanies(s);
		}
		return entity;
	}

	/**
	 * This method maps Table to DTO.
	 * 
	 * @param Country.
	 * 
	 * @return CountryDTO.
	 */

	public static CountryDTO mapToDto(Country obj) {

		if (obj == null)
			return null;

		CountryDTO dto = new CountryDTO();

		dto.setCountryid(obj.getCountryid());
		dto.setName(obj.getName());
		dto.setIsocode(obj.getIsocode());
		dto.setDateformat(obj.getDateformat());
		dto.setTimeformat(obj.getTimeformat());
		dto.setDecimalsymbol(obj.getDecimalsymbol());
		dto.setSeparator(obj.getSeparator());
		dto.setLanguageDTO(DescmasterMapping.getLanguageDto(obj.getLanguage()));
		dto.setCurrencyByCurrencyid(CurrencyMapping.getCurrencyDto(obj.getCurrencyByCurrencyid()));
		dto.setCurrencyBySecondarycurrencyid(CurrencyMapping.getCurrencyDto(obj.getCurrencyBySecondarycurrencyid()));
		Set<Company> CompanySet = obj.getCompanies();
		if (CompanySet != null) {
			Iterator<Company> it = CompanySet.iterator();
			List<CompanyDTO> l = new ArrayList<CompanyDTO>();
			while (it.hasNext()) {
				Company entity = it.next();
				l.add(CompanyMapping.mapToDto(entity));
			}
			// getCompanies() on a new DTO returns an empty list, so this appends to it.
			dto.getCompanies().addAll(l);
		}
		return dto;
	}


	/**
	 * Copies only currencyid; null gives null.
	 */
	private static Currency getCurrencyEntity(CurrencyDTO obj)
	{
		if (obj == null)
			return null;
		return new Currency(obj.getCurrencyid());
	}

}
