/*
 * Holds the name of the default UI theme as an implicitly public static final constant.
 */
package com.jalterel.half.core.constants;

public interface IThemeConstants {
	static final String DEFAULT_THEME = "half";


}
