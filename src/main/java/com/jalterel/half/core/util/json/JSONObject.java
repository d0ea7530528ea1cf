package com.jalterel.half.core.util.json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSONObject is an unordered collection of name/value pairs. Values are kept as org.json keeps
 * them: String, Integer, Long, BigDecimal (for numbers with a fraction), Boolean, NULL, JSONObject
 * or JSONArray. Parsing, bean reading and printing are done by org.json; nested org.json objects
 * and arrays are wrapped into this package's classes, so getJSONObject, getJSONArray and getMap
 * always give JSONObject and JSONArray values.
 */
public class JSONObject {

	/**
	 * NULL stands for a JSON null. NULL.equals(null) is true, and its toString() is "null".
	 */
	public static final Object NULL = org.json.JSONObject.NULL;

	/**
	 * The map where the JSONObject's properties are kept. getMap() returns it, not a copy.
	 */
	private final Map<String, Object> map;

	/**
	 * Construct an empty JSONObject.
	 */
	public JSONObject() {
		this.map = new LinkedHashMap<String, Object>();
	}

	/**
	 * Construct a JSONObject from a JSONTokener.
	 * 
	 * @param x
	 *            A JSONTokener object containing the source string.
	 * @throws JSONException
	 *             If there is a syntax error in the source string.
	 */
	public JSONObject(JSONTokener x) throws JSONException {
		this();
		try {
			copyFrom(new org.json.JSONObject(x.getTokener()));
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	/**
	 * Construct a JSONObject from a source JSON text string. For example
	 * "{\"id\":\"a\",\"size\":2}".
	 * 
	 * @param source
	 *            A string beginning with <code>{</code> and ending with <code>}</code>.
	 * @throws JSONException
	 *             If there is a syntax error in the source string.
	 */
	public JSONObject(String source) throws JSONException {
		this(new JSONTokener(source));
	}

	/**
	 * Construct a JSONObject from a Map. Entries with a null value are left out; nested maps and
	 * collections become JSONObject and JSONArray values.
	 * 
	 * @param map
	 *            A map object that can be used to initialize the contents of the JSONObject.
	 */
	public JSONObject(Map map) {
		this();
		try {
			copyFrom(new org.json.JSONObject(map));
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	/**
	 * Construct a JSONObject from an Object using bean getters. Each public getXxx or isXxx method
	 * without parameters gives a key xxx; getters that return null are left out, and nested beans
	 * become JSONObject values.
	 * 
	 * @param bean
	 *            An object that has getter methods that should be used to make a JSONObject.
	 */
	public JSONObject(Object bean) {
		this();
		try {
			copyFrom(new org.json.JSONObject(bean));
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	/**
	 * Accumulate a value under a key. The first call puts a JSONArray holding the value; later
	 * calls add to that array, so the value is always an array even when it holds one element.
	 * 
	 * @param key
	 *            A key string.
	 * @param value
	 *            An object to be accumulated under the key.
	 * @return this.
	 * @throws JSONException
	 *             If the key is null or if the current value associated with the key is not a
	 *             JSONArray.
	 */
	public JSONObject append(String key, Object value) throws JSONException {
		Object object = opt(key);
		if (object == null) {
			JSONArray array = new JSONArray();
			array.getMyArrayList().add(value);
			put(key, array);
		} else if (object instanceof JSONArray) {
			((JSONArray) object).getMyArrayList().add(value);
		} else {
			throw new JSONException("JSONObject[" + quote(key) + "] is not a JSONArray.");
		}
		return this;
	}

	/**
	 * Get the value object associated with a key.
	 * 
	 * @param key
	 *            A key string.
	 * @return The object associated with the key.
	 * @throws JSONException
	 *             if the key is not found.
	 */
	public Object get(String key) throws JSONException {
		if (key == null) {
			throw new JSONException("Null key.");
		}
		Object object = opt(key);
		if (object == null) {
			throw new JSONException("JSONObject[" + quote(key) + "] not found.");
		}
		return object;
	}

	/**
	 * Get the JSONArray value associated with a key.
	 * 
	 * @param key
	 *            A key string.
	 * @return A JSONArray which is the value.
	 * @throws JSONException
	 *             if the key is not found or if the value is not a JSONArray.
	 */
	public JSONArray getJSONArray(String key) throws JSONException {
		Object object = get(key);
		if (object instanceof JSONArray) {
			return (JSONArray) object;
		}
		throw new JSONException("JSONObject[" + quote(key) + "] is not a JSONArray.");
	}

	/**
	 * Get the JSONObject value associated with a key.
	 * 
	 * @param key
	 *            A key string.
	 * @return A JSONObject which is the value.
	 * @throws JSONException
	 *             if the key is not found or if the value is not a JSONObject.
	 */
	public JSONObject getJSONObject(String key) throws JSONException {
		Object object = get(key);
		if (object instanceof JSONObject) {
			return (JSONObject) object;
		}
		throw new JSONException("JSONObject[" + quote(key) + "] is not a JSONObject.");
	}

	/**
	 * Get the map of this JSONObject. It is the live map, so keys put into it or removed from it
	 * change this object.
	 * 
	 * @return the map of names to values.
	 */
	public Map<String, Object> getMap() {
		return map;
	}

	/**
	 * Get an array of field names from a JSONObject.
	 * 
	 * @return An array of field names, or null if there are no names.
	 */
	public static String[] getNames(JSONObject jo) {
		int length = jo.map.size();
		if (length == 0) {
			return null;
		}
		return jo.map.keySet().toArray(new String[length]);
	}

	/**
	 * Get the string associated with a key. Any value is given as its toString(), so a number
	 * gives its digits, NULL gives "null", and a nested JSONObject or JSONArray gives its JSON
	 * text.
	 * 
	 * @param key
	 *            A key string.
	 * @return A string which is the value.
	 * @throws JSONException
	 *             if the key is not found.
	 */
	public String getString(String key) throws JSONException {
		return get(key).toString();
	}

	/**
	 * Determine if the JSONObject contains a specific key.
	 * 
	 * @param key
	 *            A key string.
	 * @return true if the key exists in the JSONObject.
	 */
	public boolean has(String key) {
		return this.map.containsKey(key);
	}

	/**
	 * Get an optional value associated with a key.
	 * 
	 * @param key
	 *            A key string.
	 * @return An object which is the value, or null if there is no value.
	 */
	public Object opt(String key) {
		return key == null ? null : this.map.get(key);
	}

	/**
	 * Put a key/boolean pair in the JSONObject.
	 * 
	 * @param key
	 *            A key string.
	 * @param value
	 *            A boolean which is the value.
	 * @return this.
	 * @throws JSONException
	 *             If the key is null.
	 */
	public JSONObject put(String key, boolean value) throws JSONException {
		return put(key, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Put a key/int pair in the JSONObject.
	 * 
	 * @param key
	 *            A key string.
	 * @param value
	 *            An int which is the value.
	 * @return this.
	 * @throws JSONException
	 *             If the key is null.
	 */
	public JSONObject put(String key, int value) throws JSONException {
		return put(key, Integer.valueOf(value));
	}

	/**
	 * Put a key/value pair in the JSONObject. If the value is null, then the key will be removed
	 * from the JSONObject if it is present.
	 * 
	 * @param key
	 *            A key string.
	 * @param value
	 *            An object which is the value.
	 * @return this.
	 * @throws JSONException
	 *             If the key is null, or if the value is a non-finite number.
	 */
	public JSONObject put(String key, Object value) throws JSONException {
		if (key == null) {
			throw new JSONException("Null key.");
		}
		if (value != null) {
			try {
				org.json.JSONObject.testValidity(value);
			} catch (org.json.JSONException e) {
				throw new JSONException(e);
			}
			this.map.put(key, value);
		} else {
			this.map.remove(key);
		}
		return this;
	}

	/**
	 * Make a JSON text of this JSONObject, for example {"id":"a","size":2}. The order of the keys
	 * is not kept.
	 * 
	 * @return a printable, displayable, portable, transmittable representation of the object, or
	 *         null if it cannot be made (for example, a value is an invalid number).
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
	 * Copies the entries of a parsed org.json object into this object, wrapping nested objects and
	 * arrays.
	 */
	private void copyFrom(org.json.JSONObject source) {
		Iterator<String> keys = source.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			this.map.put(key, wrap(source.opt(key)));
		}
	}

	/**
	 * @return an org.json object with the same content, for printing.
	 */
	org.json.JSONObject toOrgJSON() {
		org.json.JSONObject object = new org.json.JSONObject();
		for (Map.Entry<String, Object> entry : this.map.entrySet()) {
			object.put(entry.getKey(), unwrap(entry.getValue()));
		}
		return object;
	}

	/**
	 * Wraps an object that org.json produced into a JSONObject, nested objects and arrays
	 * included.
	 */
	static JSONObject fromOrgJSON(org.json.JSONObject source) {
		JSONObject object = new JSONObject();
		object.copyFrom(source);
		return object;
	}

	/**
	 * Wraps a value that org.json produced: an org.json object becomes a JSONObject and an
	 * org.json array a JSONArray, at every depth. Other values are returned as they are.
	 */
	static Object wrap(Object value) {
		if (value instanceof org.json.JSONObject) {
			return fromOrgJSON((org.json.JSONObject) value);
		}
		if (value instanceof org.json.JSONArray) {
			return new JSONArray((org.json.JSONArray) value);
		}
		return value;
	}

	/**
	 * The reverse of wrap, for printing. A null (put straight into a live map or list)
	 * becomes NULL.
	 */
	static Object unwrap(Object value) {
		if (value instanceof JSONObject) {
			return ((JSONObject) value).toOrgJSON();
		}
		if (value instanceof JSONArray) {
			return ((JSONArray) value).toOrgJSON();
		}
		return value == null ? NULL : value;
	}

	/**
	 * Quotes a key for an exception message.
	 */
	private static String quote(String key) {
		return org.json.JSONObject.quote(key);
	}
}
