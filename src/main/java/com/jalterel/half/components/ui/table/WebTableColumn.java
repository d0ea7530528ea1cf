package com.jalterel.half.components.ui.table;

import com.jalterel.half.core.factory.APIFactory;
import com.jalterel.half.i18n.api.IMessageResources;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Describes one table column: the bean property shown, label, click script with its parameters,
 * alignment and width.
 */
public class WebTableColumn {
	private String property;
	private String type;
	private String js;
	private List jsparams;
	private String label;
	private String defaultlabel;
	private String valueparam;
	private String align;
	private String width;
	private String selectAll;

	/**
	 * @return the selectAll
	 */
	public String getSelectAll() {
		return selectAll;
	}

	/**
	 * @param selectAll the selectAll to set
	 */
	public void setSelectAll(String selectAll) {
		this.selectAll = selectAll;
	}
	
	/**
	 * Populates jsparams from a comma separated list of link params
	 * 
	 * @param params
	 */
	private void populateLinkParams(String params)
	{
		// jsparams is always a new non-null list here, and it is empty when params is null or "".
		jsparams = new ArrayList();
		if((params == null)||(params.equals("")))
		{
			return;
		}
		// Empty tokens are skipped and spaces are kept. So "a,,b" gives a and b, while "a, b"
		// gives "a" and " b".
		StringTokenizer lt = new StringTokenizer(params,",");
		while(lt.hasMoreTokens())
		{
			jsparams.add(lt.nextToken());
		}
	}
	
	/**
	 * Translate column header
	 */
	private void translateColumnHeader()
	{
		if((label == null)||(label.equals("")))
		{
			label = getProperty().substring(0,1).toUpperCase() + getProperty().substring(1);
		}
		else
		{
			// message context is hardcoded to "1"
			IMessageResources messageResources = (IMessageResources)APIFactory.getAPIImpl("halfi18n.messages");
			label = messageResources.getMessage("1", label, defaultlabel);
		}
	}
	
	/***
	 * Constructor 
	 * @param property
	 * @param type
	 * @param clickJS
	 * @param linkparams
	 * @param label
	 * @param defaultlabel
	 * @param valueparam
	 * @param align
	 * @param width
	 * @param selectAll
	 */
	public WebTableColumn(String property, String type, String clickJS, String linkparams, String label, String defaultlabel, String valueparam, String align, String width, String selectAll )
	{
		this.property = property;
		this.type = type;
		this.js = clickJS;
		this.label = label;
		this.defaultlabel = defaultlabel;
		this.valueparam = valueparam;
		this.align = align;
		this.width = width;
		this.selectAll = selectAll;
		// The link parameter string is split once here, and later changes to other fields do not
		// rebuild jsparams.
		populateLinkParams(linkparams);
	}
	
	/**
	 * @return the property
	 */
	public String getProperty() {
		return property;
	}
	/**
	 * @param property the property to set
	 */
	public void setProperty(String property) {
		this.property = property;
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
	 * @return the js
	 */
	public String getJs() {
		return js;
	}
	/**
	 * @param clickJS the js to set
	 */
	public void setJs(String clickJS) {
		this.js = clickJS;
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
	 * @return the valueparam
	 */
	public String getValueparam() {
		return valueparam;
	}

	/**
	 * @param valueparam the valueparam to set
	 */
	public void setValueparam(String valueparam) {
		this.valueparam = valueparam;
	}

	/**
	 * @return the align
	 */
	public String getAlign() {
		return align;
	}

	/**
	 * @param align the align to set
	 */
	public void setAlign(String align) {
		this.align = align;
	} 
	
	/**
	 * @return the width
	 */
	public String getWidth() {
		return width;
	}
	
	/**
	 * @param width the width to set
	 */
	public void setWidth(String width) {
		this.width = width;
	}
}
