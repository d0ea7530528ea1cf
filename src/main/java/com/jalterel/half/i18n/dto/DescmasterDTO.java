/*
 * Holds one description in one language, identified by a DescmasterIdDTO holding description and
 * language ids. It also holds the short text, key and language version for that language.
 */
package com.jalterel.half.i18n.dto;

public class DescmasterDTO {
	protected String desckey;
	protected String description;
	protected String descshort;
	/**
	 * This is null until set. Its langid is not kept in step with languageDTO below.
	 */
	protected DescmasterIdDTO id;
	protected LanguageDTO languageDTO;
	protected String langversion;
	/**
	 * This is a plain long that defaults to 0 and is never derived here.
	 */
	protected long notTranslatedToLang;

	
	public long getNotTranslatedToLang() {
		return notTranslatedToLang;
	}
	public void setNotTranslatedToLang(long notTranslatedToLang) {
		this.notTranslatedToLang = notTranslatedToLang;
	}
	public String getDesckey() {
		return desckey;
	}

	public void setDesckey(String value) {
		this.desckey = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getDescshort() {
		return descshort;
	}

	public void setDescshort(String value) {
		this.descshort = value;
	}

	public DescmasterIdDTO getId() {
		return id;
	}

	public void setId(DescmasterIdDTO value) {
		this.id = value;
	}

	public LanguageDTO getLanguageDTO() {
		return languageDTO;
	}

	public void setLanguageDTO(LanguageDTO value) {
		this.languageDTO = value;
	}

	public String getLangversion() {
		return langversion;
	}

	public void setLangversion(String value) {
		this.langversion = value;
	}
}
