/*
 * Struts action base that extends BaseAction and adds no members beyond its serialVersionUID.
 */
package com.jalterel.half3.core.struts.action;

import com.jalterel.half.core.struts.action.BaseAction;

public class WebTableBaseAction extends BaseAction{
	private static final long serialVersionUID = 1L;

}
