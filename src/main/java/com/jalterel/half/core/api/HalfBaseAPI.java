package com.jalterel.half.core.api;

/**
 * Base class for API implementations.
 */
public class HalfBaseAPI {
	
}
