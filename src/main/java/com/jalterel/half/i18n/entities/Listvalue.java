/*
 * Represents one entry of a list: its id, the owning Listmaster, a description id, a code, a sort
 * order, an image path, deletion flags, creator data, a modification timestamp and a further set
 * of Listmaster objects. The class only holds state and does no validation, and both collections
 * and references are stored exactly as supplied.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Listvalue implements Serializable {
	/**
	 * A primitive long, so an unset value id reads as 0.
	 */
	private long Valueid;

	/**
	 * Back reference to the owning list. Listmaster.listvalues is the matching side, and setting
	 * one side does not update the other.
	 */
	private Listmaster listmaster;

	private Long Descid;
	private String Valuecode;
	/**
	 * A String, so any sort on it compares text: "10" comes before "9" unless the values are
	 * padded or converted first.
	 */
	private String Valueorder;
	private String Imagepath;
	private String Isdeleted;
	private String Isdeletable;
	private String Createdbyid;
	private Date Createdon;
	/**
	 * Starts as an empty set so the getter never returns null for objects built with the empty or
	 * id-only constructor.
	 */
	private Set<Listmaster> listmasters = new HashSet<Listmaster>(0);
	/**
	 * A java.sql.Timestamp, while Createdon uses java.util.Date; a Timestamp can carry
	 * nanoseconds.
	 */
	private Timestamp Modifiedon;

	public Listvalue() {
	}

	public Listvalue(long Valueid) {
		this.Valueid = Valueid;
	}

	/**
	 * Descid arrives as a primitive long and is autoboxed into the Long field, so this constructor
	 * can never leave it null; only setDescid can.
	 */
	public Listvalue(long Valueid, Listmaster listmaster, long Descid,
			String Valuecode, String Valueorder, String Imagepath,
			String Isdeleted, String Isdeletable, String Createdbyid,
			Date Createdon, Set<Listmaster> listmasters, Timestamp Modifiedon) {
		this.Valueid = Valueid;
		this.listmaster = listmaster;
		this.Descid = Descid;
		this.Valuecode = Valuecode;
		this.Valueorder = Valueorder;
		this.Imagepath = Imagepath;
		this.Isdeleted = Isdeleted;
		this.Isdeletable = Isdeletable;
		this.Createdbyid = Createdbyid;
		this.Createdon = Createdon;
		this.listmasters = listmasters;
		this.Modifiedon = Modifiedon;
	}

	public long getValueid() {
		return this.Valueid;
	}

	public void setValueid(long Valueid) {
		this.Valueid = Valueid;
	}

	public Listmaster getListmaster() {
		return this.listmaster;
	}

	public void setListmaster(Listmaster listmaster) {
		this.listmaster = listmaster;
	}

	public Long getDescid() {
		return Descid;
	}

	public void setDescid(Long descid) {
		Descid = descid;
	}

	public String getValuecode() {
		return this.Valuecode;
	}

	public void setValuecode(String Valuecode) {
		this.Valuecode = Valuecode;
	}

	public String getValueorder() {
		return this.Valueorder;
	}

	public void setValueorder(String Valueorder) {
		this.Valueorder = Valueorder;
	}

	public String getImagepath() {
		return this.Imagepath;
	}

	public void setImagepath(String Imagepath) {
		this.Imagepath = Imagepath;
	}

	public String getIsdeleted() {
		return this.Isdeleted;
	}

	public void setIsdeleted(String Isdeleted) {
		this.Isdeleted = Isdeleted;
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

	public Set<Listmaster> getListmasters() {
		return this.listmasters;
	}

	public void setListmasters(Set<Listmaster> listmasters) {
		this.listmasters = listmasters;
	}

	public Timestamp getModifiedon() {
		return Modifiedon;
	}

	public void setModifiedon(Timestamp modifiedon) {
		Modifiedon = modifiedon;
	}

}
