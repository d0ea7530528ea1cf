/*
 * DynListValue is a serializable bean for one entry of a list, with a code, an order string, an
 * image path, flag strings and creation data. It holds one DynListMaster reference and a set of
 * DynListMaster objects, mirroring the two links DynListMaster keeps to it. None of its methods
 * updates the master side.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class DynListValue implements Serializable {

	private static final long serialVersionUID = 1L;
	private long Valueid;
	private DynListMaster dynlistmaster;
	/**
	 * A bare long rather than an object reference, so nothing here loads or checks what it points
	 * to.
	 */
	private long Descid;
	private String Valuecode;
	/**
	 * Held as a String, and no method here parses it as a number.
	 */
	private String Valueorder;
	private String Imagepath;
	private String Isdeleted;
	private String Isdeletable;
	private String Createdbyid;
	private Date Createdon;
	/**
	 * Starts as an empty set, so a new instance never returns null here until a constructor or
	 * setter passes null.
	 */
	private Set<DynListMaster> dynlistmasters = new HashSet<DynListMaster>(0);

	public DynListValue() {
		super();
	}

	/**
	 * Sets only Valueid, so the other longs stay 0 and every object field null.
	 */
	public DynListValue(long valueid) {
		super();
		Valueid = valueid;
	}
	
	/**
	 * Stores each argument as given, the Date and set included, with no copying or checks.
	 */
	public DynListValue(long valueid, DynListMaster dynlistmaster, long descid, String valuecode, String valueorder,
			String imagepath, String isdeleted, String isdeletable, String createdbyid, Date createdon,
			Set<DynListMaster> dynlistmasters) {
		super();
		Valueid = valueid;
		this.dynlistmaster = dynlistmaster;
		Descid = descid;
		Valuecode = valuecode;
		Valueorder = valueorder;
		Imagepath = imagepath;
		Isdeleted = isdeleted;
		Isdeletable = isdeletable;
		Createdbyid = createdbyid;
		Createdon = createdon;
		this.dynlistmasters = dynlistmasters;
	}

	public long getValueid() {
		return Valueid;
	}

	public void setValueid(long valueid) {
		Valueid = valueid;
	}

	public DynListMaster getDynlistmaster() {
		return dynlistmaster;
	}

	public void setDynlistmaster(DynListMaster dynlistmaster) {
		this.dynlistmaster = dynlistmaster;
	}

	public long getDescid() {
		return Descid;
	}

	public void setDescid(long descid) {
		Descid = descid;
	}

	public String getValuecode() {
		return Valuecode;
	}

	public void setValuecode(String valuecode) {
		Valuecode = valuecode;
	}

	public String getValueorder() {
		return Valueorder;
	}

	public void setValueorder(String valueorder) {
		Valueorder = valueorder;
	}

	public String getImagepath() {
		return Imagepath;
	}

	public void setImagepath(String imagepath) {
		Imagepath = imagepath;
	}

	public String getIsdeleted() {
		return Isdeleted;
	}

	public void setIsdeleted(String isdeleted) {
		Isdeleted = isdeleted;
	}

	public String getIsdeletable() {
		return Isdeletable;
	}

	public void setIsdeletable(String isdeletable) {
		Isdeletable = isdeletable;
	}

	public String getCreatedbyid() {
		return Createdbyid;
	}

	public void setCreatedbyid(String createdbyid) {
		Createdbyid = createdbyid;
	}

	public Date getCreatedon() {
		return Createdon;
	}

	public void setCreatedon(Date createdon) {
		Createdon = createdon;
	}

	public Set<DynListMaster> getDynlistmasters() {
		return dynlistmasters;
	}

	public void setDynlistmasters(Set<DynListMaster> dynlistmasters) {
		this.dynlistmasters = dynlistmasters;
	}

}
