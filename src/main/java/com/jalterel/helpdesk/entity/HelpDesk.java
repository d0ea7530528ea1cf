package com.jalterel.helpdesk.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * A help entry for one component of an activity's action
 * (table halos_helpdesk_helpdeskconfiguration).
 */
public class HelpDesk implements Serializable {

	private Long helpDeskId;
	/**
	 * action and activity hold codes, as written by the helpdesk configuration loader.
	 */
	private String action;
	private String activity;
	/**
	 * The component's id attribute from the configuration file, not a key.
	 */
	private String componentId;
	/**
	 * "url" when url holds the help link; otherwise textId points to a description.
	 */
	private String contentType;
	private String url;
	/**
	 * descid of the help text in f_int_descmaster, 0 for url content.
	 */
	private Long textId;
	/**
	 * 'A' marks an active row.
	 */
	private String status;
	private Date createdOn;
	private Long createdBy;

	public HelpDesk() {
	}

	public Long getHelpDeskId() {
		return this.helpDeskId;
	}

	public void setHelpDeskId(Long helpDeskId) {
		this.helpDeskId = helpDeskId;
	}

	public String getAction() {
		return this.action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getActivity() {
		return this.activity;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public String getComponentId() {
		return this.componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	public String getContentType() {
		return this.contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Long getTextId() {
		return this.textId;
	}

	public void setTextId(Long textId) {
		this.textId = textId;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreatedOn() {
		return this.createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}

	public Long getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(Long createdBy) {
		this.createdBy = createdBy;
	}

}
