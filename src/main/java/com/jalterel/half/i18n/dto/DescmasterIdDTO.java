/*
 * Holds a description id and a language id that together identify one DescmasterDTO. Both are
 * primitive longs defaulting to 0.
 */
package com.jalterel.half.i18n.dto;

public class DescmasterIdDTO {
	
	protected long descid;
	protected long langid;

	public long getDescid() {
		return descid;
	}

	public void setDescid(long value) {
		this.descid = value;
	}

	public long getLangid() {
		return langid;
	}

	public void setLangid(long value) {
		this.langid = value;
	}
}
