/*
 * Renders a multi-language text input as one div holding a visible text field or textarea, a
 * hidden field and a language select. Their values come from the request attribute
 * "I18TF_<id>_hid_value", which holds entries split by "!~", each "languageId`~text". The visible
 * field shows the current language's text, and the hidden field keeps the whole encoded string.
 * doEndTag must set arrtabindex before createTextField and ctrateLnDropDown run, since both read
 * it.
 */
package com.jalterel.half.components.ui.I18nTextField;

import com.jalterel.half.components.ui.util.I18nHelper;
import com.jalterel.half.core.struts.tags.BaseTag;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.i18n.constants.IHalfI18nConstants;

import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class I18nTextFieldTag extends BaseTag
{

	protected String  id;
	protected String cssClass;
	protected String type;
	protected String tabIndex;
	protected String [] arrtabindex;
	
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * Example: id "desc" gives element names "I18TF_desc_text", "I18TF_desc_hid" and
	 * "I18TF_desc_select".
	 */
	private String uniqueName(String name)
	{
		return new StringBuilder().append("I18TF_").append(name).toString();
	}

	// Escapes text written into HTML attributes or element content
	private String escapeHtml(String text)
	{
		// Ampersand is replaced first so the entities added by later replacements are not escaped
		// twice. Null comes back unchanged.
		if (text == null) return text;
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}
	/*
	
	 The exception would be thrown in the generated servlet code for the page.
				 */
	public int doEndTag() throws JspException {
		try {
			
			JspWriter out = pageContext.getOut();
			
			// "3,4" gives the text field tab index 3 and the select 4. A null value, one with no
			// comma, or one starting with a comma falls back to "0,1".
			arrtabindex = ((tabIndex != null)&& (tabIndex.indexOf(",")>0))?tabIndex.split(","):"0,1".split(",");
			// "5," splits to just ["5"] because split drops trailing empty strings, so this resets
			// it to the defaults.
			if (arrtabindex.length < 2) arrtabindex = "0,1".split(",");
			out.println("<div>");
			createTextField();
			ctrateLnDropDown();
			out.println("</div>");
		}
		catch (Exception e)
		{
			// Any rendering failure is wrapped so the page's generated code sees a JspException.
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}

	
	public void createTextField() throws Exception	{
		JspWriter out = pageContext.getOut();
		IHalfRequestWrapper request = new HalfRequestWrapper((HttpServletRequest) pageContext.getRequest());
		String value = (String)request.getAttribute(uniqueName(new StringBuilder().append(id).append("_hid_value").toString()));
		// A missing attribute becomes empty, so both the visible and hidden fields start blank.
		value = (value != null)?value:"";
		String defaultValue = getDefaultI18Textvalue(value);
		String style = "ltr";
		// Arabic requests get right-to-left text direction.
		if(I18nHelper.getLanguageId(request).equals(IHalfI18nConstants.LANGID_ARABIC)) style= "rtl";
		String csclass = "text_field_medium";
		// A type of "textArea" (any case) renders a textarea. A custom cssClass is used only when
		// it is longer than one character and not the literal "null". Otherwise each control falls
		// back to its own default class.
		if((this.type != null )&&(type.equalsIgnoreCase("textArea")))
		{
			csclass = (cssClass != null&& !cssClass.equals("") && !cssClass.equals("null") && cssClass.length() > 1 )? cssClass : "text_area_medium";
			out.println(new StringBuilder().append("<textarea  id='").append(uniqueName(new StringBuilder().append(id).append("_text").toString())).
					append("' name='").append(uniqueName(new StringBuilder().append(id).append("_text").toString())).append("'  class='").append(csclass).
					append("' style='direction:").append(style).append("' tabindex='").append(arrtabindex[0]).append("' >").append(escapeHtml(defaultValue)).append("</textarea>").toString());

		}
		
		else
		{
			csclass = (cssClass != null&& !cssClass.equals("") && !cssClass.equals("null") && cssClass.length() > 1 )? cssClass : csclass;
			out.println(new StringBuilder().append("<input type='text' id='").append(uniqueName(new StringBuilder().append(id).append("_text").toString())).
					append("' name='").append(uniqueName(new StringBuilder().append(id).append("_text").toString())).append("' value='").append(escapeHtml(defaultValue)).
					append("' class='").append(csclass).append("' style='direction:").append(style).append("' tabindex='").append(arrtabindex[0]).append("'/>").toString());
		}
		
		// Holds the full encoded string for every language, not just the displayed text.
		out.println(new StringBuilder().append("<input type='hidden' id='").append(uniqueName(new StringBuilder().append(id).append("_hid").toString())).
				append("' name='").append(uniqueName(new StringBuilder().append(id).append("_hid").toString())).append("' value='").append(escapeHtml(value)).
				append("'/>").toString());
	}
	
	/**
	 * The handlers pass the raw id to page functions fnSetValue and fnDispValue. Options come from
	 * the language map and follow its key order, and the request's language is marked selected.
	 */
	public void ctrateLnDropDown() throws Exception {
		JspWriter out = pageContext.getOut();
		out.println(new StringBuilder().append("<select id='").append(uniqueName(new StringBuilder().append(id).append("_select").toString())).
				append("' name='").append(uniqueName(new StringBuilder().append(id).append("_select").toString())).append("' onfocus=fnSetValue('").append(id).
				append("') onkeyup=fnDispValue('").append(id).append("') onchange=fnDispValue('").append(id).append("') tabindex='").append(arrtabindex[1]).
				append("' >").toString());
		
		Map<Long, String> map = com.jalterel.half.ui.utils.I18nHelper.getAllLanguagesCode();
		Set<Long> set = map.keySet();
		IHalfRequestWrapper request = new HalfRequestWrapper((HttpServletRequest) pageContext.getRequest());
		
		String lnId =  I18nHelper.getLanguageId(request);
	    for(Long lngId : set)
	    {
	    	// lnId is parsed on each pass. A non-numeric id throws NumberFormatException, which
	    	// doEndTag wraps.
	    	if(lngId == Long.parseLong(lnId))
	    	{
	    		out.println(new StringBuilder().append("<option value='").append(lngId).append("' selected>").append(map.get(lngId)).append("</option>").toString());
	    	}
	    	else
	    	{
	    		out.println(new StringBuilder().append("<option value='").append(lngId).append("'>").append(map.get(lngId)).append("</option>").toString());
	    	}
	    	
	    }
	    out.println("</select>");
	}
	
	/**
	 * Example: "1`~Hello!~2`~Bonjour" with language "2" gives "Bonjour". With duplicate ids the
	 * last entry wins, and an entry with no text part gives "". No match also returns "".
	 */
	public String  getDefaultI18Textvalue(String valuedata)
	{

		IHalfRequestWrapper request = new HalfRequestWrapper((HttpServletRequest) pageContext.getRequest());
		String lnId =  I18nHelper.getLanguageId(request);
		String defaultValue ="";
		if((valuedata != null) && (valuedata.length()>0))
		{
			String []dataBySet = valuedata.split("!~");

			for(int i=0;i<dataBySet.length;i++)
			{
				String[] actData = dataBySet[i].split("`~");
				if(lnId.equals(actData[0]))
				{
					defaultValue = actData.length > 1 ? actData[1] : "";
				}
			}
			return defaultValue;
		}
		else
		{
			return defaultValue;
		}
			
	}
	/**
	 * @return the cssClass
	 */
	public String getCssClass() {
		return cssClass;
	}
	/**
	 * @param cssClass the cssClass to set
	 */
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the tabIndex
	 */
	public String getTabIndex() {
		return tabIndex;
	}
	/**
	 * @param tabIndex the tabIndex to set
	 */
	public void setTabIndex(String tabIndex) {
		this.tabIndex = tabIndex;
	}
	
	
}
