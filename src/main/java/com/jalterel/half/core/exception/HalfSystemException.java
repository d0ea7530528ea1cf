/*
 * Declares an unchecked exception whose four constructors pass message and cause straight to
 * RuntimeException, so callers need not declare it.
 */
package com.jalterel.half.core.exception;

public class HalfSystemException extends RuntimeException {

	public HalfSystemException() {
		super();
	}

	public HalfSystemException(String message) {
		super(message);
	}

	public HalfSystemException(String message, Throwable cause) {
		super(message, cause);
	}

	public HalfSystemException(Throwable cause) {
		super(cause);
	}  

}
