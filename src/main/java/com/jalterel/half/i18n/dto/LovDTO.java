/*
 * Carries one list-of-values header: its code, name, ids, flags and audit data, read and written
 * through plain accessors with no checks. Several values come in pairs, a raw field beside a
 * display string: createdbyid with createdbyidname, createdon with createdonstring, defaultvalueid
 * with defaultvalueName, and status with statusName. Each half is set on its own, so callers must
 * set both for them to agree. ListValuesDTO holds instances of this type both as its single
 * listMasterDTO and in its listMasterEntities list.
 */
package com.jalterel.half.i18n.dto;

import java.util.Date;

public class LovDTO {

    protected String createdbyid;
    protected String createdbyidname;
    protected Date createdon;
    protected Long defaultvalueid;
    /**
     * The has/is flags are plain Strings, not booleans; nothing in this class parses or restricts
     * them, and an unset flag is null.
     */
    protected String hasicon;
    protected String isdeletable;
    protected String isdeleted;
    protected String isinsertable;
    protected String isranked;
    protected String isupdatable;
    protected String listcode;
    protected String name;
    /**
     * A primitive long, so an unset listid reads as 0, while the boxed ids such as nameid and
     * defaultvalueid read as null when unset. A check for a missing id must test the form that
     * matches the field.
     */
    protected long listid;
    protected Long nameid;
    protected Long status;
    protected String valueformat;
    protected Long valuetype;


    /**
     * Display strings beside createdon, defaultvalueid and status; no setter derives them from the
     * raw values, so they stay null until set explicitly.
     */
    protected String createdonstring;
    protected String defaultvalueName;
    protected String statusName;

    public String getDefaultvalueName() {
        return defaultvalueName;
    }

    public void setDefaultvalueName(String defaultvalueName) {
        this.defaultvalueName = defaultvalueName;
    }

    public String getCreatedbyid() {
        return createdbyid;
    }

    public void setCreatedbyid(String value) {
        this.createdbyid = value;
    }

    public Date getCreatedon() {
        return createdon;
    }

    public void setCreatedon(Date value) {
        this.createdon = value;
    }


    public Long getDefaultvalueid() {
        return defaultvalueid;
    }

    public void setDefaultvalueid(Long defaultvalueid) {
        this.defaultvalueid = defaultvalueid;
    }

    public String getHasicon() {
        return hasicon;
    }

    public void setHasicon(String hasicon) {
        this.hasicon = hasicon;
    }

    public String getIsdeletable() {
        return isdeletable;
    }

    public void setIsdeletable(String isdeletable) {
        this.isdeletable = isdeletable;
    }

    public String getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(String isdeleted) {
        this.isdeleted = isdeleted;
    }

    public String getIsinsertable() {
        return isinsertable;
    }

    public void setIsinsertable(String isinsertable) {
        this.isinsertable = isinsertable;
    }

    public String getIsranked() {
        return isranked;
    }

    public void setIsranked(String isranked) {
        this.isranked = isranked;
    }

    public String getIsupdatable() {
        return isupdatable;
    }

    public void setIsupdatable(String isupdatable) {
        this.isupdatable = isupdatable;
    }

    public String getListcode() {
        return listcode;
    }

    public void setListcode(String listcode) {
        this.listcode = listcode;
    }


    public long getListid() {
        return listid;
    }

    public void setListid(long listid) {
        this.listid = listid;
    }

    public Long getNameid() {
        return nameid;
    }

    public void setNameid(Long nameid) {
        this.nameid = nameid;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getValueformat() {
        return valueformat;
    }

    public void setValueformat(String value) {
        this.valueformat = value;
    }


    public Long getValuetype() {
        return valuetype;
    }

    public void setValuetype(Long value) {
        this.valuetype = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns true for any menu argument, including null, so every action stays visible for list
     * headers. ListValuesDTO.isMenuItemVisible differs: it can return false based on its
     * isupdatable and islovdeletable flags.
     */
    public boolean isMenuItemVisible(String menu) {
        return true;
    }

    public String getCreatedonstring() {
        return createdonstring;
    }

    public void setCreatedonstring(String createdonstring) {
        this.createdonstring = createdonstring;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCreatedbyidname() {
        return createdbyidname;
    }

    public void setCreatedbyidname(String createdbyidname) {
        this.createdbyidname = createdbyidname;
    }
}
