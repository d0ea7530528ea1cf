package com.jalterel.half.i18n.api;

import com.jalterel.half.i18n.dto.CountryDTO;

import java.util.List;

/**
 *  Country Interface Defined
 *  to serve the user to get the list of countries and the details associated with each country
 */


public interface ICountry {
	
	/**
	 * An empty list, never null, is returned when no countries exist.
	 */
	public  List<CountryDTO> getAllCountries();
    

	public CountryDTO getCountryById(long countryid);
	
    

}
