/*
 * Writes the stylesheet link tags and script tags needed by the page components named in the
 * comma-separated ids attribute, when the tag ends. doEndTag runs four steps in order: init
 * rebuilds the id-to-files maps from the static arrays, populateIdList turns ids into a list that
 * starts with common, the CSS step writes link tags, and the script step writes script tags. Each
 * step keeps only the first occurrence of a file, so a file shared by several components is
 * written once. Paths sit under the web application's context path, and the CSS theme comes from
 * ApplicationProperty.
 */
package com.jalterel.half3.components;

import com.jalterel.half.core.util.ApplicationProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class ComponentsTag extends TagSupport{

	private static final long serialVersionUID = 1L;

	/**
	 * Raw tag attribute, for example "webtable,calendar"; populateIdList splits it into idList.
	 */
	private String ids ;
	private List<String> idList ;

	public static final String CSS_PREFIX = "/struts/half3/themes/";
	public static final String SCRIPT_PREFIX = "/struts/half3/scripts/";

	/**
	 * Maps a component id to its CSS file names; init rebuilds it on every end tag.
	 */
	public Map cssM ;

	/**
	 * Column 0 of each row is the id and the rest are file names; only a common row exists, so no
	 * other id adds stylesheets.
	 */
	private static String[][] cssMap = {{"common", "reset-min.css", "fonts-min.css", "button.css", "calendar.css", "carousel.css", "half-carousel.css", "container.css", "datatable.css","menu.css", "tabview.css", "treeview.css", "paginator.css", "haloscalendar.css", "editalewebtable.css","webtable.css","validation.css","uploader.css","imagecropper.css","resize.css", "typecast.css"}};

	private static final String YUI_PREFIX = "yui/";

	//path of the debug build of a YUI script
	private static String YUI(String name) {
		// For example, "json" becomes "yui/json-debug.js", which is later placed under
		// SCRIPT_PREFIX.
		return new StringBuilder(YUI_PREFIX).append(name).append("-debug.js").toString();
	}

	//first entry of each row is the component id, the rest are its scripts
	private static String[][] scriptMapArray = 
		{{"common", "common/HalfGlobalObject.js", "common/CommonAjax.js", "common/PopulateFormValues.js", "common/HalfFormSubmitUtils.js", YUI("yahoo-dom-event"), YUI("element"), YUI("yahoo"), YUI("event"), YUI("json"), "maskedinput/HalfMaskedField.js", "maskedinput/HalfCurrencyField.js"},
			{"webtable", YUI("yahoo-dom-event"), YUI("element"), YUI("yahoo"), YUI("event"), YUI("json"), YUI("datasource"), YUI("container"), YUI("menu"), YUI("connection"), YUI("paginator"), YUI("get"), YUI("datatable"), "datatable/HalfWebTable.js", "contextmenu/HalfContextMenu.js"},
			{"editable_webtable", YUI("yahoo-dom-event"), YUI("element"), YUI("yahoo"), YUI("event"), YUI("json"), YUI("datasource"), YUI("container"), YUI("menu"), YUI("connection"), YUI("paginator"), YUI("get"), YUI("datatable"), "datatable/HalfEditableWebTable.js", "contextmenu/HalfContextMenu.js"},
			{"calendar", YUI("yahoo-dom-event"), YUI("element"), YUI("yahoo"), YUI("event"),YUI("json"), YUI("calendar"), YUI("datasource"), YUI("container"), "calendar/namespacemanager.js", "calendar/haloscalendar.js"},
			{"tabview", YUI("yahoo-dom-event"), YUI("element"), YUI("connection"), YUI("yahoo"), YUI("tabview"), "tabview/halftabview.js", YUI("dispatcher")},
			{"contextmenu", YUI("yahoo"), YUI("event"), YUI("dom"), YUI("animation"), YUI("container"), YUI("menu"), "contextmenu/HalfContextMenu.js"},
			{"multiselectcontrol", YUI("yahoo-dom-event"), YUI("element"), YUI("yahoo"), YUI("event"), YUI("json"), "multiselectcontrol/HalfMultiSelectBox.js"},
			{"dialog", YUI("yahoo-dom-event"), YUI("connection"), YUI("element"), YUI("button"), YUI("dragdrop"), YUI("container"), "common/CommonAjax.js", "popup/HalfDialog.js"},
			{"container", YUI("yahoo-dom-event"), YUI("dragdrop"), YUI("container"), YUI("ajaxcall")},
			{"treeview", YUI("yahoo-dom-event"), YUI("connection"), YUI("treeview"), "treeview/halftreeview.js"},
			{"uploader" , YUI("yahoo-dom-event"), YUI("element"), YUI("yahoo"), YUI("event"), YUI("json"), YUI("connection"), YUI("button"), YUI("dragdrop"), YUI("container"), "common/HalfGlobalObject.js", "common/CommonAjax.js", "common/PopulateFormValues.js", "common/HalfFormSubmitUtils.js", "popup/HalfDialog.js", "uploader/HalfUploader.js"},
			{"carousel", YUI("yahoo-dom-event"), YUI("element"), YUI("connection"), YUI("container_core"), YUI("animation"), YUI("carousel"), YUI("utilities"), "carousel/HalfCarousel.js"},
			{"appmenu", YUI("yahoo-dom-event"), YUI("connection"), YUI("container_core"), YUI("element"), YUI("json"), YUI("menu"), "appmenu/HalfAppmenu.js"},
			{"linkbutton", YUI("element"), YUI("container_core"), YUI("button"), "linkbutton/HalfLinkButton.js"},
			{"helper", YUI("element"), YUI("container_core"), YUI("button"), "helper/HalfHelper.js"},
			{"imagecropper", YUI("element"), YUI("dragdrop"), YUI("yahoo-dom-event"), YUI("resize"), YUI("imagecropper")},
			{"autocomplete", "autocomplete/HalfAutocomplete.js", YUI("autocomplete"), YUI("yahoo-dom-event"), YUI("json"), YUI("datasource"), YUI("get"), YUI("connection"), YUI("animation")},
			{"dataentrytable", YUI("yahoo-dom-event"), YUI("element"), YUI("yahoo"), YUI("event"), YUI("json"), YUI("datasource"), YUI("container"), YUI("menu"), YUI("connection"), YUI("paginator"), YUI("get"), YUI("datatable"), "datatable/HalfDataEntryGrid.js", "contextmenu/HalfContextMenu.js"}};


	/**
	 * Shared by all instances of the tag; init assigns it only after the new map is fully built,
	 * so a thread that reads it through volatile never sees a half-filled map.
	 */
	private static volatile HashMap<String,List<String>> scriptMap ;

	@Override
	public int doEndTag() throws JspException {


		// populateIdList must run before the two inject steps because both read idList; CSS is
		// written before scripts.
		try {
			init();
			populateIdList();
			injectCssString();
			injectScriptString();
		} catch(Exception e) {
			// Any failure is printed and swallowed, so the page still renders, possibly with only
			// some of the tags already written.
			e.printStackTrace();
		}

		return super.doEndTag();
	}

	private void init() {
		cssM = new HashMap();
		for(int i = 0; i < cssMap.length; i++) {
			List l = new ArrayList();
			for(int j = 1; j < cssMap[i].length; j++) {
				l.add(cssMap[i][j]);
			}
			cssM.put(cssMap[i][0], l);
		}

		HashMap<String,List<String>> sm = new HashMap<String,List<String>>();
		for(int i = 0; i < scriptMapArray.length; i++) {
			List<String> l = new ArrayList<String>();
			for(int j = 1; j < scriptMapArray[i].length; j++) {
				l.add(scriptMapArray[i][j]);
			}
			sm.put(scriptMapArray[i][0], l);
		}
		scriptMap = sm;
	}

	/**
	 * Collects scripts id by id in idList order. For ids "webtable,calendar", common's files come
	 * first, then webtable's new ones, and calendar adds only yui/calendar-debug.js,
	 * calendar/namespacemanager.js and calendar/haloscalendar.js, since the others are already
	 * listed.
	 */
	private void injectScriptString() throws Exception {

		JspWriter out = pageContext.getOut();
		List<String> temp = new ArrayList<String>();

		for(int i = 0; i < idList.size(); i++) {
			String id = idList.get(i);
			List<String> l = scriptMap.get(id);
			// An id with no entry, such as a misspelt one, is skipped silently.
			if(l != null) {
				for(int j = 0; j < l.size(); j++) {
					String s1 = l.get(j);
					if(!doesExist(temp, s1)) {
						temp.add(s1);
					}
				}
			}
		}

		Iterator<String> i = temp.iterator(); 
		while(i.hasNext()) {
			String s = i.next();
			out.println(createScriptPath(s));
		}

		// The logger script is always written last, even when idList holds only common.
		out.println(createScriptPath("yui/logger-min.js"));
	}

	private void injectCssString() throws Exception {

		JspWriter out = pageContext.getOut();

		// The LinkedHashMap serves as an insertion-ordered set: a repeated file name keeps its
		// first position.
		Map temp = new LinkedHashMap();

		for(int i = 0; i < idList.size(); i++) {
			String id = idList.get(i);
			List l = (List)cssM.get(id);
			if(l != null) {
				for(int j = 0; j < l.size(); j++) {
					temp.put((String)l.get(j), (String)l.get(j));
				}
			}
		}

		Iterator i = temp.keySet().iterator();

		while(i.hasNext()) {
			String s = (String) i.next();
			out.println(createCSSPath(s));
		}
	}

	/**
	 * Linear scan by equals; it keeps the script list free of duplicates while preserving order.
	 */
	private boolean doesExist(List<String> l, String s) {
		for(int i= 0; i < l.size(); i++) {
			String s1 = l.get(i);
			if(s1.equals(s)) {
				return true;
			}
		}
		return false;
	}

	public String getIds() {
		return ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	/**
	 * Builds the list from ids. For example, "webtable,calendar" gives [common, webtable,
	 * calendar], and null or "" gives [common]. StringTokenizer skips empty tokens but does not
	 * trim spaces, so " calendar" matches no key.
	 */
	private void populateIdList() {

		idList = new ArrayList<String>();

		// common always comes first, so its files come before those of any requested component.
		idList.add("common");

		if(ids == null || ids.equals("")) {
			return;
		}

		StringTokenizer lt = new StringTokenizer(ids, ",");

		while(lt.hasMoreTokens()) {
			idList.add(lt.nextToken());
		}

	}

	private String createCSSPath(String cssFile) {
		// The theme is read for every link; a missing or blank value becomes half_default,
		// otherwise it is trimmed and lower-cased, so " Blue " gives
		// .../themes/blue/css/reset-min.css.
		String theme = ApplicationProperty.getStringValue("theme") ;
		if(theme != null && !theme.trim().equals("")) {
			theme = theme.trim().toLowerCase();
		} else {
			theme = "half_default";
			
		}
		return "<link rel='stylesheet' type='text/css' href='" + pageContext.getServletContext().getContextPath() + CSS_PREFIX + theme + "/" + "css/" + cssFile + "'/>";
	}

	private String createScriptPath(String scriptFile) {
		// With the root context the path is "", so "yui/json-debug.js" becomes
		// /struts/half3/scripts/yui/json-debug.js.
		return "<script type='text/javascript' src='" + pageContext.getServletContext().getContextPath() + SCRIPT_PREFIX + scriptFile + "'></script>";				
	}

}
