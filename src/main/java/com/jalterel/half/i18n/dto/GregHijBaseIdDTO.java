package com.jalterel.half.i18n.dto;

import java.util.Date;

/**
 * Holder pairing gregDate with hijriDate, plus audit fields. Nothing here keeps the two dates
 * consistent; each is set on its own.
 */
public class GregHijBaseIdDTO {

    protected String createdBy;
    protected Date creationDate;
    /**
     * Date is mutable and is stored by reference, so a caller that keeps and later changes the
     * Date passed to a setter changes this object too.
     */
    protected Date gregDate;
    protected Date hijriDate;
    /**
     * No other setter touches lastUpdateDate or lastUpdatedBy; they change only when set
     * explicitly.
     */
    protected Date lastUpdateDate;
    protected String lastUpdatedBy;

    /**
     * Gets the value of the createdBy property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Sets the value of the createdBy property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    /**
     * Gets the value of the creationDate property.
     *
     * @return possible object is
     *     {@link Date }
     *
     */
    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     *
     * @param value allowed object is
     *     {@link Date }
     *
     */
    public void setCreationDate(Date value) {
        this.creationDate = value;
    }

    /**
     * Gets the value of the gregDate property.
     *
     * @return possible object is
     *     {@link Date }
     *
     */
    public Date getGregDate() {
        return gregDate;
    }

    /**
     * Sets the value of the gregDate property.
     *
     * @param value allowed object is
     *     {@link Date }
     *
     */
    public void setGregDate(Date value) {
        this.gregDate = value;
    }

    /**
     * Gets the value of the hijriDate property.
     *
     * @return possible object is
     *     {@link Date }
     *
     */
    public Date getHijriDate() {
        return hijriDate;
    }

    /**
     * Sets the value of the hijriDate property.
     *
     * @param value allowed object is
     *     {@link Date }
     *
     */
    public void setHijriDate(Date value) {
        this.hijriDate = value;
    }

    /**
     * Gets the value of the lastUpdateDate property.
     *
     * @return possible object is
     *     {@link Date }
     *
     */
    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Sets the value of the lastUpdateDate property.
     *
     * @param value allowed object is
     *     {@link Date }
     *
     */
    public void setLastUpdateDate(Date value) {
        this.lastUpdateDate = value;
    }

    /**
     * Gets the value of the lastUpdatedBy property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    /**
     * Sets the value of the lastUpdatedBy property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setLastUpdatedBy(String value) {
        this.lastUpdatedBy = value;
    }

}
