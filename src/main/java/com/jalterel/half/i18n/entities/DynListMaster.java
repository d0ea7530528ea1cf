/*
 * DynListMaster is a serializable bean for a list definition: a code, a name id, a value type and
 * format, flag strings and creation data. It links to DynListValue twice, through a single
 * dynlistvalue reference and the set dynlistvalues. DynListValue in turn holds one DynListMaster
 * and a set of them. No method here updates the other side of either link, so callers keep both in
 * step.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class DynListMaster implements Serializable {

	private static final long serialVersionUID = 1L;
	private long Listid;
	private DynListValue dynlistvalue;
	private String Listcode;
	private long Nameid;
	private String Isranked;
	private long Valuetype;
	private String Valueformat;
	/**
	 * Flags such as Hasicon and the Is fields are plain strings, and no method here reads or
	 * checks their content.
	 */
	private String Hasicon;
	private String Isdeleted;
	private String Isinsertable;
	private String Isupdatable;
	private String Isdeletable;
	private String Createdbyid;
	private Date Createdon;
	/**
	 * Starts empty, so getDynlistvalues returns a usable set on a new instance until a constructor
	 * or setter replaces it, possibly with null.
	 */
	private Set<DynListValue> dynlistvalues = new HashSet<DynListValue>(0);

	public DynListMaster() {
		super();
	}

	/**
	 * The parameter differs from the field Listid only in case, so the bare assignment writes the
	 * field. Every other field keeps its default, 0 or null.
	 */
	public DynListMaster(long listid) {
		super();
		Listid = listid;
	}
	
	/**
	 * Assigns each argument directly. dynlistvalues is taken as given, and createdon is the
	 * caller's Date object, not a copy.
	 */
	public DynListMaster(long listid, DynListValue dynlistvalue, String listcode, long nameid,
			String isranked, long valuetype, String valueformat, String hasicon, String isdeleted, String isinsertable,
			String isupdatable, String isdeletable, String createdbyid, Date createdon, Set<DynListValue> dynlistvalues) {
		super();
		Listid = listid;
		this.dynlistvalue = dynlistvalue;
		Listcode = listcode;
		Nameid = nameid;
		Isranked = isranked;
		Valuetype = valuetype;
		Valueformat = valueformat;
		Hasicon = hasicon;
		Isdeleted = isdeleted;
		Isinsertable = isinsertable;
		Isupdatable = isupdatable;
		Isdeletable = isdeletable;
		Createdbyid = createdbyid;
		Createdon = createdon;
		this.dynlistvalues = dynlistvalues;
	}

	public long getListid() {
		return Listid;
	}

	public void setListid(long listid) {
		Listid = listid;
	}

	public DynListValue getDynlistvalue() {
		return dynlistvalue;
	}

	public void setDynlistvalue(DynListValue dynlistvalue) {
		this.dynlistvalue = dynlistvalue;
	}

	public String getListcode() {
		return Listcode;
	}

	public void setListcode(String listcode) {
		Listcode = listcode;
	}

	public long getNameid() {
		return Nameid;
	}

	public void setNameid(long nameid) {
		Nameid = nameid;
	}

	public String getIsranked() {
		return Isranked;
	}

	public void setIsranked(String isranked) {
		Isranked = isranked;
	}

	public long getValuetype() {
		return Valuetype;
	}

	public void setValuetype(long valuetype) {
		Valuetype = valuetype;
	}

	public String getValueformat() {
		return Valueformat;
	}

	public void setValueformat(String valueformat) {
		Valueformat = valueformat;
	}

	public String getHasicon() {
		return Hasicon;
	}

	public void setHasicon(String hasicon) {
		Hasicon = hasicon;
	}

	public String getIsdeleted() {
		return Isdeleted;
	}

	public void setIsdeleted(String isdeleted) {
		Isdeleted = isdeleted;
	}

	public String getIsinsertable() {
		return Isinsertable;
	}

	public void setIsinsertable(String isinsertable) {
		Isinsertable = isinsertable;
	}

	public String getIsupdatable() {
		return Isupdatable;
	}

	public void setIsupdatable(String isupdatable) {
		Isupdatable = isupdatable;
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

	/**
	 * Returns the live set, so changes through it change this list's values.
	 */
	public Set<DynListValue> getDynlistvalues() {
		return dynlistvalues;
	}

	public void setDynlistvalues(Set<DynListValue> dynlistvalues) {
		this.dynlistvalues = dynlistvalues;
	}

}
