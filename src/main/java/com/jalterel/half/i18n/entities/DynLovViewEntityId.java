/*
 * Holds one row's worth of list data as a plain serializable bean: list-level fields (list id,
 * default value id, code, value type and format) followed by one value's description, language,
 * code, order, image path and id. The code only stores and returns values; it validates nothing,
 * so any field may be null. Instances come either empty, to be filled through the setters, or
 * fully populated through the positional constructor.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;
import java.math.BigDecimal;

public class DynLovViewEntityId implements Serializable {
	/**
	 * Fixed at 1L; changing it makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Fields describing the list as a whole, repeated unchanged on every row that belongs to the
	 * same list.
	 */
	private BigDecimal listid;
	private BigDecimal defaultvalueid;
	private String listcode;
	private BigDecimal valuetype;
	private String valueformat;

	/**
	 * Fields describing a single value and its text in one language; langid and langversion
	 * identify which language the text belongs to.
	 */
	private BigDecimal descid;
	private BigDecimal langid;
	private String description;
	private String descshort;
	private String desckey;
	private String langversion;
	private String valuecode;
	private String valueorder;
	private String imagepath;
	/**
	 * Held as a String, whereas Listvalue keeps its value id as a long, so any code moving ids
	 * between the two must convert.
	 */
	private String valueid;

	public DynLovViewEntityId() {
	}

	/**
	 * Parameters follow the field declaration order exactly. Several neighbouring ones share a
	 * type (BigDecimal or String), so swapping two arguments still compiles but silently stores
	 * values in the wrong fields.
	 */
	public DynLovViewEntityId(BigDecimal listid, BigDecimal defaultvalueid,
			String listcode, BigDecimal valuetype, String valueformat,
			BigDecimal descid, BigDecimal langid, String description,
			String descshort, String desckey, String langversion,
			String valuecode, String valueorder, String imagepath,
			String valueid) {
		this.listid = listid;
		this.defaultvalueid = defaultvalueid;
		this.listcode = listcode;
		this.valuetype = valuetype;
		this.valueformat = valueformat;
		this.descid = descid;
		this.langid = langid;
		this.description = description;
		this.descshort = descshort;
		this.desckey = desckey;
		this.langversion = langversion;
		this.valuecode = valuecode;
		this.valueorder = valueorder;
		this.imagepath = imagepath;
		this.valueid = valueid;
	}

	public BigDecimal getListid() {
		return listid;
	}

	public void setListid(BigDecimal listid) {
		this.listid = listid;
	}

	public BigDecimal getDefaultvalueid() {
		return defaultvalueid;
	}

	public void setDefaultvalueid(BigDecimal defaultvalueid) {
		this.defaultvalueid = defaultvalueid;
	}

	public String getListcode() {
		return listcode;
	}

	public void setListcode(String listcode) {
		this.listcode = listcode;
	}

	public BigDecimal getValuetype() {
		return valuetype;
	}

	public void setValuetype(BigDecimal valuetype) {
		this.valuetype = valuetype;
	}

	public String getValueformat() {
		return valueformat;
	}

	public void setValueformat(String valueformat) {
		this.valueformat = valueformat;
	}

	public BigDecimal getDescid() {
		return descid;
	}

	public void setDescid(BigDecimal descid) {
		this.descid = descid;
	}

	public BigDecimal getLangid() {
		return langid;
	}

	public void setLangid(BigDecimal langid) {
		this.langid = langid;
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

	public String getValuecode() {
		return valuecode;
	}

	public void setValuecode(String valuecode) {
		this.valuecode = valuecode;
	}

	public String getValueorder() {
		return valueorder;
	}

	public void setValueorder(String valueorder) {
		this.valueorder = valueorder;
	}

	public String getImagepath() {
		return imagepath;
	}

	public void setImagepath(String imagepath) {
		this.imagepath = imagepath;
	}

	public String getValueid() {
		return valueid;
	}

	public void setValueid(String valueid) {
		this.valueid = valueid;
	}

}
