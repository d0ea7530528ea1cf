package com.jalterel.half.core.util.json;

/**
 * A JSONTokener holds a JSON source text until a JSONObject is built from it. The reading itself
 * is done by org.json's tokener, so a tokener can be read only once.
 */
public class JSONTokener {

	/**
	 * The org.json tokener that reads the source text.
	 */
	private final org.json.JSONTokener tokener;

	/**
	 * Construct a JSONTokener from a string.
	 * 
	 * @param s
	 *            A source string.
	 */
	public JSONTokener(String s) {
		this.tokener = new org.json.JSONTokener(s);
	}

	/**
	 * @return the org.json tokener, for JSONObject(JSONTokener).
	 */
	org.json.JSONTokener getTokener() {
		return tokener;
	}
}
