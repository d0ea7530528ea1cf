/*
 * Renders a date field with its picker: a text input, an anchor that opens datePickerController's
 * picker for that input, a red asterisk when required is set, and an inline script. The script
 * puts HalfGlobalObject.globalDateDisplayFormatForDatePicker into the input and calls
 * datePickerController.create(). All markup comes from doEndTag, which reads id, tabindex and
 * required and writes through the page context stored by setPageContext.
 */
package com.jalterel.half3.components.calendar;

import com.jalterel.half.core.util.json.JSONObject;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class CalendarTag extends TagSupport {

	/**
	 * Declared in this class; setPageContext stores into it, and doEndTag writes through it.
	 */
	PageContext pageContext ;

	private String pagedate ;

	private String selected ;

	private String mindate ;

	private String maxdate ;

	private String title ;

	private boolean close ;

	private boolean navigator ;

	/**
	 * Used three ways: as the input's element id, as the prefix of the anchor id, and as the key
	 * passed to datePickerController.getDatePicker. For example, "dob" gives input dob and anchor
	 * dobBtn.
	 */
	private String id ;

	private String displayformat ;

	private boolean show_weekdays ;


	private String[] locale_months ;


	private String[] locale_weekdays ;

	private int start_weekday ;

	private boolean show_week_header ;

	private boolean show_week_footer ;

	private boolean hide_blank_weeks ;
	
	/**
	 * Written as-is into the tabindex attribute; when unset, string concatenation writes the text
	 * null.
	 */
	private String tabindex ;

	/**
	 * When true, doEndTag adds a red asterisk after the picker anchor.
	 */
	private boolean required ;
	
	public CalendarTag() {
		super();
	}

	/**
	 * Overrides the inherited setter without calling it, storing the context in this class's own
	 * field.
	 */
	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	@Override
	public int doEndTag() throws JspException {

		try {

			JspWriter out = pageContext.getOut();
			
			// The whole fragment is built in one buffer and written to the page in a single call.
			StringBuffer outputString= new StringBuffer();
			
			// With id "dob" and tabindex "3" this writes an input with id 'dob' and tabindex='3';
			// values are inserted without escaping.
			outputString.append("<input type='text' class='w8em format-d-m-y' id= '"+ getId() + "' tabindex='" +  getTabindex() +"'/>");
			
			outputString.append("<a onclick='datePickerController.getDatePicker(\""	+ getId() + "\").show();' href='javascript:void(0);' class='date-picker-control' title=''" +
					" id='" + getId() + "Btn'><span>&nbsp;</span></a>");
			
			if(isRequired()){
				outputString.append("<span style='color: RED;'>*</span>");
			}
			
			// The script follows the input, so the getElementById lookup finds the element when
			// the script runs; the input's value is set before create() is called.
			outputString.append("<script>" +
					"document.getElementById('"	+ getId() + "').value = HalfGlobalObject.globalDateDisplayFormatForDatePicker;" +
					"datePickerController.create();" +
					"</script>"
					
			);
			
			out.write(outputString.toString());
			
		} catch(Exception ex) {
			// Errors are printed and swallowed, and the page continues after whatever was written.
			ex.printStackTrace();
		}

		// EVAL_PAGE lets the rest of the JSP page be processed after this tag.
		return TagSupport.EVAL_PAGE;
	}

	private String JSONBuilder() {
		JSONObject obj = new JSONObject(this);
		return obj.toString();
	}

	public String getPagedate() {
		return pagedate;
	}

	public String getSelected() {
		return selected;
	}

	public String getMindate() {
		return mindate;
	}

	public String getMaxdate() {
		return maxdate;
	}

	public String getTitle() {
		return title;
	}

	public boolean isClose() {
		return close;
	}

	public boolean isNavigator() {
		return navigator;
	}

	public String getId() {
		return id;
	}

	public String getDisplayformat() {
		return displayformat;
	}

	public boolean isShow_weekdays() {
		return show_weekdays;
	}

	public String[] getLocale_months() {
		return locale_months;
	}

	public String[] getLocale_weekdays() {
		return locale_weekdays;
	}

	public int getStart_weekday() {
		return start_weekday;
	}

	public boolean isShow_week_header() {
		return show_week_header;
	}

	public boolean isShow_week_footer() {
		return show_week_footer;
	}

	public boolean isHide_blank_weeks() {
		return hide_blank_weeks;
	}

	public void setPagedate(String pagedate) {
		this.pagedate = pagedate;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}

	public void setMindate(String mindate) {
		this.mindate = mindate;
	}

	public void setMaxdate(String maxdate) {
		this.maxdate = maxdate;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setClose(boolean close) {
		this.close = close;
	}

	public void setNavigator(boolean navigator) {
		this.navigator = navigator;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDisplayformat(String displayformat) {
		this.displayformat = displayformat;
	}

	public void setShow_weekdays(boolean show_weekdays) {
		this.show_weekdays = show_weekdays;
	}

	public void setLocale_months(String[] locale_months) {
		this.locale_months = locale_months;
	}

	public void setLocale_weekdays(String[] locale_weekdays) {
		this.locale_weekdays = locale_weekdays;
	}

	public void setStart_weekday(int start_weekday) {
		this.start_weekday = start_weekday;
	}

	public void setShow_week_header(boolean show_week_header) {
		this.show_week_header = show_week_header;
	}

	public void setShow_week_footer(boolean show_week_footer) {
		this.show_week_footer = show_week_footer;
	}

	public void setHide_blank_weeks(boolean hide_blank_weeks) {
		this.hide_blank_weeks = hide_blank_weeks;
	}

	public String getTabindex() {
		return tabindex;
	}

	public void setTabindex(String tabindex) {
		this.tabindex = tabindex;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}
	
	
	


}
