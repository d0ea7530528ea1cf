package com.jalterel.half.core.util.json;

/**
 * The JSONException is thrown when a JSON text cannot be parsed, or when a value is missing or
 * is not of the type asked for. It is unchecked, as in org.json, so callers may catch it or let
 * it pass.
 */
public class JSONException extends RuntimeException {

	/**
	 * Constructs a JSONException with an explanatory message.
	 * 
	 * @param message
	 *            Detail about the reason for the exception.
	 */
	public JSONException(String message) {
		super(message);
	}

	/**
	 * Constructs a JSONException for an exception raised underneath, such as an
	 * org.json.JSONException from the parser. The message is the cause's message.
	 * 
	 * @param cause
	 *            The exception being wrapped.
	 */
	public JSONException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
