package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.i18n.api.ICountry;
import com.jalterel.half.i18n.dao.ICountryDAO;
import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.map.CountryMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Country Implementation Defined
 * contain the methods to serve the user to get the list of countries and the details associated with each country
 */

public class Country extends BaseBL implements ICountry {

	@Override
	// This method will return list of countries
	public List<CountryDTO> getAllCountries() {
		List<CountryDTO> ctryList = new ArrayList<CountryDTO>();
		List<com.jalterel.half.i18n.entities.Country> ctryListEntity;
		// Both methods look up the DAO under the same bean name; a rename must change both.
		ICountryDAO countryDAO = (ICountryDAO)getDAOImpl("halfi18n.country");
		ctryListEntity = countryDAO.getAllCountries();
		// A null or empty DAO result still yields the empty list created above.
		if(ctryListEntity != null && ctryListEntity.size()>0){
		
			Iterator it = ctryListEntity.iterator();
			while (it.hasNext()) {
				com.jalterel.half.i18n.entities.Country cntry = (com.jalterel.half.i18n.entities.Country) it.next();
				CountryDTO cntryDto = CountryMapping.mapToDto(cntry);
				ctryList.add(cntryDto);
			}
			return ctryList;	
		}else
			return ctryList;
	}

	@Override
	public CountryDTO getCountryById(long countryid) {
		ICountryDAO countryDAO = (ICountryDAO)getDAOImpl("halfi18n.country");
		return countryDAO.findById(countryid);
	}
	
	
}
