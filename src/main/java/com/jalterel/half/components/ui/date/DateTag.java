/*
 * JSP tag that writes a date text field with a YUI calendar popup and a G/H split button for
 * switching between Gregorian and Hijri dates. doEndTag writes, in this order, a style block, a
 * script block of calendar setup, listeners, helper functions and AJAX callbacks, and then the
 * input table. The starting value comes from the request attribute "DT_" plus name, normalised to
 * dd/MM/yyyy. Every generated element id and script global is prefixed with name and "_", so two
 * tags on one page stay apart only when their names differ. Switching the button label posts the
 * date to dateConversionAction, and the callbacks write the converted date back to the field or
 * the calendar.
 */
package com.jalterel.half.components.ui.date;

import java.text.SimpleDateFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class DateTag extends TagSupport {
	
	/**
	 * Serves as the base of the input's id and name (with a DT_ prefix) and as the prefix of every
	 * generated element id and JavaScript global. With the default empty name, all globals start
	 * with "_".
	 */
	String name="";
	String format ="";
	/**
	 * Id of the HTML form whose fields YAHOO.util.Connect.setForm adds to each conversion request.
	 */
	String form ="";
	String context ="";
	String value = "";
	String cssClass = "";
	String required = "";
	int tabIndex = 0;
	
	public final static SimpleDateFormat MONTH_START_FORMAT = new SimpleDateFormat("MM/dd/yyyy");
	/**
	 * SimpleDateFormat is not thread-safe, and this static instance is shared by every request, so
	 * setDateValue locks on it while parsing and formatting.
	 */
	public final static SimpleDateFormat DAY_START_FORMAT = new SimpleDateFormat("dd/MM/yyyy");
	
    public int doEndTag() throws JspException {
        try {
        	// setDateValue must run before initControl, because initControl writes the value into
        	// the input. The script is written before the input and button span exist, which is
        	// why its init function waits for the span through onAvailable.
        	injectStyles();
            createJS();
            setDateValue();
            initControl();
            
        } catch (Exception e) {
            throw new JspException(e);
        }
        // Processing continues with the rest of the page after the tag.
        return EVAL_PAGE;
    }
   
    private void setDateValue() throws Exception{
    	// The local value shadows the field; setValue below is what stores the result. An
    	// attribute that is not a String fails the cast, and that error reaches the page as a
    	// JspException.
    	String value = (String) pageContext.getRequest().getAttribute(uniqueName(this.getName()));
    	if(value != null){
    		synchronized (DAY_START_FORMAT) {
    			// Parsing and then formatting normalises the text. For example, "5/3/2010" becomes
    			// "05/03/2010". Because the default format is lenient, "32/01/2010" rolls over to
    			// "01/02/2010". Text that cannot be parsed throws, and doEndTag wraps that in a
    			// JspException.
    			setValue(DAY_START_FORMAT.format(DAY_START_FORMAT.parse(value)));
    		}
    	}else{
    		setValue("");
    	}
    }
    
    private String uniqueName(String name){
		// For example, name "dob" gives "DT_dob". The same string is the request attribute key and
		// the input's id and name, and the generated script looks the field up by it.
		return "DT_" + name; 
    }
    
    private String getRequiredLabel() {
        String requiredLabel = "";
        
        // Compared case-insensitively, so "TRUE" also adds the asterisk; null or any other text
        // adds nothing.
        if (getRequired() != null && getRequired().equalsIgnoreCase("true")) {
            requiredLabel = "<span class=\"required\">*</span>";
        }
        
        return requiredLabel;
    }
    
    private void injectStyles() throws Exception{
    	JspWriter out = pageContext.getOut();
	    out.println("<style>");
	    out.println("/* Clear calendar's float */");
	    // The container and calendar rules are scoped to this tag's prefixed ids. The .datefield
	    // rule is global and is written again for each tag on the page.
	    out.println("#"+this.getUniqueVal("container")+" .bd:after {content:\".\";display:block;clear:left;height:0;visibility:hidden;}");
	    out.println("/* Have calendar squeeze upto bd bounding box */");
	    out.println("#"+this.getUniqueVal("container")+" .bd {padding:0;}");
	    out.println("/* Remove calendar's border and set padding in ems instead of px, so we can specify an width in ems for the container */");
	    out.println("#"+this.getUniqueVal("cal")+" {border:none;padding:1em}");
	    out.println(".datefield {");
	    out.println(" font-family:\"Tahoma\", Verdana, Arial, Helvetica, sans-serif;");
	    out.println("font-size:11px;");
	    out.println("color:#333333;");
	    out.println("text-align:left;");
	    out.println("vertical-align:middle;");
	    out.println("width:10em;");
	    out.println("height:17px;");
	    out.println("}");
	    out.println("</style>");
    }

    private String getUniqueVal(String name){
    	// For example, name "dob" and suffix "calendar" give "dob_calendar". The ids and variable
    	// names produced here must match between injectStyles, createJS, calendarInit and
    	// initControl.
    	return this.name+"_"+name;
    }
    
    public void initControl() throws Exception {
    	JspWriter out = pageContext.getOut();
    	
    	// The first row holds the input, the split button span and the required marker. The second
    	// row spans both columns and holds the dialog container with the calendar div, which YUI
    	// later turns into a hidden dialog.
    	out.println("<table border=\"0\" cellspacing=\"0\" align=\"left\"><tr><td valign=\"top\">");
    	
    	// An empty cssClass, the default, falls back to the datefield class defined in
    	// injectStyles.
    	if (getCssClass().equals("")) {
            out.println("<input type='text' tabindex=" + getTabIndex() + " id='" + uniqueName(getName()) + "' name='" + uniqueName(getName()) + "' value='" + getValue() + "' class=\"datefield\"/>");
        } else {
            out.println("<input type='text' tabindex=" + getTabIndex() + " id='" + uniqueName(getName()) + "' name='" + uniqueName(getName()) + "' value='" + getValue() + "' class=\"" + cssClass + "\"/>");
        }	
        
        out.println("</td><td valign=\"top\">");
        out.println("<SPAN id=\""+this.getUniqueVal("fsplitbutton")+"\" class=\"yui-skin-sam\" style=\"margin-left:-0.25em\"></SPAN>");
        out.print(getRequiredLabel());
        out.println("</td></tr><tr><td colspan=\"2\" valign=\"top\">");    
       	out.println("<div class=\"yui-skin-sam\"><div id=\""+this.getUniqueVal("container")+"\" class =\"bd\"><div class=\"bd\"><div id=\""+this.getUniqueVal("cal")+"\"></div></div></div></div>");
       	out.println("</td></tr></table>");
        
    }
    
    
    
    public void createJS() throws Exception{
    	JspWriter out = pageContext.getOut();
        out.println("<script>");
         // calendarInit and handleListeners write into this same script element, ahead of the
         // window functions below. init only runs once onAvailable finds the button span, which is
         // written after this script, so functions such as onButtonClick exist by the time init
         // references them.
         calendarInit();
         handleListeners();
        out.println("window."+this.getUniqueVal("setDate") +" = function"+"(){");
        out.println(this.getUniqueVal("calendar")+".deselectAll();");
        // setDate copies the field into the calendar. An empty field selects today. Otherwise the
        // dd/MM/yyyy text is swapped to MM/dd/yyyy (e.g. "05/03/2010" becomes "03/05/2010") for
        // JavaScript Date and YUI. A Hijri date is first converted to Gregorian by the server, and
        // the callback then sets the calendar.
        out.println("var textDate = document.getElementById('" + uniqueName(this.getName()) + "').value;");
        out.println("var currentDate;");
        out.println("if(textDate == \"\"){");
        out.println("currentDate = new Date();");
        out.println(this.getUniqueVal("calendar")+".cfg.setProperty('selected',(currentDate.getMonth()+1) + \"/\" + currentDate.getDate() + \"/\" + currentDate.getFullYear());");
        out.println(this.getUniqueVal("calendar")+".cfg.setProperty(\"pagedate\",(currentDate.getMonth()+1) + \"/\" + currentDate.getFullYear());");
        out.println("}else{");
        out.println("if(isValidDate(document.getElementById('" + uniqueName(this.getName()) + "'))){");
        out.println("if(textDate != ''){var arrDate = textDate.split('/');textDate = arrDate[1]+'/'+arrDate[0]+'/'+arrDate[2];}");
        out.println("if("+this.getUniqueVal("isHijiriDate")+"(textDate)){");
        out.println("//Convert date to Greg by ajax call");
        out.println(this.getUniqueVal("callDateConversion") +"("+ this.getUniqueVal("getFormattedDateforConversion") + "(new Date(textDate)), 'G', 'SET_TO_CAL');");
        out.println("}else{");
        out.println("var dt = new Date(textDate);");
        out.println(this.getUniqueVal("calendar")+".cfg.setProperty('selected',textDate);");
        out.println(this.getUniqueVal("calendar")+".cfg.setProperty(\"pagedate\",(dt.getMonth()+1) + \"/\" + dt.getFullYear());");
        out.println("}");
        out.println("}");
        out.println("}");
        out.println(this.getUniqueVal("calendar") + ".render();");
        out.println("}");
        out.println("window."+this.getUniqueVal("isHijiriDate")+" = function " + "(dateString){");
        out.println("var dt = new Date(dateString);");
        // A parsed year of 1800 or less is taken as Hijri. For example, year 1431 counts as Hijri
        // and 2010 counts as Gregorian.
        out.println("if(dt.getFullYear() > 1800){");
        out.println("return false;");
        out.println("}else{");
        out.println("return true;");
        out.println("}");
        out.println("}");
        out.println("window."+this.getUniqueVal("convertToGreg")+" = function " + "(textDate){");
        out.println("return textDate;");
        out.println("}");
        out.println("window."+this.getUniqueVal("isArabicProfile")+" = function " + "(){");
        // The label of the split button decides the mode: "H" means Hijri display.
        out.println("if("+this.getUniqueVal("fSplitBtn")+".get('label') == 'H'){");
        out.println("return true;");
        out.println("}else{");
        out.println("return false;");
        out.println("}");
        out.println("}");
        out.println("window."+this.getUniqueVal("getFormatedDate")+" = function " + "(currentDate){");
        out.println("var sMonth, sDate;");
        out.println("if(currentDate != null){");    
        out.println("sMonth = currentDate.getMonth() + 1;");
        out.println("sDate = currentDate.getDate();");
        // Pads month and day to two digits, so 3 May 2010 becomes "03/05/2010". For a null date,
        // the function falls through and returns undefined.
        out.println("if(sMonth.toString().length < 2) sMonth = \"0\"+sMonth;");
        out.println("if(sDate.toString().length < 2) sDate = \"0\"+sDate;");
        out.println("return sDate + \"/\" + sMonth + \"/\" + currentDate.getFullYear();");
        out.println("}");    
        out.println("}");    
        out.println("window."+this.getUniqueVal("getFormattedDateforConversion")+" = function " + "(selDate){");
        out.println("if(selDate != null){");
        // Produces the unpadded year-month-day form sent to the server, so 3 May 2010 becomes
        // "2010-5-3".
        out.println("return selDate.getFullYear() + \"-\" + (selDate.getMonth()+1) + \"-\" + selDate.getDate();");
        out.println("}");    
        out.println("}");
        
        out.println("window."+this.getUniqueVal("callDateConversion") +" = function " +  "(selectedDate, type, setTo){");
        // The URL is built under the servlet context path. setForm makes the POST carry the named
        // form's fields as well. A setTo of SET_TO_TEXT routes the reply to callback1, which fills
        // the field; SET_TO_CAL routes it to callback2, which moves the calendar; any other value
        // sends nothing.
        out.println("var sUrl = \" " + pageContext.getServletContext().getContextPath() + "/halfcommon/dateConversionAction.action?date=\" + selectedDate + \"&type=\"+ type + \"\";");
        out.println("YAHOO.util.Connect.setForm(document.getElementById('" + form + "'));");
        out.println("if(setTo == \"SET_TO_TEXT\"){");
        out.println("YAHOO.util.Connect.asyncRequest('POST', sUrl, "+this.getUniqueVal("callback1")+",\"\");");
        out.println("}");
        out.println("else if(setTo == \"SET_TO_CAL\"){");
        out.println("YAHOO.util.Connect.asyncRequest('POST', sUrl, "+this.getUniqueVal("callback2")+",\"\");");
        out.println("}");
        out.println("}");
        out.println("window."+this.getUniqueVal("onButtonClick") +" = function " +"(){");
        // Each click registers the hover and blur listeners, syncs the calendar with the field,
        // shows the dialog and returns focus to the field. The focus lets a later blur hide the
        // dialog.
        out.println("window."+this.getUniqueVal("setupListeners") +"();");
        out.println("                   "+this.getUniqueVal("setDate")+"();");    
        out.println("                   "+this.getUniqueVal("dialog")+".show();");    
        out.println("YAHOO.util.Dom.get(\"" + uniqueName(this.getName()) + "\").focus();");
        out.println("}");
        callAjaxCallbacks();
        out.println("</script>");
        
   }
    
    public void callAjaxCallbacks() throws Exception{
    	JspWriter out = pageContext.getOut();
    	out.println("var "+this.getUniqueVal("callback1")+" = {");
        out.println("success: function(o) {");
        out.println("var response = o.responseText; ");
        // The date is taken as the text after the first colon of the response; for example,
        // "date:2010-05-03" gives "2010-05-03". With no colon, indexOf returns -1 and the whole
        // response is used. Dashes become slashes before Date parses it, and an empty result
        // leaves the field unchanged.
        out.println("var begin = response.indexOf(\":\");");
        out.println("var dateString = response.substring(begin+1, response.length);");
        out.println("if(dateString != \"\"){");
        out.println("document.getElementById('" + uniqueName(this.getName()) + "').value= "+this.getUniqueVal("getFormatedDate")+"(new Date(dateString.replace(/-/g,\"/\")));");
        out.println("}");
        out.println("}");
        out.println("}");
        out.println("var "+this.getUniqueVal("callback2")+" = {");
        out.println("success: function(o) {");
        out.println("var response = o.responseText; ");
        out.println("var begin = response.indexOf(\":\");");
        out.println("var dateString = response.substring(begin+1, response.length);");
        out.println("if(dateString != \"\"){");
        out.println("var dt = new Date(dateString.replace(/-/g,\"/\"));");    
        // callback2 selects the converted date as M/d/yyyy, pages the calendar to that month and
        // re-renders it.
        out.println(this.getUniqueVal("calendar")+".cfg.setProperty('selected',(dt.getMonth()+1) + \"/\" + dt.getDate() + \"/\" + dt.getFullYear());");
        out.println(this.getUniqueVal("calendar")+".cfg.setProperty(\"pagedate\",(dt.getMonth()+1) + \"/\" + dt.getFullYear());");
        out.println(this.getUniqueVal("calendar")+".render();");
        out.println("}");
        out.println("}");
        out.println("}");
    }
    
    public void calendarInit() throws Exception{
	    JspWriter out = pageContext.getOut();
	    
	    // These globals are shared by the functions defined later in this script: the calendar,
	    // the dialog, the hover flag and the split button.
	    out.println("var "+this.getUniqueVal("calendar") + ", "+this.getUniqueVal("dialog")+";");
        out.println("var format = 'dd/MM/yyyy';");
        out.println("var "+this.getUniqueVal("over_cal") +" = false;");
        out.println("var "+this.getUniqueVal("fSplitBtn") +";");
        out.println("YAHOO.util.Event.onAvailable('"+this.getUniqueVal("fsplitbutton")+"',"+this.getUniqueVal("init")+");");
       
        out.println("function "+this.getUniqueVal("init")+"(){");
        out.println("var "+this.getUniqueVal("fSplitButtonMenu")+" = [");
        // Both menu items share one click handler; "G" and "H" double as the button label that
        // isArabicProfile checks.
        out.println("{ text: \"G\", value: '1', onclick: { fn: "+this.getUniqueVal("onMenuItemClick")+"} },");
        out.println("{ text: \"H\", value: '2', onclick: { fn: "+this.getUniqueVal("onMenuItemClick")+"} }");
        out.println("];");
        out.println(this.getUniqueVal("fSplitBtn")+" = new YAHOO.widget.Button(");
        out.println("   {       type: \"split\",  ");
        out.println("           label: \"G\", ");
        out.println("           name: \""+this.getUniqueVal("hgSplitButton")+"\", ");
        out.println("           menu: "+this.getUniqueVal("fSplitButtonMenu")+", ");
        out.println("           container: \""+this.getUniqueVal("fsplitbutton")+"\",");
        out.println("           onclick: { fn: "+this.getUniqueVal("onButtonClick")+",obj: "+this.getUniqueVal("fSplitBtn")+",scope: true}");
        out.println("   });");
        // The calendar is rendered inside the cal div, and the dialog wraps the container div.
        // Both are rendered and then hidden, so nothing shows until onButtonClick calls show.
        out.println(this.getUniqueVal("calendar") + " = new YAHOO.widget.Calendar(\"" + this.getUniqueVal("cal") + "\", {");
        out.println("iframe:false,          // Turn iframe off, since container has iframe support.");
        out.println("hide_blank_weeks:true  // Enable, to demonstrate how we handle changing height, using changeContent");
        out.println("});");
        out.println(this.getUniqueVal("calendar") +".selectEvent.subscribe("+this.getUniqueVal("handleSelect")+", "+this.getUniqueVal("calendar")+", true); ");
        out.println(this.getUniqueVal("dialog") + "= new YAHOO.widget.Dialog(\"" + this.getUniqueVal("container") + "\", {");
        out.println("context:[\"show\", \"tl\", \"bl\"],");
        out.println("width:\"13.5em\",  // Sam Skin dialog needs to have a width defined (7*2em + 2*1em = 16em).");
        out.println("draggable:false,");
        out.println("close:false");
        out.println("});");
        out.println(this.getUniqueVal("calendar") + ".render();");
        out.println(this.getUniqueVal("dialog") + ".render();");
        out.println("// Using dialog.hide() instead of visible:false is a workaround for an IE6/7 container known issue with border-collapse:collapse.");
        out.println(this.getUniqueVal("dialog") + ".hide();");
        out.println(this.getUniqueVal("calendar") + ".renderEvent.subscribe(function() {");
        out.println("// Tell Dialog it's contents have changed, Currently used by container for IE6/Safari2 to sync underlay size");
        // After each calendar render, the dialog is told that its content changed, so its size
        // follows the calendar's height.
        out.println(this.getUniqueVal("dialog") + ".fireEvent(\"changeContent\");");
        out.println("});");
        out.println("YAHOO.util.Event.on(\"show\", \"click\", "+this.getUniqueVal("dialog")+".show, " + this.getUniqueVal("dialog") + ", true);");
        out.println("}");
        
        out.println("window."+this.getUniqueVal("onMenuItemClick")+" = function (type, args) {");
        // YUI calls the menu item handler with the clicked item as this, so its text becomes the
        // new label.
        out.println("   var item = this; ");
        out.println("   var prevSelectItem = "+this.getUniqueVal("fSplitBtn")+".get('label');");    
        out.println("   "+this.getUniqueVal("fSplitBtn")+".set('label', item.cfg.getProperty('text'));");    
        out.println("   "+this.getUniqueVal("fSplitBtn")+".set('value', item.value);");
        out.println("   var textDate = document.getElementById('" + uniqueName(this.getName()) + "').value;"); 
        // Same dd/MM to MM/dd swap as in setDate. A conversion is requested only when the label
        // actually changes and the field passes isValidDate. Switching to H converts a date that
        // is not already Hijri; switching to G converts a Hijri date. Each result is written back
        // into the field.
        out.println("   if(textDate != ''){var arrDate = textDate.split('/');textDate = arrDate[1]+'/'+arrDate[0]+'/'+arrDate[2];}");
        out.println("   var currentSelectItem = "+this.getUniqueVal("fSplitBtn")+".get('label');");
        out.println("   if(prevSelectItem != currentSelectItem){");
        out.println("   if(isValidDate(document.getElementById('" + uniqueName(this.getName()) + "'))){");
        out.println("   if(currentSelectItem == 'H' && ! "+this.getUniqueVal("isHijiriDate")+"(textDate)){");
        out.println("   //Convert from Greg to Hijiri Date ");
        out.println("   "+this.getUniqueVal("callDateConversion")+"(" + this.getUniqueVal("getFormattedDateforConversion") + "(new Date(textDate)), 'H', 'SET_TO_TEXT');");
        out.println("   }else if(currentSelectItem == 'G' && "+this.getUniqueVal("isHijiriDate")+"(textDate)) {");
        out.println("   //Convert from Hijiri to Greg Date");
        out.println("   "+this.getUniqueVal("callDateConversion")+"(" + this.getUniqueVal("getFormattedDateforConversion") + "(new Date(textDate)), 'G', 'SET_TO_TEXT');");
        out.println("               } ");
        out.println("           }");
        out.println("        }");
        out.println("   }");
        out.println("window."+this.getUniqueVal("handleSelect")+" = function(type,args,obj) {");
        // YUI passes the selection as args[0][0] = [year, month, day], which is rebuilt as
        // M/d/yyyy. In H mode, the picked Gregorian date is converted to Hijri by the server
        // before it reaches the field; otherwise it is formatted directly as dd/MM/yyyy.
        out.println("    var dates = args[0]; ");
        out.println("    var date = dates[0]; ");  
        out.println("    var year = date[0], month = date[1], day = date[2]; ");
        out.println("    var selDate = month + \"/\" + day + \"/\" + year; ");
        out.println("    if("+this.getUniqueVal("isArabicProfile")+"()){");
        out.println(this.getUniqueVal("callDateConversion")+"(" + this.getUniqueVal("getFormattedDateforConversion") + "(new Date(selDate)), 'H', 'SET_TO_TEXT');");
        out.println("}else{");
        out.println("YAHOO.util.Dom.get(\"" + uniqueName(this.getName()) + "\").value = "+this.getUniqueVal("getFormatedDate")+"(new Date(selDate));");
        out.println("}");
        out.println(this.getUniqueVal("dialog")+".hide();");
        out.println("YAHOO.util.Dom.get(\"" + uniqueName(this.getName()) + "\").focus();");
        out.println("}");
     }
    
    private void handleListeners() throws Exception{
    	JspWriter out = pageContext.getOut();
        // Hover tracking: over_cal is true while the mouse is over the dialog. hideCal closes the
        // dialog on the field's blur only when over_cal is false, so clicking inside the calendar
        // does not close it. After hiding, the blur listener is removed, and hovering the button
        // or the dialog adds it again.
        out.println("window."+this.getUniqueVal("setupListeners")+"=function() {YAHOO.util.Event.addListener('"+this.getUniqueVal("fsplitbutton")+"', 'mouseover', window."+this.getUniqueVal("activateBlurEventOfDate")+");YAHOO.util.Event.addListener("+this.getUniqueVal("dialog")+".id, 'mouseover', window."+this.getUniqueVal("overCal")+");YAHOO.util.Event.addListener("+this.getUniqueVal("dialog")+".id, 'mouseout', window."+this.getUniqueVal("outCal")+");}");
        out.println("window."+this.getUniqueVal("activateBlurEventOfDate")+"=function(){YAHOO.util.Event.addListener('"+uniqueName(this.getName())+"' , 'blur', window."+this.getUniqueVal("hideCal")+");}");
        out.println("window."+this.getUniqueVal("hideCal")+"=function() {if (!"+this.getUniqueVal("over_cal")+") {"+this.getUniqueVal("dialog")+".hide();YAHOO.util.Event.removeListener('"+uniqueName(this.getName())+"', 'blur', window."+this.getUniqueVal("hideCal")+");}}");
        out.println("window."+this.getUniqueVal("overCal")+"=function() {"+this.getUniqueVal("over_cal")+" = true;YAHOO.util.Event.addListener('"+uniqueName(this.getName())+"', 'blur', window."+this.getUniqueVal("hideCal")+");}");
        out.println("window."+this.getUniqueVal("outCal")+"=function() {"+this.getUniqueVal("over_cal")+" = false;}");
    }
    
    /**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		// Must be set before doEndTag runs, since every id, global and the request attribute key
		// are built from it.
		this.name = name;
	}
	
	/**
	 * @return Returns the format.
	 */
	public String getFormat() {
		return format;
	}

	/**
	 * @param format The format to set.
	 */
	public void setFormat(String format) {
		this.format = format;
	}
	
	
	/**
	 * @return Returns the form.
	 */
	public String getForm() {
		return form;
	}

	/**
	 * @param form The form to set.
	 */
	public void setForm(String form) {
		// Must match the id of an element on the page, because setForm looks it up with
		// document.getElementById.
		this.form = form;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getCssClass() {
		return cssClass;
	}	

	/**
	 * Set an empty value to keep the built-in datefield styling.
	 */
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}
	
	public String getRequired() {
		return required;
	}

	/**
	 * Only a case-insensitive "true" shows the asterisk.
	 */
	public void setRequired(String required) {
		this.required = required;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	public void setTabIndex(int tabIndex) {
		// Written unquoted into the input's tabindex attribute; the default is 0.
		this.tabIndex = tabIndex;
	}

    
}
