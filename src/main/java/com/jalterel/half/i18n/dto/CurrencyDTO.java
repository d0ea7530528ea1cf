/*
 * Holds a currency's formatting rules (decimals, rounding, positive and negative formats), its
 * names and ISO code, and two lazily created lists of the countries that use it as primary or
 * secondary currency. isMenuItemVisible asks the currency business layer for this currency by id
 * and uses that result's country lists to decide whether the delete action is offered.
 */
package com.jalterel.half.i18n.dto;

import com.jalterel.half.core.factory.BusinessFactory;
import com.jalterel.half.i18n.business.ICurrencyBL;

import java.util.ArrayList;
import java.util.List;

public class CurrencyDTO  {
	/**
	 * Both country lists have getters but no setters. They are filled through the lists those
	 * getters return.
	 */
	protected List<CountryDTO> countriesForCurrencyid;

	protected List<CountryDTO> countriesForSecondarycurrencyid;
	protected long currencyid;
	/**
	 * Decimals and rounding are Strings and are stored exactly as given.
	 */
	protected String decimals;
	protected String isocode;
	protected String name;
	protected String negativeformat;
	protected String positiveformat;
	protected String rounding;
	protected String shortname;
	protected String type;
	/**
	 * The active flag is also a String, not a boolean, and is passed through unchanged.
	 */
	protected String isActive;

	/**
	 * The first call stores an empty list, so this never returns null.
	 */
	public List<CountryDTO> getCountriesForCurrencyid() {
		if (this.countriesForCurrencyid == null) {
			this.countriesForCurrencyid = new ArrayList<CountryDTO>();
		}
		return this.countriesForCurrencyid;
	}

	/**
	 * This works the same way, with a separate list for countries that use this currency as their
	 * secondary one.
	 */
	public List<CountryDTO> getCountriesForSecondarycurrencyid() {
		if (this.countriesForSecondarycurrencyid == null) {
			this.countriesForSecondarycurrencyid = new ArrayList<CountryDTO>();
		}
		return this.countriesForSecondarycurrencyid;
	}

	public long getCurrencyid() {
		return currencyid;
	}

	public void setCurrencyid(long value) {
		this.currencyid = value;
	}

	public String getDecimals() {
		return decimals;
	}

	public void setDecimals(String value) {
		this.decimals = value;
	}

	public String getIsocode() {
		return isocode;
	}

	public void setIsocode(String value) {
		this.isocode = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getNegativeformat() {
		return negativeformat;
	}

	public void setNegativeformat(String value) {
		this.negativeformat = value;
	}

	public String getPositiveformat() {
		return positiveformat;
	}

	public void setPositiveformat(String value) {
		this.positiveformat = value;
	}

	public String getRounding() {
		return rounding;
	}

	public void setRounding(String value) {
		this.rounding = value;
	}

	public String getShortname() {
		return shortname;
	}
	
	

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

	public String getIsActive() {
		return isActive;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}
	
	/*
	 * Function to hide menuItems
	 * @return true if the menuItem is available else false
	 * @param menuAction, Action Name of the menuItem
	*/
	public boolean isMenuItemVisible(String menuAction){

		// The business layer is looked up by key on every call, even for actions other than
		// delete.
		ICurrencyBL currencyBL = (ICurrencyBL) BusinessFactory.getBusinessImpl("halfi18n.currency");
		// The lookup uses this object's currencyid, so it must be set first. The lists on this
		// instance are not consulted, only those on the fetched copy. For example, a currency that
		// one country names as secondary gets false for HalfAdmin_Currency_Delete.
		CurrencyDTO dto  = currencyBL.getCurrencyById(currencyid);
		List<CountryDTO> countriesforcurr = dto.getCountriesForCurrencyid();
		List<CountryDTO> countriesforseccurr = dto.getCountriesForSecondarycurrencyid();
		// Delete is hidden when either list is non-empty, and every other action is always visible.
		if(((countriesforcurr!=null && countriesforcurr.size()>0) || (countriesforseccurr!=null && countriesforseccurr.size()>0)) 
				&& menuAction!= null && menuAction.equals("HalfAdmin_Currency_Delete")) {
			// The refusal is written to standard output before returning.
			System.out.println("No delete");
			return false;
		}
			
		
		return true;
	}
}
