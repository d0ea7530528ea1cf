/*
 * An action whose execute always returns SUCCESS and reads or changes no state.
 */
package com.jalterel.half3.action;

import com.jalterel.half.core.struts.action.BaseAction;

public class HomeAction extends BaseAction{
	
	private static final long serialVersionUID = 1 ;

	@Override
	public String execute() throws Exception {
		return SUCCESS ;
	}

}
