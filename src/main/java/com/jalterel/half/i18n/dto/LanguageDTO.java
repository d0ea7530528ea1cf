package com.jalterel.half.i18n.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Language record. The countries and descmasters lists are created lazily and have no setters, so
 * they can only be filled through the live lists the getters return.
 */
public class LanguageDTO {

    protected List<CountryDTO> countries;
    /**
     * dateformat is stored as given, with no validation. A malformed pattern fails only where a
     * caller applies it.
     */
    protected String dateformat;
    protected List<DescmasterDTO> descmasters;
    /**
     * islangvalid and isleftaligned are kept as text, and this class never interprets them.
     */
    protected String islangvalid;
    protected String isleftaligned;
    /**
     * This is a primitive long, so an unset langid reads as 0.
     */
    protected long langid;
    protected String langisocode;
    protected String langversion;
    protected String nameid;

    /**
     * Gets the value of the countries property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the countries property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCountries().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CountryDTO }
     *
     *
     */
    public List<CountryDTO> getCountries() {
        // The first call allocates an empty list, so the getter never returns null and repeated
        // calls return the same instance.
        if (countries == null) {
            countries = new ArrayList<CountryDTO>();
        }
        return countries;
    }

    /**
     * Gets the value of the dateformat property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getDateformat() {
        return dateformat;
    }

    /**
     * Sets the value of the dateformat property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setDateformat(String value) {
        this.dateformat = value;
    }

    /**
     * Gets the value of the descmasters property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the descmasters property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDescmasters().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DescmasterDTO }
     *
     *
     */
    public List<DescmasterDTO> getDescmasters() {
        // As with countries, the list is allocated on first access and the same instance is shared
        // with every caller.
        if (descmasters == null) {
            descmasters = new ArrayList<DescmasterDTO>();
        }
        return descmasters;
    }

    /**
     * Gets the value of the islangvalid property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getIslangvalid() {
        return islangvalid;
    }

    /**
     * Sets the value of the islangvalid property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setIslangvalid(String value) {
        this.islangvalid = value;
    }

    /**
     * Gets the value of the isleftaligned property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getIsleftaligned() {
        return isleftaligned;
    }

    /**
     * Sets the value of the isleftaligned property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setIsleftaligned(String value) {
        this.isleftaligned = value;
    }

    /**
     * Gets the value of the langid property.
     *
     */
    public long getLangid() {
        return langid;
    }

    /**
     * Sets the value of the langid property.
     *
     */
    public void setLangid(long value) {
        this.langid = value;
    }

    /**
     * Gets the value of the langisocode property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getLangisocode() {
        return langisocode;
    }

    /**
     * Sets the value of the langisocode property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setLangisocode(String value) {
        this.langisocode = value;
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
     * Gets the value of the nameid property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getNameid() {
        return nameid;
    }

    /**
     * Sets the value of the nameid property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setNameid(String value) {
        this.nameid = value;
    }
    /**
     * Ignores menuAction and always answers true, even for null, so every menu item is shown for a
     * language row.
     */
    public boolean isMenuItemVisible(String menuAction)
    {
        return true;
    }
}
