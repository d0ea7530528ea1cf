/*
 * JSP tag that writes the markup for a file uploader at its end tag. The markup is a script that
 * starts the client-side uploader once its popup div exists, a trigger link, hidden inputs and two
 * divs. Every element id is built from the id attribute: id "doc" gives doc_attachbtn, doc_popup
 * and doc_filenames, plus a hidden input doc for the file keys and, for multiple files,
 * ismultiple_doc. The page context is kept in this class's own field through the setPageContext
 * override, and doEndTag reads it from there.
 */
package com.jalterel.half3.components.uploader;

import com.jalterel.half.core.util.json.JSONObject;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfUploaderTag extends TagSupport {

	/**
	 * Filled in by the container through setPageContext before the tag's other methods run.
	 * doEndTag takes its writer from this field.
	 */
	PageContext pageContext;

	private String id;

	private String cssClass;

	private boolean disabled;

	private String label;

	private String defaultlabel;

	private String title;

	private String popuptitle;

	private String popupwidth;

	private String onAfterUpload;
	
	private boolean isMultipleFile = false;

	
	public boolean isMultipleFile() {
		return isMultipleFile;
	}

	public void setMultipleFile(boolean isMultipleFile) {
		this.isMultipleFile = isMultipleFile;
	}

	@Override
	public int doEndTag() throws JspException {
		try {
			JspWriter out = pageContext.getOut();
			StringBuffer outputString = new StringBuffer();
			JSONObject obj = new JSONObject();
			obj.append("id", getId());
			obj.append("defaultlabel", getDefaultlabel());
			obj.append("title", getPopuptitle());
			if (getOnAfterUpload() != null) {
				// Removes every "()" from the value, so a handler given as "refresh()" reaches the
				// client as the bare name "refresh".
				String afterUpload = getOnAfterUpload().replace("()", "");
				obj.append("onAfterUpload", afterUpload);
			}
			String JSONStr = obj.toString();

			outputString.append("<script>");
			// The JSON settings go in as the third argument, so HalfUploader.create receives them.
			// The script is written before the popup div, and onAvailable delays the call until
			// "<id>_popup" is present.
			outputString = outputString.append("YAHOO.util.Event.onAvailable(\"" + this.getId() + "_popup\""
					+ ",  HalfUploader.create," + JSONStr + ");");
			outputString.append("</script>");

			// Trigger Button Tag
			outputString.append("<a href='#'  id='"+this.getId()+"_attachbtn'> "+ this.getDefaultlabel()+" </a>");
			
			// input tag to store the file key(s)

			outputString.append("<input type='hidden' id='" + this.getId() + "' />");
			// Only a true flag adds the marker input. When it is false, no ismultiple_ element is
			// written at all.
			if (isMultipleFile) {
				outputString.append("<input type='hidden' id='ismultiple_" + this.getId() + "' value='true' />");
			}

			// div for the popup.
			outputString.append("<div id='" + this.getId() + "_popup'>");
			outputString.append("</div>");

			// div for showing names of uploaded file(s)
			outputString.append("<div id='" + this.getId() + "_filenames' class='" + this.getCssClass() + "'></div>");

			// Write to the page output
			out.write(outputString.toString());

		} catch (Exception ex) {
			// Any failure while building or writing the markup is printed, and the method still
			// returns EVAL_PAGE so the rest of the page is processed.
			ex.printStackTrace();
		}
		return HalfUploaderTag.EVAL_PAGE;
	}

	private String JSONBuilder() {

		JSONObject obj = new JSONObject(this);
		return obj.toString();
	}

	public PageContext getPageContext() {
		return pageContext;
	}

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCssClass() {
		return cssClass;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getDefaultlabel() {
		return defaultlabel;
	}

	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPopuptitle() {
		return popuptitle;
	}

	public void setPopuptitle(String popuptitle) {
		this.popuptitle = popuptitle;
	}

	public String getPopupwidth() {
		return popupwidth;
	}

	public void setPopupwidth(String popupwidth) {
		this.popupwidth = popupwidth;
	}

	public String getOnAfterUpload() {
		return onAfterUpload;
	}

	public void setOnAfterUpload(String onAfterUpload) {
		this.onAfterUpload = onAfterUpload;
	}

}
