package com.jalterel.half.components.ui.table;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Describes one table menu item: its label, action, category, script with parameters, type,
 * activity link and code, and the pop-up flag.
 */
public class WebTableMenuItem {
	private String label;
	private String defaultlabel;
	private String action;
	private String category;
	private String js;
	private List jsparams;
	private String type;
	private String activitylink;
	private String isPopUpAction;
	private String activitycode;

	/**
	 * @return the isPopUpAction
	 */
	public String getIsPopUpAction() {
		return isPopUpAction;
	}

	/**
	 * @param isPopUpAction the isPopUpAction to set
	 */
	public void setIsPopUpAction(String isPopUpAction) {
		this.isPopUpAction = isPopUpAction;
	}

	/**
	 * Populates jsparams from a comma separated list of js params
	 * 
	 * @param params
	 */
	private void populateJsParams(String params)
	{
		// jsparams is always a new non-null list here, and it is empty when params is null or "".
		jsparams = new ArrayList();
		if((params == null)||(params.equals("")))
		{
			return;
		}
		// Empty tokens are skipped and surrounding spaces are kept. So "x,,y" gives x and y, and
		// "x, y" gives "x" and " y".
		StringTokenizer lt = new StringTokenizer(params,",");
		while(lt.hasMoreTokens())
		{
			jsparams.add(lt.nextToken());
		}
	}
	
	
	/**
	 * Constructor
	 * @param label
	 * @param defaultlabel
	 * @param action
	 * @param category
	 * @param js
	 * @param jsParams
	 * @param type
	 * @param activitylink
	 * @param isPopUpAction
	 * @param activitycode
	 */
	public WebTableMenuItem(String label, String defaultlabel, String action, String category, String js, String jsParams, String type,String activitylink,String isPopUpAction, String activitycode)
	{
		this.label = label;
		this.defaultlabel = defaultlabel;
		this.action = action;
		this.category = category;
		this.js = js;
		this.type = type;
		this.activitylink = activitylink;
		// The script parameter string is parsed once at construction. Calling setJs later does not
		// change jsparams.
		populateJsParams(jsParams);
		this.isPopUpAction = isPopUpAction;
		this.activitycode = activitycode;
	}
	
	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}
	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}
	/**
	 * @return the defaultlabel
	 */
	public String getDefaultlabel() {
		return defaultlabel;
	}
	/**
	 * @param defaultlabel the defaultlabel to set
	 */
	public void setDefaultlabel(String defaultlabel) {
		this.defaultlabel = defaultlabel;
	}
	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}
	/**
	 * @param refid the action to set
	 */
	public void setAction(String refid) {
		this.action = refid;
	}
	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}
	/**
	 * @param category the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}
	/**
	 * @return the js
	 */
	public String getJs() {
		return js;
	}
	/**
	 * @param js the js to set
	 */
	public void setJs(String js) {
		this.js = js;
	}
	/**
	 * @return the jsparams
	 */
	public List getJsparams() {
		return jsparams;
	}
	/**
	 * @param jsparams the jsparams to set
	 */
	public void setJsparams(List jsparams) {
		// Replaces the parsed list as given, so a null set here is returned by getJsparams.
		this.jsparams = jsparams;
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
	 * @return the activitylink
	 */
	public String getActivitylink() {
		return activitylink;
	}
	/**
	 * @param activitylink the activitylink to set
	 */
	public void setActivitylink(String activitylink) {
		this.activitylink = activitylink;
	}

	/**
	 * @return the activitycode
	 */
	public String getActivitycode() {
		return activitycode;
	}

	/**
	 * @param activitycode the activitycode to set
	 */
	public void setActivitycode(String activitycode) {
		this.activitycode = activitycode;
	}

}
