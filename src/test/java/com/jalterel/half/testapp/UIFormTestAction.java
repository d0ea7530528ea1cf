package com.jalterel.half.testapp;

import com.jalterel.half.core.struts.action.UIBaseAction;

/**
 * Test-only action on UIBaseAction, which keeps its own request: the DT_ date, the I18TF_ field,
 * the web-table fields and the messages go through UIBaseAction's methods.
 */
public class UIFormTestAction extends UIBaseAction {

	public String execute() {
		return FormTestAction.keep(FormTestAction.read(this));
	}
}
