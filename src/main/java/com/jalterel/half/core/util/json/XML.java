package com.jalterel.half.core.util.json;

/**
 * This provides a static method to convert an XML text into a JSONObject. The conversion is done
 * by org.json's XML, and its result is wrapped into this package's classes.
 */
public class XML {

	/**
	 * Convert a well-formed XML string into a JSONObject. Attributes and child elements become
	 * keys, repeated elements with the same name become a JSONArray, and the text of an element
	 * with attributes or children is kept under "content". Numbers and booleans are converted
	 * from text as org.json does, so "5" gives an Integer.
	 * 
	 * @param string
	 *            The source string.
	 * @return A JSONObject containing the structured data from the XML string.
	 * @throws JSONException
	 *             if the XML is not well formed.
	 */
	public static JSONObject toJSONObject(String string) throws JSONException {
		try {
			return JSONObject.fromOrgJSON(org.json.XML.toJSONObject(string));
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}
}
