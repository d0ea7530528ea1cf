/*
 * Describes a country's regional settings: date and time formats, decimal symbol, separator, ISO
 * code and name. It also links to its language, to a primary and a secondary CurrencyDTO, and to
 * its companies. Apart from the lazily created companies list, it holds plain fields with getters
 * and setters.
 */
package com.jalterel.half.i18n.dto;

import java.util.ArrayList;
import java.util.List;

public class CountryDTO  {
	/**
	 * There is no setter for this list. Callers fill it through the list that getCompanies
	 * returns.
	 */
	protected List<CompanyDTO> companies;

	protected long countryid;
	protected CurrencyDTO currencyByCurrencyid;
	/**
	 * Nothing here keeps these two currencies in step with the country lists held by CurrencyDTO.
	 */
	protected CurrencyDTO currencyBySecondarycurrencyid;
	/**
	 * The date format is kept as a plain string. It is not checked against any formatter here.
	 */
	protected String dateformat;
	protected String decimalsymbol;
	protected String isocode;
	protected LanguageDTO languageDTO;
	protected String name;
	protected String separator;
	protected String timeformat;

	/**
	 * This never returns null. The first call stores a new empty list, and later calls return that
	 * same list, so additions made to it persist in this object.
	 */
	public List<CompanyDTO> getCompanies() {
		if (this.companies == null) {
			this.companies = new ArrayList<CompanyDTO>();
		}
		return this.companies;
	}

	public long getCountryid() {
		return countryid;
	}

	public void setCountryid(long value) {
		this.countryid = value;
	}

	public CurrencyDTO getCurrencyByCurrencyid() {
		return currencyByCurrencyid;
	}

	public void setCurrencyByCurrencyid(CurrencyDTO value) {
		this.currencyByCurrencyid = value;
	}

	public CurrencyDTO getCurrencyBySecondarycurrencyid() {
		return currencyBySecondarycurrencyid;
	}

	public void setCurrencyBySecondarycurrencyid(CurrencyDTO value) {
		this.currencyBySecondarycurrencyid = value;
	}

	public String getDateformat() {
		return dateformat;
	}

	public void setDateformat(String value) {
		this.dateformat = value;
	}

	public String getDecimalsymbol() {
		return decimalsymbol;
	}

	public void setDecimalsymbol(String value) {
		this.decimalsymbol = value;
	}

	public String getIsocode() {
		return isocode;
	}

	public void setIsocode(String value) {
		this.isocode = value;
	}

	public LanguageDTO getLanguageDTO() {
		return languageDTO;
	}

	public void setLanguageDTO(LanguageDTO value) {
		this.languageDTO = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getSeparator() {
		return separator;
	}

	public void setSeparator(String value) {
		this.separator = value;
	}

	public String getTimeformat() {
		return timeformat;
	}

	public void setTimeformat(String value) {
		this.timeformat = value;
	}
}
