package com.jalterel.half.core.struts.action;

/**
 * Base class for webtable actions.
 * 
 */
public class WebTableBaseAction extends BaseAction {

	/**
	 * Default serial version id.
	 */
	private static final long serialVersionUID = 1L;
}
