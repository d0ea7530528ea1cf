package com.jalterel.half.core.api;

import java.util.Map;

/**
 * getLabels returns a raw Map; this interface fixes no key or value types.
 */
public interface Ii18nAPI {
	/**
	 * @return Returns the labels.
	 */
	public Map getLabels();
}
