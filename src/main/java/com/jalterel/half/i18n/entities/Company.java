/*
 * Company is a serializable bean of plain fields with a no-argument, an id-only and an all-fields
 * constructor, and a getter and setter for each field. Its only link to another entity is country.
 * Country keeps a set of companies on its side, and nothing here updates that set when setCountry
 * is called, so the caller must set both sides.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;
import java.util.Date;

public class Company implements Serializable {

    private long Companyid;
    private Country country;
    private long Contactid;
    private String Logosize1;
    private String Logosize2;
    private String Cssname;
    private String Footer1;
    private String Footer2;
    private String Status;
    private String Createdbyid;
    private Date Createdon;
    /**
     * Unlike the other fields this one is protected, so subclasses and classes in the same package
     * can read or write it without the accessors.
     */
    protected long companynameid;

    /**
     * Leaves Companyid, Contactid and companynameid at 0 and every object field, country included,
     * null.
     */
    public Company() {
    }

    public Company(long Companyid) {
        this.Companyid = Companyid;
    }

    /**
     * Stores every argument as given, including the Date and Country objects themselves, so later
     * changes made to them through other references show up in this Company.
     */
    public Company(long Companyid, Country country, long Contactid, String Logosize1,
            String Logosize2, String Cssname, String Footer1, String Footer2, String Status,
            String Createdbyid, Date Createdon, long companynameid) {
        this.Companyid = Companyid;
        this.country = country;
        this.Contactid = Contactid;
        this.Logosize1 = Logosize1;
        this.Logosize2 = Logosize2;
        this.Cssname = Cssname;
        this.Footer1 = Footer1;
        this.Footer2 = Footer2;
        this.Status = Status;
        this.Createdbyid = Createdbyid;
        this.Createdon = Createdon;
        this.companynameid = companynameid;
    }

    public long getCompanyid() {
        return this.Companyid;
    }

    public void setCompanyid(long Companyid) {
        this.Companyid = Companyid;
    }

    public Country getCountry() {
        return this.country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public long getContactid() {
        return this.Contactid;
    }

    public void setContactid(long Contactid) {
        this.Contactid = Contactid;
    }

    public String getLogosize1() {
        return this.Logosize1;
    }

    public void setLogosize1(String Logosize1) {
        this.Logosize1 = Logosize1;
    }

    public String getLogosize2() {
        return this.Logosize2;
    }

    public void setLogosize2(String Logosize2) {
        this.Logosize2 = Logosize2;
    }

    public String getCssname() {
        return this.Cssname;
    }

    public void setCssname(String Cssname) {
        this.Cssname = Cssname;
    }

    public String getFooter1() {
        return this.Footer1;
    }

    public void setFooter1(String Footer1) {
        this.Footer1 = Footer1;
    }

    public String getFooter2() {
        return this.Footer2;
    }

    public void setFooter2(String Footer2) {
        this.Footer2 = Footer2;
    }

    public String getStatus() {
        return this.Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getCreatedbyid() {
        return this.Createdbyid;
    }

    public void setCreatedbyid(String Createdbyid) {
        this.Createdbyid = Createdbyid;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it changes this entity's creation
     * time.
     */
    public Date getCreatedon() {
        return this.Createdon;
    }

    public void setCreatedon(Date Createdon) {
        this.Createdon = Createdon;
    }

    public long getCompanynameid() {
        return this.companynameid;
    }

    public void setCompanynameid(long companynameid) {
        this.companynameid = companynameid;
    }

}
