package com.jalterel.half.i18n.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * List-value row for display and editing. Besides its stored fields, it answers menu visibility
 * from isupdatable and islovdeletable.
 */
public class ListValuesDTO {

    protected String createdbyid;
    protected Date createdon;
    protected Long descid;
    protected String imagepath;
    protected String isdeletable;
    protected String isdeleted;
    protected List<LovDTO> listMasterEntities;

    /**
     * The single listMasterDTO is held apart from listMasterEntities; setting it does not add it
     * to the list.
     */
    protected LovDTO listMasterDTO;
    protected String valuecode;
    /**
     * valueid and id are separate primitive longs that both read 0 when unset, and nothing here
     * keeps them equal.
     */
    protected long valueid;
    protected String valuename;
    protected String valuenameArabic;
    protected String valueorder;

    /**
     * getIsDefault/setIsDefault expose the bean property "isDefault". The value is text, not
     * boolean.
     */
    protected String isDefault;



    /**
     * valuenamear is a Long while valuenameArabic is a String, and the two are stored
     * independently.
     */
    protected Long valuenamear;
    /**
     * createdonstring is a separate text field. Setting createdon does not update it, and setting
     * it does not update createdon.
     */
    protected String createdonstring;

    protected long id;
    protected String createdbyidname;
    protected String integrationcode;

    protected String islovdeletable;
    protected String isupdatable;

    public String getCreatedonstring() {
        return createdonstring;
    }

    public void setCreatedonstring(String createdonstring) {
        this.createdonstring = createdonstring;
    }

    public Long getValuenamear() {
        return valuenamear;
    }

    public void setValuenamear(Long valuenamear) {
        this.valuenamear = valuenamear;
    }


    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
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
     * @return possible object is
     *     {@link Long }
     *
     */
    public Long getDescid() {
        return descid;
    }

    /**
     * Sets the value of the descid property.
     *
     * @param value allowed object is
     *     {@link Long }
     *
     */
    public void setDescid(Long value) {
        this.descid = value;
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
     * Lazily creates an empty list so the getter never returns null. The same instance is returned
     * until setListMasterEntities replaces it.
     */
    public List<LovDTO> getListMasterEntities() {
        if (listMasterEntities == null) {
            listMasterEntities = new ArrayList<LovDTO>();
        }
        return listMasterEntities;
    }

    public LovDTO getListMasterDTO() {
        return listMasterDTO;
    }

    /**
     * Sets the value of the listMasterDTO property.
     *
     * @param value allowed object is
     *     {@link LovDTO }
     *
     */
    public void setListMasterDTO(LovDTO value) {
        this.listMasterDTO = value;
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
    public boolean isMenuItemVisible(String menu)
    {
        // Hides "Edit value" only when isupdatable is exactly "false", and "Delete value" only
        // when islovdeletable is exactly "false". The match is case-sensitive, so "FALSE", null or
        // any other text leaves the item visible, and any other menu label is always shown. When
        // either flag is non-null, menu must not be null, or equals throws NullPointerException.
        if( (getIsupdatable()!=null && menu.equals("Edit value") && getIsupdatable().equals("false"))  || (getIslovdeletable()!=null && menu.equals("Delete value") && getIslovdeletable().equals("false")))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public String getValuename() {
        return valuename;
    }

    public void setValuename(String valuename) {
        this.valuename = valuename;
    }

    /**
     * Replaces the list by reference, so the caller's later changes show here. Passing null makes
     * the next getListMasterEntities return a new empty list.
     */
    public void setListMasterEntities(List<LovDTO> listMasterEntities) {
        this.listMasterEntities = listMasterEntities;
    }

    public String getValuenameArabic() {
        return valuenameArabic;
    }

    public void setValuenameArabic(String valuenameArabic) {
        this.valuenameArabic = valuenameArabic;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIslovdeletable() {
        return islovdeletable;
    }

    public void setIslovdeletable(String islovdeletable) {
        this.islovdeletable = islovdeletable;
    }

    public String getIsupdatable() {
        return isupdatable;
    }

    public void setIsupdatable(String isupdatable) {
        this.isupdatable = isupdatable;
    }

    public String getCreatedbyidname() {
        return createdbyidname;
    }

    public void setCreatedbyidname(String createdbyidname) {
        this.createdbyidname = createdbyidname;
    }

    public String getIntegrationcode() {
        return integrationcode;
    }

    public void setIntegrationcode(String integrationcode) {
        this.integrationcode = integrationcode;
    }
}
