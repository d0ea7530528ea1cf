/*
 * Holds the core status codes as interface constants, which are implicitly public, static and
 * final.
 */
package com.jalterel.half.core.constants;

public interface ICoreConstants {
	static final String STATUS_ACTIVE 	= 	"A";

}
