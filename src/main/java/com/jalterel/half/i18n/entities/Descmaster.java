/*
 * Descmaster is a serializable bean for a text entry keyed by a DescmasterId pair of description
 * and language ids, with a Language reference and the text fields.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;

public class Descmaster implements Serializable {

	/**
	 * Langid inside this key and the language field are set separately, and nothing here checks
	 * that they refer to the same language.
	 */
	private DescmasterId id;
	private Language language;
	private String Description;
	private String Descshort;
	private String Desckey;
	private String Langversion;

	public Descmaster() {
	}

	/**
	 * Sets only the key and language, so Description, Descshort, Desckey and Langversion stay
	 * null.
	 */
	public Descmaster(DescmasterId id, Language language) {
		this.id = id;
		this.language = language;
	}

	/**
	 * Stores every argument as given with no checks.
	 */
	public Descmaster( DescmasterId id, Language language, String Description, String Descshort,
			String Desckey, String Langversion) {
		this.id = id;
		this.language = language;
		this.Description = Description;
		this.Descshort = Descshort;
		this.Desckey = Desckey;
		this.Langversion = Langversion;
	}

	public DescmasterId getId() {
		return this.id;
	}

	public void setId(DescmasterId id) {
		this.id = id;
	}

	public Language getLanguage() {
		return this.language;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	public String getDescription() {
		return this.Description;
	}

	public void setDescription(String Description) {
		this.Description = Description;
	}

	public String getDescshort() {
		return this.Descshort;
	}

	public void setDescshort(String Descshort) {
		this.Descshort = Descshort;
	}

	public String getDesckey() {
		return this.Desckey;
	}

	public void setDesckey(String Desckey) {
		this.Desckey = Desckey;
	}

	public String getLangversion() {
		return this.Langversion;
	}

	public void setLangversion(String Langversion) {
		this.Langversion = Langversion;
	}

}
