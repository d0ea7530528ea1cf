package com.jalterel.half.i18n.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Plain holder for one dynamic list value. Every setter stores its argument as given, with no
 * checks, so nulls and empty strings pass straight through.
 */
public class DynListValueDTO {

    protected String createdbyid;
    protected Date createdon;
    /**
     * This is a primitive long, so an unset descid reads as 0 and cannot be told apart from a real
     * 0. The same holds for valueid.
     */
    protected long descid;
    protected String desckey;
    protected String description;
    protected String imagepath;
    /**
     * Flags are kept as text rather than boolean. No set of allowed values is enforced here, so
     * callers must agree on the exact spelling they compare against.
     */
    protected String isdeletable;
    protected String isdeleted;
    /**
     * The single dynlistmasterDTO is independent of the dynlistmasters list, and setting one never
     * adds to or removes from the other.
     */
    protected DynListMasterDTO dynlistmasterDTO;
    protected List<DynListMasterDTO> dynlistmasters;
    protected String valuecode;
    protected long valueid;
    /**
     * The order is text, so comparing two values as strings puts "10" before "9". Parse it before
     * sorting numerically.
     */
    protected String valueorder;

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
        createdbyid = value;
    }

    /**
     * Gets the value of the createdon property.
     *
     * @return possible object is
     *     {@link Date }
     *
     */
    public Date getCreatedon() {
        // This returns the stored Date instance itself. Date is mutable, so changing it through
        // the returned reference changes this object too.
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
        createdon = value;
    }

    /**
     * Gets the value of the descid property.
     *
     */
    public long getDescid() {
        return descid;
    }

    /**
     * Sets the value of the descid property.
     *
     */
    public void setDescid(long value) {
        descid = value;
    }

    /**
     * Gets the value of the desckey property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getDesckey() {
        return desckey;
    }

    /**
     * Sets the value of the desckey property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setDesckey(String value) {
        desckey = value;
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
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        description = value;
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
        imagepath = value;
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
        isdeletable = value;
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
        isdeleted = value;
    }

    /**
     * Gets the value of the dynlistmasterDTO property.
     *
     * @return possible object is
     *     {@link DynListMasterDTO }
     *
     */
    public DynListMasterDTO getDynListmasterDTO() {
        // The accessor pair is named getDynListmasterDTO/setDynListmasterDTO, so bean tools see
        // the property as "dynListmasterDTO", not as the field name "dynlistmasterDTO".
        return dynlistmasterDTO;
    }

    /**
     * Sets the value of the dynlistmasterDTO property.
     *
     * @param value allowed object is
     *     {@link DynListMasterDTO }
     *
     */
    public void setDynListmasterDTO(DynListMasterDTO value) {
        dynlistmasterDTO = value;
    }

    /**
     * Gets the value of the dynlistmasters property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDynListmasters().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DynListMasterDTO }
     *
     *
     */
    public List<DynListMasterDTO> getDynListmasters() {
        // The list is created on first read so the getter never returns null. Later calls return
        // the same instance until the setter replaces it.
        if (dynlistmasters == null) {
            dynlistmasters = new ArrayList<DynListMasterDTO>();
        }
        return dynlistmasters;
    }

    /**
     * @param dynlistmasters the dynlistmasters to set.
     */
    public void setDynListmasters(List<DynListMasterDTO> dynlistmasters) {
        // This stores the caller's list by reference, so later changes on either side are shared.
        // Passing null only resets the field, and the next getDynListmasters call starts a fresh
        // empty list.
        this.dynlistmasters = dynlistmasters;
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
        valuecode = value;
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
        valueid = value;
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
        valueorder = value;
    }

}
