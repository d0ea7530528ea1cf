package com.jalterel.half.i18n.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One value of a list, with audit and link fields. listmasters has no setter and is filled through
 * getListmasters.
 */
public class ListvalueDTO {

    protected String createdbyid;
    protected Date createdon;
    /**
     * descid and valueid are primitive longs and read 0 when unset.
     */
    protected long descid;
    protected String desckey;
    protected String description;
    protected String imagepath;
    protected String isdeletable;
    protected String isdeleted;
    /**
     * listmasterDTO is held apart from listmasters; setting one never changes the other.
     */
    protected ListmasterDTO listmasterDTO;
    protected List<ListmasterDTO> listmasters;
    protected String valuecode;
    protected long valueid;
    /**
     * The order is text, so string comparison puts "10" before "9".
     */
    protected String valueorder;
    /**
     * modifiedon changes only through its own setter; no other setter touches it.
     */
    protected Date modifiedon;
    /**
     * listcode is kept here as well as on ListmasterDTO, and nothing keeps this copy in step with
     * listmasterDTO.getListcode().
     */
    protected String listcode;

    public String getListcode() {
        return listcode;
    }

    public void setListcode(String listcode) {
        this.listcode = listcode;
    }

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
        // This returns the same mutable Date instance that was stored, not a copy.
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
     * Gets the value of the descid property.
     *
     */
    public long getDescid() {
        return descid;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the descid property.
     *
     */
    public void setDescid(long value) {
        this.descid = value;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the imagepath property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getImagepath() {
        return imagepath;
    }

    /**
     * Sets the value of the imagepath property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setImagepath(String value) {
        this.imagepath = value;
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
     * Gets the value of the listmasterDTO property.
     *
     * @return possible object is
     *     {@link ListmasterDTO }
     *
     */
    public ListmasterDTO getListmasterDTO() {
        return listmasterDTO;
    }

    /**
     * Sets the value of the listmasterDTO property.
     *
     * @param value allowed object is
     *     {@link ListmasterDTO }
     *
     */
    public void setListmasterDTO(ListmasterDTO value) {
        this.listmasterDTO = value;
    }

    /**
     * Gets the value of the listmasters property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the listmasters property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getListmasters().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ListmasterDTO }
     *
     *
     */
    public List<ListmasterDTO> getListmasters() {
        // The first access allocates an empty list, so the getter never returns null and every
        // caller shares that one list.
        if (listmasters == null) {
            listmasters = new ArrayList<ListmasterDTO>();
        }
        return listmasters;
    }

    /**
     * Gets the value of the valuecode property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getValuecode() {
        return valuecode;
    }

    /**
     * Sets the value of the valuecode property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setValuecode(String value) {
        this.valuecode = value;
    }

    /**
     * Gets the value of the valueid property.
     *
     */
    public long getValueid() {
        return valueid;
    }

    /**
     * Sets the value of the valueid property.
     *
     */
    public void setValueid(long value) {
        this.valueid = value;
    }

    /**
     * Gets the value of the valueorder property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getValueorder() {
        return valueorder;
    }

    /**
     * Sets the value of the valueorder property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setValueorder(String value) {
        this.valueorder = value;
    }

    public String getDesckey() {
        return desckey;
    }

    public void setDesckey(String desckey) {
        this.desckey = desckey;
    }

    public Date getModifiedon() {
        return modifiedon;
    }

    public void setModifiedon(Date modifiedon) {
        this.modifiedon = modifiedon;
    }
}
