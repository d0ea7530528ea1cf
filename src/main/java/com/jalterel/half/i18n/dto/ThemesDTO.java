package com.jalterel.half.i18n.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Theme record. Every setter stores its value as given, without checks.
 */
public class ThemesDTO {

    /**
     * createdby is a BigDecimal, unlike the String creator ids in the list DTOs. It can be null,
     * and equal values with different scales need compareTo to match.
     */
    protected BigDecimal createdby;
    protected Date createdon;
    /**
     * prefix is stored unchanged, so an empty string or null passes straight through.
     */
    protected String prefix;
    /**
     * status is text, and nothing here limits it to a fixed set of values.
     */
    protected String status;
    /**
     * This is a primitive long, so an unset themeid reads as 0.
     */
    protected long themeid;
    protected String themename;

    /**
     * Gets the value of the createdby property.
     *
     * @return possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCreatedby() {
        return createdby;
    }

    /**
     * Sets the value of the createdby property.
     *
     * @param value allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCreatedby(BigDecimal value) {
        this.createdby = value;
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
     * Gets the value of the prefix property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Sets the value of the prefix property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the themeid property.
     *
     */
    public long getThemeid() {
        return themeid;
    }

    /**
     * Sets the value of the themeid property.
     *
     */
    public void setThemeid(long value) {
        this.themeid = value;
    }

    /**
     * Gets the value of the themename property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getThemename() {
        return themename;
    }

    /**
     * Sets the value of the themename property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setThemename(String value) {
        this.themename = value;
    }

}
