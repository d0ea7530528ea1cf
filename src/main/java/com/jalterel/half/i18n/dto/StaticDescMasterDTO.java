package com.jalterel.half.i18n.dto;

/**
 * One static description looked up by its desckey. StaticDescMasterAPI fills it from a Descmaster
 * row; descid and langId are primitive longs, so they read 0 when never set.
 */
public class StaticDescMasterDTO {
	protected long descid;
	protected long langId;
	protected LanguageDTO languageDTO;
	protected String description;
	protected String shortdescription;
	protected String desckey;

	public long getDescid() {
		return descid;
	}

	public void setDescid(long value) {
		this.descid = value;
	}

	/**
	 * Holds the same langid as languageDTO when StaticDescMasterAPI sets both; nothing keeps the
	 * two in step afterwards.
	 */
	public void setLangId(long value) {
		this.langId = value;
	}

	public LanguageDTO getLanguageDTO() {
		return languageDTO;
	}

	public void setLanguageDTO(LanguageDTO value) {
		this.languageDTO = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getShortdescription() {
		return shortdescription;
	}

	public void setShortdescription(String value) {
		this.shortdescription = value;
	}

	public String getDesckey() {
		return desckey;
	}

	public void setDesckey(String value) {
		this.desckey = value;
	}
}
