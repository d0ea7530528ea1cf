/*
 * Currency is a serializable bean of descriptive strings for a currency plus two sets of Country
 * objects, one for each way a Country can link to it. Numeric-looking settings such as Decimals
 * and Rounding are held as strings, and no method here parses or checks them. Accessors read and
 * write fields directly.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Currency implements Serializable {

	private long Currencyid;
	private String Name;
	private String Short;
	/**
	 * Kept as a String, so any numeric use needs parsing by the caller.
	 */
	private String Decimals;
	private String Rounding;
	private String Positiveformat;
	private String Negativeformat;
	private String Isocode;
	private String Type;
	/**
	 * Not among the full constructor's arguments, so it stays null after any constructor and is
	 * set only through setIsactive.
	 */
	private String Isactive;
	/**
	 * Matches Country.currencyBySecondarycurrencyid, while countriesForCurrencyid matches
	 * Country.currencyByCurrencyid. Both start as empty sets with initial capacity 0.
	 */
	private Set<Country> countriesForSecondarycurrencyid = new HashSet<Country>(0);
	private Set<Country> countriesForCurrencyid = new HashSet<Country>(0);

	public Currency() {
	}

	public Currency(long Currencyid) {
		this.Currencyid = Currencyid;
	}

	/**
	 * Stores both country sets as given, so a null argument replaces the default empty set and the
	 * getters then return null.
	 */
	public Currency(long Currencyid, String Name, String Short, String Decimals,
			String Rounding, String Positiveformat, String Negativeformat,
			String Isocode, String Type, Set<Country> countriesForSecondarycurrencyid,
			Set<Country> countriesForCurrencyid) {
		this.Currencyid = Currencyid;
		this.Name = Name;
		this.Short = Short;
		this.Decimals = Decimals;
		this.Rounding = Rounding;
		this.Positiveformat = Positiveformat;
		this.Negativeformat = Negativeformat;
		this.Isocode = Isocode;
		this.Type = Type;
		this.countriesForSecondarycurrencyid = countriesForSecondarycurrencyid;
		this.countriesForCurrencyid = countriesForCurrencyid;
	}

	public long getCurrencyid() {
		return this.Currencyid;
	}

	public void setCurrencyid(long Currencyid) {
		this.Currencyid = Currencyid;
	}

	public String getName() {
		return this.Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public String getShort() {
		return this.Short;
	}

	public void setShort(String Short) {
		this.Short = Short;
	}

	public String getDecimals() {
		return this.Decimals;
	}

	public void setDecimals(String Decimals) {
		this.Decimals = Decimals;
	}

	public String getRounding() {
		return this.Rounding;
	}

	public void setRounding(String Rounding) {
		this.Rounding = Rounding;
	}

	public String getPositiveformat() {
		return this.Positiveformat;
	}

	public void setPositiveformat(String Positiveformat) {
		this.Positiveformat = Positiveformat;
	}

	public String getNegativeformat() {
		return this.Negativeformat;
	}

	public void setNegativeformat(String Negativeformat) {
		this.Negativeformat = Negativeformat;
	}

	public String getIsocode() {
		return this.Isocode;
	}

	public void setIsocode(String Isocode) {
		this.Isocode = Isocode;
	}

	public String getType() {
		return this.Type;
	}

	public void setType(String Type) {
		this.Type = Type;
	}

	public String getIsactive() {
		return this.Isactive;
	}

	public void setIsactive(String isactive) {
		this.Isactive = isactive;
	}

	/**
	 * Returns the live set, and changes made through it do not touch the currency fields of the
	 * Country objects inside.
	 */
	public Set<Country> getCountriesForSecondarycurrencyid() {
		return this.countriesForSecondarycurrencyid;
	}

	public void setCountriesForSecondarycurrencyid(
			Set<Country> countriesForSecondarycurrencyid) {
		this.countriesForSecondarycurrencyid = countriesForSecondarycurrencyid;
	}

	public Set<Country> getCountriesForCurrencyid() {
		return this.countriesForCurrencyid;
	}

	public void setCountriesForCurrencyid(Set<Country> countriesForCurrencyid) {
		this.countriesForCurrencyid = countriesForCurrencyid;
	}

}
