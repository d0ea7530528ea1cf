package com.jalterel.half.core.util.json;

import java.io.Writer;

/**
 * JSONWriter is the base of JSONStringer. It keeps the writer that receives the JSON text and the
 * current mode, which JSONStringer reads. Only the constructor is here, so the mode stays 'i'
 * (initial) and never reaches 'd' (done).
 */
public class JSONWriter {

	/**
	 * The current mode: 'i' (initial) or 'd' (done).
	 */
	protected char mode;

	/**
	 * The writer that will receive the output.
	 */
	protected Writer writer;

	/**
	 * Make a fresh JSONWriter. It can be used to build one JSON text.
	 * 
	 * @param w
	 *            The writer that receives the output.
	 */
	public JSONWriter(Writer w) {
		this.mode = 'i';
		this.writer = w;
	}
}
