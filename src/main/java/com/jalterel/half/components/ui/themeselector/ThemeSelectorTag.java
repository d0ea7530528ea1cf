/*
 * JSP tag that writes a theme picker when the tag closes: a script include for themeselector.js,
 * then an HTML select listing the active themes from the themes API. The theme in use is marked as
 * selected. doStartTag passes the body through unchanged, and doEndTag builds the markup by
 * chaining buildList and buildListItems. Any exception is printed, and the page still goes on
 * being evaluated.
 */
package com.jalterel.half.components.ui.themeselector;

import com.jalterel.half.core.factory.APIFactory;
import com.jalterel.half.core.struts.tags.BaseTag;
import com.jalterel.half.i18n.api.IThemesAPI;
import com.jalterel.half.i18n.dto.ThemesDTO;

import java.util.List;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class ThemeSelectorTag extends BaseTag {

	/*
	 * Constructor
	 */
	public ThemeSelectorTag() {
		super();
	}

	/*
	 * doStartTag
	 */
	public int doStartTag() {
		return Tag.EVAL_BODY_INCLUDE;
	}
	
	public int doEndTag() {
		try {
			JspWriter out = pageContext.getOut();
			StringBuffer strTheme = new StringBuffer();
			strTheme
			.append("<script type=\"text/javascript\" src='").append(pageContext.getServletContext().getContextPath())
			.append("/struts/half/scripts/themeselector/themeselector.js'></script>");
			strTheme.append(this.buildList());
			out.println(strTheme.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Tag.EVAL_PAGE;
	}
	
	
	/**
	 * @return the theme selection list markup
	 */
	private String buildList() {
		StringBuffer strList = new StringBuffer();
		// getUniqueVal only adds the TS_ prefix, so the element id is TS_themeSelector and the
		// onchange handler called is TS_setTheme(contextPath).
		String ts_id = getUniqueVal("themeSelector");
		String fnName = getUniqueVal("setTheme");
		strList
				.append("<select name=\"ts_themePrefix\" id=\"")
				.append(ts_id+"\" ")
				.append("class=\"list_menu_medium\" onchange=\"javascript:").append(fnName)
				.append("('").append(pageContext.getServletContext().getContextPath()).append("');\">");
		strList.append(this.buildListItems());
		strList.append("</select>");
		return strList.toString();
	}

	private String buildListItems() {
		String currTheme = createThemeHandler(pageContext).getTheme();
		StringBuffer strOptions = new StringBuffer();
		strOptions.append("<option value=\"-1\">--Select a Theme--</option>");
		String key = "";
		String value = "";
		// The theme service is looked up by its registered name. A null or empty list leaves only
		// the placeholder option, whose value is -1.
		IThemesAPI api = (IThemesAPI) APIFactory.getAPIImpl("halfi18n.themes");
		List<ThemesDTO> themesList = api.getActiveThemes();
		if (themesList != null && themesList.size() > 0) {
			for (int i=0;i<themesList.size();i++) {
				ThemesDTO dto = themesList.get(i);
				key = dto.getPrefix();
				value = dto.getThemename();
				strOptions.append("<option value=\"").append(key).append ("\"");
				// Matching is by prefix, not by display name, so the option whose prefix equals
				// the handler's current theme gets the selected attribute.
				if (key.equals(currTheme)) {
					strOptions.append(" selected");
				}
				strOptions.append(">").append(value).append("</option>");
			}
		}
		return strOptions.toString();
	}
	
	
	public String getUniqueVal(String val) {
		return "TS_"+val;
	}
	
}
