/*
 * Has the same description-per-language shape as DescmasterDTO, keyed by a DynDescmasterIdDTO. It
 * adds audit data: creator and modifier ids plus creation and modification dates. The class only
 * stores values and derives nothing.
 */
package com.jalterel.half.i18n.dto;

import java.util.Date;

public class DynDescmasterDTO {
	protected String desckey;
	protected String description;
	protected String descshort;
	/**
	 * This is null until set. Nothing ties its langid to languageDTO.
	 */
	protected DynDescmasterIdDTO id;
	protected LanguageDTO languageDTO;
	protected String langversion;
	/**
	 * This defaults to 0 and is stored exactly as given.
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

	public DynDescmasterIdDTO getId() {
		return id;
	}

	public void setId(DynDescmasterIdDTO value) {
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
	
	/**
	 * The audit fields are private, unlike the protected fields above, so subclasses reach them
	 * only through these accessors. Being Long, the ids can be null, which tells an unset id apart
	 * from 0.
	 */
	private Long createdbyid;
	public Long getCreatedbyid() {
		return createdbyid;
	}
	public void setCreatedbyid(Long createdbyid) {
		this.createdbyid = createdbyid;
	}
	public Long getModifiedbyid() {
		return modifiedbyid;
	}
	public void setModifiedbyid(Long modifiedbyid) {
		this.modifiedbyid = modifiedbyid;
	}
	/**
	 * The Date setters store the caller's object itself, so changing that object later changes
	 * this DTO.
	 */
	public Date getCreatedon() {
		return createdon;
	}
	public void setCreatedon(Date createdon) {
		this.createdon = createdon;
	}
	public Date getModifiedon() {
		return modifiedon;
	}
	public void setModifiedon(Date modifiedon) {
		this.modifiedon = modifiedon;
	}
	/**
	 * These three fields are declared after the accessors that use them, which Java allows.
	 */
	private Long modifiedbyid;
	private Date createdon;
	private Date modifiedon;
	

	
	
}
