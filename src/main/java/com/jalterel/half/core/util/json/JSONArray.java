package com.jalterel.half.core.util.json;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSONArray is an ordered sequence of values. Values are kept as in JSONObject. Parsing and
 * printing are done by org.json.
 */
public class JSONArray {

	/**
	 * The list where the JSONArray's values are kept. getMyArrayList() returns it, not a copy.
	 */
	private final List<Object> myArrayList;

	/**
	 * Construct an empty JSONArray.
	 */
	JSONArray() {
		this.myArrayList = new ArrayList<Object>();
	}

	/**
	 * Construct a JSONArray from an array that org.json produced, wrapping nested objects and
	 * arrays.
	 */
	JSONArray(org.json.JSONArray source) {
		this();
		for (int i = 0; i < source.length(); i++) {
			this.myArrayList.add(JSONObject.wrap(source.opt(i)));
		}
	}

	/**
	 * Get the object value associated with an index.
	 * 
	 * @param index
	 *            The index must be between 0 and length() - 1.
	 * @return An object value.
	 * @throws JSONException
	 *             If there is no value for the index.
	 */
	public Object get(int index) throws JSONException {
		Object object = opt(index);
		if (object == null) {
			throw new JSONException("JSONArray[" + index + "] not found.");
		}
		return object;
	}

	/**
	 * Get the JSONObject associated with an index.
	 * 
	 * @param index
	 *            subscript
	 * @return A JSONObject value.
	 * @throws JSONException
	 *             If there is no value for the index or if the value is not a JSONObject
	 */
	public JSONObject getJSONObject(int index) throws JSONException {
		Object object = get(index);
		if (object instanceof JSONObject) {
			return (JSONObject) object;
		}
		throw new JSONException("JSONArray[" + index + "] is not a JSONObject.");
	}

	/**
	 * Get the list of this JSONArray. It is the live list, so values added to it or removed from
	 * it change this array.
	 * 
	 * @return the list of values.
	 */
	public List<Object> getMyArrayList() {
		return myArrayList;
	}

	/**
	 * Get the number of elements in the JSONArray, nulls included.
	 * 
	 * @return The length (or size).
	 */
	public int length() {
		return this.myArrayList.size();
	}

	/**
	 * Remove an index and close the hole. An index out of range removes nothing.
	 * 
	 * @param index
	 *            The index of the element to be removed.
	 * @return The value that was associated with the index, or null if there was no value.
	 */
	public Object remove(int index) {
		return index >= 0 && index < length() ? this.myArrayList.remove(index) : null;
	}

	/**
	 * Make a JSON text of this JSONArray, for example ["a",2,null].
	 * 
	 * @return a printable, displayable, transmittable representation of the array, or null if it
	 *         cannot be made.
	 */
	@Override
	public String toString() {
		try {
			return toOrgJSON().toString();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Get the optional object value associated with an index.
	 */
	private Object opt(int index) {
		return index < 0 || index >= length() ? null : this.myArrayList.get(index);
	}

	/**
	 * @return an org.json array with the same content, for printing.
	 */
	org.json.JSONArray toOrgJSON() {
		org.json.JSONArray array = new org.json.JSONArray();
		for (int i = 0; i < this.myArrayList.size(); i++) {
			array.put(JSONObject.unwrap(this.myArrayList.get(i)));
		}
		return array;
	}
}
