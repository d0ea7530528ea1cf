package com.jalterel.half.i18n.dto;

import java.math.BigDecimal;

/**
 * Flat holder for the columns of one list-value view row. All numeric columns are BigDecimal, so
 * each can be null and keeps its exact scale.
 */
public class DynLovViewIdDTO {

    /**
     * BigDecimal equality is scale-sensitive: new BigDecimal("1.0").equals(new BigDecimal("1")) is
     * false. Compare ids with compareTo, or after longValue().
     */
    protected BigDecimal defaultvalueid;
    protected BigDecimal descid;
    protected String desckey;
    protected String description;
    protected String descshort;
    protected String imagepath;
    /**
     * langid is a BigDecimal here, while LanguageDTO holds it as a primitive long. Converting
     * needs a null check first, because a missing value here has no long form.
     */
    protected BigDecimal langid;
    protected String langversion;
    protected String listcode;
    protected BigDecimal listid;
    protected String valuecode;
    protected String valueformat;
    /**
     * The order is text here as in the other list DTOs, so string comparison ranks "10" ahead of
     * "2".
     */
    protected String valueorder;
    /**
     * valuetype is BigDecimal here but Long in ListmasterDTO and LovDTO. Copying between them with
     * longValue() drops any fractional part, so 3.7 becomes 3.
     */
    protected BigDecimal valuetype;

    /**
     * Gets the value of the defaultvalueid property.
     *
     * @return possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getDefaultvalueid() {
        // BigDecimal is immutable, so callers cannot change this field through the returned value;
        // only the setter replaces it.
        return defaultvalueid;
    }

    /**
     * Sets the value of the defaultvalueid property.
     *
     * @param value allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setDefaultvalueid(BigDecimal value) {
        this.defaultvalueid = value;
    }

    /**
     * Gets the value of the descid property.
     *
     * @return possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getDescid() {
        return descid;
    }

    /**
     * Sets the value of the descid property.
     *
     * @param value allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setDescid(BigDecimal value) {
        this.descid = value;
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
        this.desckey = value;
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
        this.description = value;
    }

    /**
     * Gets the value of the descshort property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getDescshort() {
        return descshort;
    }

    /**
     * Sets the value of the descshort property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setDescshort(String value) {
        this.descshort = value;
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
     * Gets the value of the langid property.
     *
     * @return possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getLangid() {
        return langid;
    }

    /**
     * Sets the value of the langid property.
     *
     * @param value allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setLangid(BigDecimal value) {
        this.langid = value;
    }

    /**
     * Gets the value of the langversion property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getLangversion() {
        return langversion;
    }

    /**
     * Sets the value of the langversion property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setLangversion(String value) {
        this.langversion = value;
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
     * @return possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getListid() {
        return listid;
    }

    /**
     * Sets the value of the listid property.
     *
     * @param value allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setListid(BigDecimal value) {
        this.listid = value;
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

    /**
     * Gets the value of the valuetype property.
     *
     * @return possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getValuetype() {
        return valuetype;
    }

    /**
     * Sets the value of the valuetype property.
     *
     * @param value allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setValuetype(BigDecimal value) {
        this.valuetype = value;
    }

}
