/*
 * Country is a serializable bean holding locale settings as strings, a Language, two Currency
 * links and the set of Company objects tied to it. Currency keeps a matching set for each of its
 * two links, and Company keeps a country reference. No method here touches the other side, so
 * callers must keep both ends in step. Accessors read and write fields directly with no checks or
 * conversion.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Country implements Serializable {

    private long Countryid;
    /**
     * Points at the same Currency type as currencyByCurrencyid, and Currency lists the countries
     * for each link in its own separate set.
     */
    private Currency currencyBySecondarycurrencyid;
    private Currency currencyByCurrencyid;
    private Language language;
    private String Name;
    private String Isocode;
    private String Dateformat;
    private String Timeformat;
    /**
     * Kept as a String, and nothing here limits it to one character.
     */
    private String Decimalsymbol;
    private String Separator;
    /**
     * Starts as an empty set, so getCompanies returns a usable set on a new instance until a
     * constructor or setter puts in something else, null included.
     */
    private Set<Company> companies = new HashSet<Company>(0);

    public Country() {
    }

    public Country(long Countryid) {
        this.Countryid = Countryid;
    }

    /**
     * Takes companies as given, replacing the default empty set, so passing null leaves
     * getCompanies returning null.
     */
    public Country( long Countryid, Currency currencyBySecondarycurrencyid,Currency currencyByCurrencyid, Language language, String Name,
            String Isocode, String Dateformat, String Timeformat, String Decimalsymbol,
            String Separator, Set<Company> companies) {
        this.Countryid = Countryid;
        this.currencyBySecondarycurrencyid = currencyBySecondarycurrencyid;
        this.currencyByCurrencyid = currencyByCurrencyid;
        this.language = language;
        this.Name = Name;
        this.Isocode = Isocode;
        this.Dateformat = Dateformat;
        this.Timeformat = Timeformat;
        this.Decimalsymbol = Decimalsymbol;
        this.Separator = Separator;
        this.companies = companies;
    }

    public long getCountryid() {
        return this.Countryid;
    }

    public void setCountryid(long Countryid) {
        this.Countryid = Countryid;
    }

    public Currency getCurrencyBySecondarycurrencyid() {
        return this.currencyBySecondarycurrencyid;
    }

    public void setCurrencyBySecondarycurrencyid(Currency currencyBySecondarycurrencyid) {
        this.currencyBySecondarycurrencyid = currencyBySecondarycurrencyid;
    }
    
    public Currency getCurrencyByCurrencyid() {
        return currencyByCurrencyid;
    }

    public void setCurrencyByCurrencyid(Currency currencyByCurrencyid) {
        this.currencyByCurrencyid = currencyByCurrencyid;
    }

    public Language getLanguage() {
        return this.language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getIsocode() {
        return this.Isocode;
    }

    public void setIsocode(String Isocode) {
        this.Isocode = Isocode;
    }

    public String getDateformat() {
        return this.Dateformat;
    }

    public void setDateformat(String Dateformat) {
        this.Dateformat = Dateformat;
    }

    public String getTimeformat() {
        return this.Timeformat;
    }

    public void setTimeformat(String Timeformat) {
        this.Timeformat = Timeformat;
    }

    public String getDecimalsymbol() {
        return this.Decimalsymbol;
    }

    public void setDecimalsymbol(String Decimalsymbol) {
        this.Decimalsymbol = Decimalsymbol;
    }

    public String getSeparator() {
        return this.Separator;
    }

    public void setSeparator(String Separator) {
        this.Separator = Separator;
    }

    /**
     * Returns the live set, so adding or removing through it changes this Country's companies
     * directly.
     */
    public Set<Company> getCompanies() {
        return this.companies;
    }

    public void setCompanies(Set<Company> companies) {
        this.companies = companies;
    }

}
