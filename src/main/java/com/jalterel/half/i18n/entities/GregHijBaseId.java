/*
 * Pairs a Gregorian date with a Hijri date and adds audit data: who created the record and when,
 * and who last updated it and when. It is a plain serializable bean with an empty constructor and
 * a full constructor, and it checks no values. The Date objects are stored by reference, not
 * copied, so a caller that later mutates one changes this object too.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;
import java.util.Date;

public class GregHijBaseId implements Serializable 
{
	private Date GregDate;
	private Date HijriDate;
	private String LastUpdatedBy;
	private Date LastUpdateDate;
	private String CreatedBy;
	private Date CreationDate;
	public GregHijBaseId()
	{
		
	}

	public GregHijBaseId(Date gregDate, Date hijriDate, String lastUpdatedBy,
			Date lastUpdateDate, String createdBy, Date creationDate) {
		// The fields start with a capital letter and the parameters do not, so these unqualified
		// assignments reach the fields. Renaming a parameter to match its field would shadow it
		// and turn the line into a self-assignment; the setters below rely on the same naming.
		GregDate = gregDate;
		HijriDate = hijriDate;
		LastUpdatedBy = lastUpdatedBy;
		LastUpdateDate = lastUpdateDate;
		CreatedBy = createdBy;
		CreationDate = creationDate;
	}

	public Date getGregDate() {
		return GregDate;
	}

	public void setGregDate(Date gregDate) {
		GregDate = gregDate;
	}

	public Date getHijriDate() {
		return HijriDate;
	}

	public void setHijriDate(Date hijriDate) {
		HijriDate = hijriDate;
	}

	public String getLastUpdatedBy() {
		return LastUpdatedBy;
	}

	public void setLastUpdatedBy(String lastUpdatedBy) {
		LastUpdatedBy = lastUpdatedBy;
	}

	public Date getLastUpdateDate() {
		return LastUpdateDate;
	}

	public void setLastUpdateDate(Date lastUpdateDate) {
		LastUpdateDate = lastUpdateDate;
	}

	public String getCreatedBy() {
		return CreatedBy;
	}

	public void setCreatedBy(String createdBy) {
		CreatedBy = createdBy;
	}

	public Date getCreationDate() {
		return CreationDate;
	}

	public void setCreationDate(Date creationDate) {
		CreationDate = creationDate;
	}

	

	
}
