/*
 * Defines a list: its id and code, a name id, a default value id, a value type and format, String
 * flags for ranking, icon, deletion and allowed insert, update and delete, creator data, and the
 * set of Listvalue entries belonging to it. Each Listvalue in turn points back to a Listmaster. No
 * code here keeps the two sides in step, so callers adding a value must set both the set entry and
 * the value's listmaster.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Listmaster implements Serializable {
	/**
	 * A primitive long, so an unset id reads as 0; the other numeric fields are Long wrappers and
	 * can be null.
	 */
	private long Listid;

	private String Listcode;

	private Long Nameid;
	private Long Defaultvalueid;
	/**
	 * Stored as a String; no value is enforced here.
	 */
	private String Isranked;

	private Long Valuetype;

	private String Valueformat;
	private String Hasicon;
	private String Isdeleted;

	/**
	 * Three separate permission flags, each a String that is stored without checks.
	 */
	private String Isinsertable;
	private String Isupdatable;
	private String Isdeletable;
	private String Createdbyid;
	/**
	 * The Date reference is stored as given, so mutating the caller's object later changes this
	 * field.
	 */
	private Date Createdon;
	/**
	 * Starts empty so getListvalues returns a set rather than null for objects built with the
	 * empty or id-only constructor.
	 */
	private Set<Listvalue> listvalues = new HashSet<Listvalue>(0);

	public Listmaster() {
	}

	public Listmaster(long Listid) {
		this.Listid = Listid;
	}

	/**
	 * Stores each argument as passed, including the listvalues set reference.
	 */
	public Listmaster(long Listid, Listvalue listvalue,

	String Listcode, Long Nameid, String Isranked, Long Valuetype,
			String Valueformat, String Hasicon, String Isdeleted,
			String Isinsertable, String Isupdatable, String Isdeletable,
			String Createdbyid, Date Createdon, Set<Listvalue> listvalues) {
		this.Listid = Listid;

		this.Listcode = Listcode;
		this.Nameid = Nameid;

		this.Isranked = Isranked;

		this.Valuetype = Valuetype;

		this.Valueformat = Valueformat;
		this.Hasicon = Hasicon;
		this.Isdeleted = Isdeleted;

		this.Isinsertable = Isinsertable;
		this.Isupdatable = Isupdatable;
		this.Isdeletable = Isdeletable;
		this.Createdbyid = Createdbyid;
		this.Createdon = Createdon;
		this.listvalues = listvalues;

	}

	public long getListid() {
		return this.Listid;
	}

	public void setListid(long Listid) {
		this.Listid = Listid;
	}

	public String getListcode() {
		return this.Listcode;
	}

	public void setListcode(String Listcode) {
		this.Listcode = Listcode;
	}

	public String getIsranked() {
		return this.Isranked;
	}

	public void setIsranked(String Isranked) {
		this.Isranked = Isranked;
	}


	public Long getNameid() {
		return Nameid;
	}

	public void setNameid(Long nameid) {
		Nameid = nameid;
	}

	public Long getValuetype() {
		return Valuetype;
	}

	public void setValuetype(Long valuetype) {
		Valuetype = valuetype;
	}

	public String getValueformat() {
		return this.Valueformat;
	}

	public void setValueformat(String Valueformat) {
		this.Valueformat = Valueformat;
	}

	public String getHasicon() {
		return this.Hasicon;
	}

	public void setHasicon(String Hasicon) {
		this.Hasicon = Hasicon;
	}

	public String getIsdeleted() {
		return this.Isdeleted;
	}

	public void setIsdeleted(String Isdeleted) {
		this.Isdeleted = Isdeleted;
	}

	public String getIsinsertable() {
		return this.Isinsertable;
	}

	public void setIsinsertable(String Isinsertable) {
		this.Isinsertable = Isinsertable;
	}

	public String getIsupdatable() {
		return this.Isupdatable;
	}

	public void setIsupdatable(String Isupdatable) {
		this.Isupdatable = Isupdatable;
	}

	public String getIsdeletable() {
		return this.Isdeletable;
	}

	public void setIsdeletable(String Isdeletable) {
		this.Isdeletable = Isdeletable;
	}

	public String getCreatedbyid() {
		return this.Createdbyid;
	}

	public void setCreatedbyid(String Createdbyid) {
		this.Createdbyid = Createdbyid;
	}

	public Date getCreatedon() {
		return this.Createdon;
	}

	public void setCreatedon(Date Createdon) {
		this.Createdon = Createdon;
	}

	public Set<Listvalue> getListvalues() {
		return this.listvalues;
	}

	/**
	 * Swaps the whole set reference; the listmaster field of the contained values is left
	 * unchanged.
	 */
	public void setListvalues(Set<Listvalue> listvalues) {
		this.listvalues = listvalues;
	}

	public Long getDefaultvalueid() {
		return Defaultvalueid;
	}

	/**
	 * Accepts null, which the Long type allows.
	 */
	public void setDefaultvalueid(Long defaultvalueid) {
		Defaultvalueid = defaultvalueid;
	}

}
