/*
 * Holds one company's display and audit settings, linked to a CountryDTO. It has plain getters and
 * setters with no checks or defaults beyond Java's, so unset longs read 0 and unset references
 * read null.
 */
package com.jalterel.half.i18n.dto;

import java.util.Date;

public class CompanyDTO {
	protected long companyid;
	protected long contactid;
	/**
	 * This may be null until set. Nothing here adds the company to that country's companies list.
	 */
	protected CountryDTO countryDTO;
	protected String createdbyid;
	/**
	 * The setter stores the caller's Date object itself, so later changes to that object show
	 * through this getter.
	 */
	protected Date createdon;
	protected String cssname;
	protected String footer1;
	protected String footer2;
	protected String logosize1;
	protected String logosize2;
	protected String status;
	/**
	 * This is a String, unlike the long id fields above, and is stored as given.
	 */
	protected String companynameid;

	public long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(long value) {
		this.companyid = value;
	}

	public long getContactid() {
		return contactid;
	}

	public void setContactid(long value) {
		this.contactid = value;
	}

	public CountryDTO getCountryDTO() {
		return countryDTO;
	}

	public void setCountryDTO(CountryDTO value) {
		this.countryDTO = value;
	}

	public String getCreatedbyid() {
		return createdbyid;
	}

	public void setCreatedbyid(String value) {
		this.createdbyid = value;
	}

	public Date getCreatedon() {
		return createdon;
	}

	public void setCreatedon(Date value) {
		this.createdon = value;
	}

	public String getCssname() {
		return cssname;
	}

	public void setCssname(String value) {
		this.cssname = value;
	}

	public String getFooter1() {
		return footer1;
	}

	public void setFooter1(String value) {
		this.footer1 = value;
	}

	public String getFooter2() {
		return footer2;
	}

	public void setFooter2(String value) {
		this.footer2 = value;
	}

	public String getLogosize1() {
		return logosize1;
	}

	public void setLogosize1(String value) {
		this.logosize1 = value;
	}

	public String getLogosize2() {
		return logosize2;
	}

	public void setLogosize2(String value) {
		this.logosize2 = value;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getCompanynameid() {
		return companynameid;
	}

	public void setCompanynameid(String companynameid) {
		this.companynameid = companynameid;
	}
	
	/*
	 * Tells whether a menuItem is shown for a company; no item is hidden
	 * @return always true
	 * @param menuAction, Action Name of the menuItem
	*/
	public boolean isMenuItemVisible(String menuAction){
		// The argument is never read, so any action name, including null, gets true.
		return true;
	}
}
