/*
 * Describes one language: its numeric id, name id, ISO code, date format, text alignment, version
 * and validity flag, and two associated collections of Descmaster and Country objects. Both
 * collections start as empty HashSets, so objects built with the empty or id-only constructor
 * never return null from their getters. The full constructor and the setters replace these sets
 * with whatever reference is passed, null included.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Language implements Serializable {
	/**
	 * A primitive long, so an unset id reads as 0 rather than null.
	 */
	private long Langid;

	private String Nameid;
	private String Langisocode;
	private String Dateformat;
	/**
	 * Yes/no style flags are kept as Strings; nothing here limits them to particular values.
	 */
	private String Isleftaligned;
	private String Langversion;
	private String Islangvalid;
	/**
	 * Created with capacity 0 because most instances may hold no entries; the set grows on the
	 * first add.
	 */
	private Set<Descmaster> descmasters = new HashSet<Descmaster>(0);
	private Set<Country> countries = new HashSet<Country>(0);

	public Language() {
	}

	/**
	 * Sets only the id; every String field stays null and both sets stay empty.
	 */
	public Language(long Langid) {
		this.Langid = Langid;
	}

	public Language(long Langid, String Nameid, String Langisocode,
			String Dateformat, String Isleftaligned, String Langversion,
			String Islangvalid, Set<Descmaster> descmasters,
			Set<Country> countries) {
		this.Langid = Langid;
		this.Nameid = Nameid;
		this.Langisocode = Langisocode;
		this.Dateformat = Dateformat;
		this.Isleftaligned = Isleftaligned;
		this.Langversion = Langversion;
		this.Islangvalid = Islangvalid;
		this.descmasters = descmasters;
		this.countries = countries;
	}

	public long getLangid() {
		return Langid;
	}

	public void setLangid(long Langid) {
		this.Langid = Langid;
	}

	public String getNameid() {
		return Nameid;
	}

	public void setNameid(String Nameid) {
		this.Nameid = Nameid;
	}

	public String getLangisocode() {
		return Langisocode;
	}

	public void setLangisocode(String Langisocode) {
		this.Langisocode = Langisocode;
	}

	public String getDateformat() {
		return Dateformat;
	}

	public void setDateformat(String Dateformat) {
		this.Dateformat = Dateformat;
	}

	public String getIsleftaligned() {
		return Isleftaligned;
	}

	public void setIsleftaligned(String Isleftaligned) {
		this.Isleftaligned = Isleftaligned;
	}

	public String getLangversion() {
		return Langversion;
	}

	public void setLangversion(String Langversion) {
		this.Langversion = Langversion;
	}

	public String getIslangvalid() {
		return Islangvalid;
	}

	public void setIslangvalid(String Islangvalid) {
		this.Islangvalid = Islangvalid;
	}

	public Set<Descmaster> getDescmasters() {
		return descmasters;
	}

	/**
	 * Replaces the set reference rather than copying entries, so later changes to the passed set
	 * show up here.
	 */
	public void setDescmasters(Set<Descmaster> descmasters) {
		this.descmasters = descmasters;
	}

	public Set<Country> getCountries() {
		return countries;
	}

	public void setCountries(Set<Country> countries) {
		this.countries = countries;
	}

}
