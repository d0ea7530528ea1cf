/*
 * DynDescmaster has the same shape as Descmaster, a text entry with a Language reference. It is
 * keyed by its own DynDescmasterId type, and its fields start with lower-case letters.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;

public class DynDescmaster implements Serializable {

	/**
	 * Fixed at 1, so Java serialization checks against this declared number rather than one
	 * computed from the class layout.
	 */
	private static final long serialVersionUID = 1L;
	private DynDescmasterId id;
	private String description;
	private String descshort;
	private String desckey;
	private String langversion;
	private Language language;

	public DynDescmaster() {
	}

	/**
	 * Sets only key and language, so the four text fields stay null.
	 */
	public DynDescmaster(DynDescmasterId id, Language language) {
		super();
		this.id = id;
		this.language = language;
	}

	/**
	 * The super call runs Object's constructor, which an implicit call would do anyway.
	 */
	public DynDescmaster(DynDescmasterId id, Language language, String description, String descshort, String desckey, String langversion) {
		super();
		this.id = id;
		this.language = language;
		this.description = description;
		this.descshort = descshort;
		this.desckey = desckey;
		this.langversion = langversion;
	}

	public DynDescmasterId getId() {
		return id;
	}

	public void setId(DynDescmasterId id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescshort() {
		return descshort;
	}

	public void setDescshort(String descshort) {
		this.descshort = descshort;
	}

	public String getDesckey() {
		return desckey;
	}

	public void setDesckey(String desckey) {
		this.desckey = desckey;
	}

	public String getLangversion() {
		return langversion;
	}

	public void setLangversion(String langversion) {
		this.langversion = langversion;
	}

	public Language getLanguage() {
		return language;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

}
