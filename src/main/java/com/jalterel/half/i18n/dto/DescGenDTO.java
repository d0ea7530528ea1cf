/*
 * Pairs a numeric id with a description key, using plain getters and setters with no checks.
 */
package com.jalterel.half.i18n.dto;

public class DescGenDTO {
  
	protected long id;
	protected String desckey;

    public String getDesckey() {
		return desckey;
	}

	public void setDesckey(String desckey) {
		this.desckey = desckey;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}	
	
}
