/*
 * Defines one dynamic list: its id, code, name id, value type and format, and creation data. It
 * also holds String flags for icons, ranking and insert, update or delete permissions, plus a
 * single DynListValueDTO and a lazily created list of them. Values pass through unchanged, with no
 * parsing of the flags.
 */
package com.jalterel.half.i18n.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynListMasterDTO { 
	protected String createdbyid;
	protected Date createdon;
	/**
	 * Each flag is a String, not a boolean. Whatever encoding callers use is stored unchanged.
	 */
	protected String hasicon;
	protected String isdeletable;
	protected String isdeleted;
	protected String isinsertable;
	protected String isranked;
	protected String isupdatable;
	protected String listcode;
	protected long listid;
	/**
	 * This single value is separate from the dynlistvalues list, and nothing here links the two.
	 */
	protected DynListValueDTO dynlistvalueDTO;	
	protected List<DynListValueDTO> dynlistvalues;
	protected long nameid;
	protected String valueformat;
	/**
	 * The value type is a long code and the value format a free string. Neither is interpreted
	 * here.
	 */
	protected long valuetype;
	
	public String getCreatedbyid() {
		return createdbyid;
	}
	public void setCreatedbyid(String createdbyid) {
		this.createdbyid = createdbyid;
	}
	public Date getCreatedon() {
		return createdon;
	}
	public void setCreatedon(Date createdon) {
		this.createdon = createdon;
	}
	public String getHasicon(){
		return hasicon;
	}
	public void setHasicon(String hasicon){
		this.hasicon = hasicon;
	}
	public String getIsdeletable(){
		return isdeletable;
	}
	public void setIsdeletable(String isdeletable){
		this.isdeletable=isdeletable;
	}
	public String getIsdeleted(){
		return isdeleted;
	}
	public void setIsdeleted(String isdeleted){
		this.isdeleted = isdeleted;
	}
	public String getIsinsertable(){
		return isinsertable;
	}
	public void setIsinsertable(String isinsertable){
		this.isinsertable = isinsertable;
	}
	public String getIsranked(){
		return isranked;
	}
	public void setIsranked(String isranked){
		this.isranked = isranked;
	}
	public String getIsupdatable(){
		return isupdatable;
	}
	public void setIsupdatable(String isupdatable){
		this.isupdatable = isupdatable;
	}
	public String getListcode(){
		return listcode;
	}
	public void setListcode(String listcode){
		this.listcode = listcode;
	}
	public long getListid(){
		return listid;
	}
	public void setListid(long listid){
		this.listid = listid;
	}
	/**
	 * The accessor names spell DynListvalue, so bean tools see the properties dynListvalueDTO and
	 * dynListvalues, not the field names.
	 */
	public DynListValueDTO getDynListvalueDTO(){
		return dynlistvalueDTO;
	}
	public void setDynListvalueDTO(DynListValueDTO dynlistvalueDTO){
		this.dynlistvalueDTO = dynlistvalueDTO;
	}
	/**
	 * This never returns null. After the first call, the same stored list comes back, so additions
	 * to it persist.
	 */
	public List<DynListValueDTO> getDynListvalues(){
		if(dynlistvalues == null){
			dynlistvalues= new ArrayList<DynListValueDTO>();			
		}
		return dynlistvalues;
	}
	/**
	 * The setter stores the given list itself. Setting null makes the next get create and keep a
	 * new empty list.
	 */
	public void setDynListvalues(List<DynListValueDTO> dynlistvalues){
		this.dynlistvalues = dynlistvalues;
	}
	public long getNameid(){
		return nameid;
	}
	public void setNameid(long nameid){
		this.nameid = nameid;
	}
	public String getValueformat(){
		return valueformat;
	}
	public void setValueformat(String valueformat){
		this.valueformat = valueformat;
	}
	/**
	 * Like nameid and listid, this defaults to 0 when never set.
	 */
	public long getValuetype(){
		return valuetype;
	}
	public void setValuetype(long valuetype){
		this.valuetype = valuetype;
	}

}
