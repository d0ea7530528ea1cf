/*
 * Base action for plugins that adds nothing beyond BaseAction and its constructor.
 */
package com.jalterel.half.plugin.action.base;

import com.jalterel.half.core.struts.action.BaseAction;

public class HalfPluginBaseAction extends BaseAction
{

	public HalfPluginBaseAction()
	{
		super();
	}

}
