/*
 * Declares one shared string constant, I18N_API, for the i18n code.
 */
package com.jalterel.half.i18n.util;

public interface II18NConstants
{

	public static final String I18N_API = "api_halfi18n.language";

}
