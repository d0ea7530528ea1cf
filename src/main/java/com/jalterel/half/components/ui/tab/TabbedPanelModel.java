package com.jalterel.half.components.ui.tab;

import java.util.ArrayList;
import java.util.List;

/**
 * TabbedPanelModel stores the tabs of one tabbed panel
 * 
 */
public class TabbedPanelModel {

	/**
	 * Id of the tabbed panel tag.
	 */
	protected String id;
	/**
	 * TabViewModel objects in the order the nested tabs were added. It starts empty, so tabs can
	 * be added without a null check.
	 */
	protected List<TabViewModel> tabs = new ArrayList<TabViewModel>();

	/**
	 * parameterized Constructor
	 * 
	 * @param id
	 */
	public TabbedPanelModel(String id) {
		this.id = id;
	}

	/**
	 * @return Returns the tabs.
	 */
	public List<TabViewModel> getTabs() {
		return tabs;
	}

	/**
	 * @param tabs
	 *            to set.
	 */
	public void setTabs(List<TabViewModel> tabs) {
		this.tabs = tabs;
	}
}
