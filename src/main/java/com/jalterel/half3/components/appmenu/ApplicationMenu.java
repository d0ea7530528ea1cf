package com.jalterel.half3.components.appmenu;

import java.util.List;

public class ApplicationMenu {
	
	/**
	 * Returns null for every userId.
	 */
	public List getMenu(long userId) {
		return null;
	}

}
