package com.jalterel.half.i18n.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * List definition together with its values. listvalues has no setter and is filled through the
 * live list that getListvalues returns.
 */
public class ListmasterDTO {

    protected String createdbyid;
    protected Date createdon;
    protected String hasicon;
    protected String isdeletable;
    protected String isdeleted;
    /**
     * The is* flags are text, and this class never reads them, so their meaning depends on the
     * spelling callers agree on.
     */
    protected String isinsertable;
    protected String isranked;
    protected String isupdatable;
    protected String listcode;
    /**
     * This is a primitive long, so an unset listid is 0. nameid and valuetype are Long and stay
     * null until set.
     */
    protected long listid;
    /**
     * The single listvalueDTO is held apart from listvalues; setting it does not add it to the
     * list.
     */
    protected ListvalueDTO listvalueDTO;
    /**
     * ListvalueDTO points back through listmasterDTO and listmasters, so the two types can form a
     * cycle. Nothing here prevents one, so recursive walks such as deep copies or equality checks
     * must track visited objects.
     */
    protected List<ListvalueDTO> listvalues;
    protected Long nameid;
    /**
     * valueformat is stored as given and is not checked against valuetype.
     */
    protected String valueformat;
    protected Long valuetype;

    /**
     * Gets the value of the createdbyid property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getCreatedbyid() {
        return createdbyid;
    }

    /**
     * Sets the value of the createdbyid property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setCreatedbyid(String value) {
        this.createdbyid = value;
    }

    /**
     * Gets the value of the createdon property.
     *
     * @return possible object is
     *     {@link Date }
     *
     */
    public Date getCreatedon() {
        // This returns the stored Date itself. It is mutable, so changes made through it show in
        // this object.
        return createdon;
    }

    /**
     * Sets the value of the createdon property.
     *
     * @param value allowed object is
     *     {@link Date }
     *
     */
    public void setCreatedon(Date value) {
        this.createdon = value;
    }

    /**
     * Gets the value of the hasicon property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getHasicon() {
        return hasicon;
    }

    /**
     * Sets the value of the hasicon property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setHasicon(String value) {
        this.hasicon = value;
    }

    /**
     * Gets the value of the isdeletable property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getIsdeletable() {
        return isdeletable;
    }

    /**
     * Sets the value of the isdeletable property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setIsdeletable(String value) {
        this.isdeletable = value;
    }

    /**
     * Gets the value of the isdeleted property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getIsdeleted() {
        return isdeleted;
    }

    /**
     * Sets the value of the isdeleted property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setIsdeleted(String value) {
        this.isdeleted = value;
    }

    /**
     * Gets the value of the isinsertable property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getIsinsertable() {
        return isinsertable;
    }

    /**
     * Sets the value of the isinsertable property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setIsinsertable(String value) {
        this.isinsertable = value;
    }

    /**
     * Gets the value of the isranked property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getIsranked() {
        return isranked;
    }

    /**
     * Sets the value of the isranked property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setIsranked(String value) {
        this.isranked = value;
    }

    /**
     * Gets the value of the isupdatable property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getIsupdatable() {
        return isupdatable;
    }

    /**
     * Sets the value of the isupdatable property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setIsupdatable(String value) {
        this.isupdatable = value;
    }

    /**
     * Gets the value of the listcode property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getListcode() {
        return listcode;
    }

    /**
     * Sets the value of the listcode property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setListcode(String value) {
        this.listcode = value;
    }

    /**
     * Gets the value of the listid property.
     *
     */
    public long getListid() {
        return listid;
    }

    /**
     * Sets the value of the listid property.
     *
     */
    public void setListid(long value) {
        this.listid = value;
    }

    /**
     * Gets the value of the listvalueDTO property.
     *
     * @return possible object is
     *     {@link ListvalueDTO }
     *
     */
    public ListvalueDTO getListvalueDTO() {
        return listvalueDTO;
    }

    /**
     * Sets the value of the listvalueDTO property.
     *
     * @param value allowed object is
     *     {@link ListvalueDTO }
     *
     */
    public void setListvalueDTO(ListvalueDTO value) {
        this.listvalueDTO = value;
    }

    /**
     * Gets the value of the listvalues property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the listvalues property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getListvalues().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ListvalueDTO }
     *
     *
     */
    public List<ListvalueDTO> getListvalues() {
        // The list is created on first access so callers can add to it without a null check. The
        // same instance is returned on every later call.
        if (listvalues == null) {
            listvalues = new ArrayList<ListvalueDTO>();
        }
        return listvalues;
    }

    /**
     * Gets the value of the nameid property.
     *
     * @return possible object is
     *     {@link Long }
     *
     */
    public Long getNameid() {
        return nameid;
    }

    /**
     * Sets the value of the nameid property.
     *
     * @param value allowed object is
     *     {@link Long }
     *
     */
    public void setNameid(Long value) {
        this.nameid = value;
    }

    /**
     * Gets the value of the valueformat property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getValueformat() {
        return valueformat;
    }

    /**
     * Sets the value of the valueformat property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setValueformat(String value) {
        this.valueformat = value;
    }

    /**
     * Gets the value of the valuetype property.
     *
     * @return possible object is
     *     {@link Long }
     *
     */
    public Long getValuetype() {
        return valuetype;
    }

    /**
     * Sets the value of the valuetype property.
     *
     * @param value allowed object is
     *     {@link Long }
     *
     */
    public void setValuetype(Long value) {
        this.valuetype = value;
    }

}
