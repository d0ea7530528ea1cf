package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.entities.Country;

import java.util.List;

/**
 * Persistence and lookup operations for Country, including date formats.
 */
public interface ICountryDAO {

	public abstract void persist(Country transientInstance);

	public abstract void attachDirty(Country instance);

	public abstract void attachClean(Country instance);

	/**
	 * Returns a CountryDTO, not the entity. CurrencyFormatter reads the currency settings from it.
	 * Use findEntityById for the Country entity.
	 */
	public abstract CountryDTO findById(long id);

	public abstract List findByExample(Country instance);

	public abstract void delete(Country persistentInstance);

	public abstract Country merge(Country detachedInstance);

	/**
	 * Takes a company id and returns the country id as a String.
	 */
	public String getCountryId(String companyId);

	
	public String getDateFormat(String companyId);
	
	/**
	 * Looks up by country id, whereas getDateFormat takes a company id.
	 */
	public String getDateFormatByCountryId(String countryID);

	/**
	 * This method is used to get the country entity Object for the corresponding CountryId
	 * @param id
	 * @return
	 */
	public Country findEntityById(long id);
	
	/**
	 * This method is used to save the country object
	 * @param entity
	 */
	public void save(Country entity);
	
	/**
	 * This method is used to update the country object
	 * @param entity
	 */
	public void update(Country entity);
	
	public List<Country> getAllCountries(); 
	
	
	public List<Country> getAllCountries(int start, int max); 
	
	
	/**
	 * Adds sorting to the paged overload. The sort column and direction are plain Strings.
	 */
	public List<Country> getAllCountries(int start, int max, String sortColumn, String sortBy);
}
