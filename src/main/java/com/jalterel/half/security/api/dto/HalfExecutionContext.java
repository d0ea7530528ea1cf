package com.jalterel.half.security.api.dto;

/**
 * Per-request execution context, held per thread by HalfExecutionThread.
 */
public class HalfExecutionContext {

	/**
	 * Primitive, so it reads 0 until set.
	 */
	private long activity;

	public HalfExecutionContext() {
	}

	public long getActivity() {
		return this.activity;
	}

	public void setActivity(long activity) {
		this.activity = activity;
	}

}
