/*
 * Carries one outgoing mail as six plain String fields with matching getters and setters; no
 * method checks, trims or splits a value, so each field stays null until its setter is called, and
 * a caller that reads one must handle null.
 */
package com.jalterel.half.core.service.dto;

/**
 * One mail for HalfMail.sendEmail. emailTo, emailCC and emailBcc may each hold a
 * comma-separated list of addresses.
 */
public class EmailDTO {

	private String emailFrom;
	/**
	 * Kept as one string; this class never splits the list, so a getter returns exactly the text
	 * that was set.
	 */
	private String emailTo;
	private String emailCC;
	private String emailBcc;
	private String emailSubject;
	/**
	 * Sent as HTML.
	 */
	private String emailBody;

	public String getEmailFrom() {
		return this.emailFrom;
	}

	public void setEmailFrom(String emailFrom) {
		this.emailFrom = emailFrom;
	}

	public String getEmailTo() {
		return this.emailTo;
	}

	public void setEmailTo(String emailTo) {
		this.emailTo = emailTo;
	}

	public String getEmailCC() {
		return this.emailCC;
	}

	public void setEmailCC(String emailCC) {
		this.emailCC = emailCC;
	}

	public String getEmailBcc() {
		return this.emailBcc;
	}

	public void setEmailBcc(String emailBcc) {
		this.emailBcc = emailBcc;
	}

	public String getEmailSubject() {
		return this.emailSubject;
	}

	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}

	public String getEmailBody() {
		return this.emailBody;
	}

	public void setEmailBody(String emailBody) {
		this.emailBody = emailBody;
	}

}
