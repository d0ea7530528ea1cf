/*
 * Writes the stylesheet links and script tags that the listed page components need, plus a
 * context-path variable, when the tag closes. Two static tables map each component id to its CSS
 * and script files. doEndTag does the work only when the application type is web. It calls
 * initialize to build the lookup maps from the tables, then populateIdList to split the
 * comma-separated ids. Only then can it write the global variable, the CSS links and the scripts,
 * because the inject methods read the maps and idList those two calls fill.
 */
package com.jalterel.half.components.ui;

import com.jalterel.half.components.ui.util.I18nHelper;
import com.jalterel.half.core.struts.tags.BaseTag;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.util.ApplicationProperty;
import com.jalterel.half.i18n.constants.IHalfI18nConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class ComponentsTag extends BaseTag {
	
	public static final String CSS_PREFIX 				= "/struts/half/css/";
	public static final String SCRIPT_PREFIX 			= "/struts/half/scripts/";
	
	private String ids;
	private List idList;
	/**
	 * Each row starts with a component id, followed by its stylesheets in output order, relative
	 * to the theme handler's CSS prefix. Ids with no row here, such as "password", get no CSS.
	 */
	private static String [][] cssMap = {
		{ "webtable", "webtablemin/webtablemin.css" },
		{ "ajaxtree", "ajaxtree/treeview.css" },
		{ "appmenu",  "appmenu/menu.css" },
		{ "pageblock",  "pageblock/pageblock.css" },
		{ "calendar", "yui/yui.css" , "appmenu/menu.css", "button/button.css","container/container.css" , "calendar/calendar.css"},
		{ "datemin", "datemin/datemin.css" },
		{ "tabview", "tabview/tabview.css" },
		{ "richtexteditor", "richtexteditor/richtexteditor.css" },
		{ "lovauto", "lovauto/autocomplete.css" , "lovauto/button.css" }
	};
	
	/**
	 * Same row shape as cssMap, with paths relative to SCRIPT_PREFIX. Many rows share YUI files;
	 * injectScriptString writes each shared file only once.
	 */
	private static String [][] scriptMap = {
		{ "webtable", "yui/yahoo-min.js", "yui/event-min.js", "yui/connection-min.js", 
			"webtablemin/webtablemin.js", "yui/utilities.js" },
		{ "ajaxtree", "yui/yahoo-min.js", "yui/event-min.js", "yui/treeview-min.js", "ajaxtree/ajaxtree.js" , "yui/utilities.js"},
		{ "appmenu", "yui/yahoo-dom-event.js",
			"yui/container_core-min.js",
					"yui/menu-min.js", "yui/json-min.js", "yui/utilities.js" },
		{ "calendar",
			"yui/yahoo-min.js", "yui/dom-min.js","yui/event-min.js",
			"yui/connection-min.js","yui/dragdrop-min.js",
			"yui/element-beta-min.js",
						"yui/container_core-min.js",
						"yui/menu-min.js",
						"yui/container-min.js",
						"yui/calendar-min.js",
						"yui/button-min.js",
						"calendar/validation.js", "yui/utilities.js" },
		{ "datemin", "datemin/datemin.js" },
		{ "tabview", "yui/yahoo-dom-event.js",
					"yui/element-beta-min.js",
					"yui/connection-min.js","yui/utilities.js",
					"yui/tabview-min.js", "yui/dispatcher-min.js","tabbedpanel/tabbedpanel.js" },
		{ "pageblock", "pageblock/pageblock.js" },
		{ "usershortcuts", "usershortcuts/usershortcuts.js"},
		{ "i18ntextfield", "i18nTextField/i18nTextField.js" },
		{ "richtexteditor", "yui/yahoo-dom-event.js" ,
					"yui/element-beta-min.js", 
					"yui/container_core-min.js", 
					"yui/menu-min.js",
					"yui/button-min.js",
					"yui/editor-beta-min.js", "yui/utilities.js" },
		{ "lovauto", "lovauto/yahoo-dom-event.js" ,
					 "lovauto/animation-min.js",
					 "lovauto/element-beta-min.js",
					 "lovauto/button-min.js",
					 "lovauto/datasource-min.js",
					 "lovauto/autocomplete-min.js"},
		{ "password", "password/pwd_strength.js" }
	};
	/**
	 * Rebuilt on every initialize as id to a fresh ArrayList of the row's file paths, so the
	 * Arabic insertion changes only this per-call list and never the static table.
	 */
	private		Map cssM;
	private		Map scriptM;
	
	public void initialize () {
		cssM = new HashMap();
		for ( int i=0; i< cssMap.length; i++ ){
			List files = new ArrayList();
			for ( int j=1; j < cssMap[i].length; j++ ) {
				files.add(cssMap[i][j]);
			}
			cssM.put(cssMap[i][0], files);
		}
		IHalfRequestWrapper request = new HalfRequestWrapper( (HttpServletRequest) pageContext.getRequest());
		// For Arabic requests, puts treeviewArabic.css ahead of treeview.css, so it is linked
		// before the base tree stylesheet.
		if ( cssM.containsKey("ajaxtree") && I18nHelper.getLanguageId(request).equals(IHalfI18nConstants.LANGID_ARABIC) && ((String)((List)cssM.get("ajaxtree")).get(0)).equals("ajaxtree/treeview.css")) {
			((List)cssM.get("ajaxtree")).add(0, "ajaxtree/treeviewArabic.css");
		}
		scriptM = new HashMap();
		for ( int i=0; i< scriptMap.length; i++ ){
			List files = new ArrayList();
			for ( int j=1; j < scriptMap[i].length; j++ ) {
				files.add(scriptMap[i][j]);
			}
			scriptM.put(scriptMap[i][0], files);
		}
		
	}

	/**
	 * Linear equals scan; every element is cast to String.
	 */
	private boolean doesExist ( List list, String value ) {
		for ( int i=0; i< list.size(); i++ ) {
			String item = (String)list.get(i);
			if ( item.equals(value) ) return true;
		}
		return false;
	}
	
	/**
	 * Collects scripts in id order and skips paths already collected, so a shared file keeps its
	 * first position. Example: "webtable,ajaxtree" gives yahoo-min, event-min, connection-min,
	 * webtablemin.js, utilities.js, treeview-min.js, ajaxtree.js.
	 */
	private void injectScriptString () throws Exception {
		JspWriter out = pageContext.getOut();
		List temp = new ArrayList();
		for ( int i=0; i< idList.size(); i++ ) {
			String id = (String)idList.get(i);
			List scripts = (List)scriptM.get(id);
			// Ids not in scriptMap contribute nothing.
			if ( scripts!= null ) {
				for ( int j=0; j<scripts.size(); j++ ) {
					String script = (String)scripts.get(j);
					if ( !doesExist ( temp, script ) ) {
						temp.add(script); 
					}
				}
			}
		}
		Iterator iterator = temp.iterator();
		while(iterator.hasNext()) {
			String script = (String)iterator.next();
			out.println(createScriptPath(script));
		}
		// common.js is written after the component scripts for every id list, including an empty
		// one.
		out.println(createScriptPath("common/common.js"));
		// Exact token match, so a token with spaces, such as " webtable", does not trigger the
		// theme variable.
		if(idList.contains("webtable"))
		{
			out.println(createScriptForTheme());
		}
	}
	
	private void injectCssString () throws Exception {
		JspWriter out = pageContext.getOut();
		// The map only drops duplicate paths. Link order follows first-seen table order.
		Map temp = new LinkedHashMap();
		for ( int i=0; i< idList.size(); i++ ) {
			String id = (String)idList.get(i);
			List files = (List)cssM.get(id);
			if ( files != null ) {
				for ( int j=0; j<files.size(); j++ ) {
					temp.put(files.get(j),files.get(j));
				}
			}
		}
		Iterator iterator = temp.keySet().iterator();
		while(iterator.hasNext()) {
			String file = (String)iterator.next();
			out.println(createCSSPath(file));
		}
		
	}

	/**
	 * Any exception is printed and swallowed, so the rest of the page still renders, possibly with
	 * partial output.
	 */
	public int doEndTag() {
		try {
			// A missing application_type counts as web. Any other value makes the tag write
			// nothing.
			if(ApplicationProperty.getStringValue("application_type") == null 
					|| ApplicationProperty.getStringValue("application_type").equalsIgnoreCase("web"))
			{
			initialize();
			populateIdList();
				injectGlobalVariables();

			injectCssString();
			injectScriptString();
		}
		} catch ( Exception ex ) {
			 ex.printStackTrace();
		}
		return EVAL_PAGE;
	}
	
	/**
	 * Exposes the context path to page scripts as CONTEXT_PATH. A write failure is printed, not
	 * propagated.
	 */
	private void injectGlobalVariables(){
		JspWriter out = pageContext.getOut();	
		try {
			out.println(new StringBuilder()
			  			.append("<script> var CONTEXT_PATH='")
			  			.append(pageContext.getServletContext().getContextPath().toString())
			  			.append("';")
			  			.append("</script>")
			  			.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Example: context "/app" and "datemin/datemin.js" give
	 * src='/app/struts/half/scripts/datemin/datemin.js'.
	 */
	private String createScriptPath( String scriptFile ) {
		return new StringBuilder()
				   .append("<script type='text/javascript' src='")
				   .append(pageContext.getServletContext().getContextPath())
				   .append(SCRIPT_PREFIX)
				   .append(scriptFile)
				   .append("'></script>")
				   .toString();
	}

	
	/**
	 * The CSS prefix comes from a theme handler created on every call, so the links follow the
	 * current theme.
	 */
	private String createCSSPath( String cssFile ) {
		return new StringBuilder()
				   .append("<link rel='stylesheet' type='text/css' href='")
				   .append(pageContext.getServletContext().getContextPath())
				   .append(createThemeHandler(pageContext).getCSSPrefix())
				   .append(cssFile)
				   .append("'/>")
				   .toString();
	}
	
	/**
	 * Writes the theme name as HALF_APP_THEME. It is only emitted when webtable is requested.
	 */
	private String createScriptForTheme(){
		StringBuffer strThemevar = new StringBuffer();
		strThemevar.append("<script>")
				   .append("var HALF_APP_THEME = '")
				   .append(createThemeHandler(pageContext).getTheme()+"';")
				   .append("</script>");
		return strThemevar.toString();
	}
	
	/**
	 * Builds a new list on each call, so a list given through setIdList is replaced here. A null
	 * or empty ids value leaves the list empty. Tokens are not trimmed, and empty tokens are
	 * dropped: "a,,b" becomes [a, b].
	 */
	private void populateIdList() {
		idList = new ArrayList();
		if ( ids != null && !ids.equals("") ) {
			StringTokenizer tokenizer = new StringTokenizer(ids, ",");
			while (tokenizer.hasMoreTokens() ) {
				idList.add(tokenizer.nextToken());
			}
		}
	}

	public String getIds() {
		return ids;
	}

	public void setIds(final String ids) {
		this.ids = ids;
	}

	public List getIdList() {
		return idList;
	}

	public void setIdList(final List idList) {
		this.idList = idList;
	}
}
