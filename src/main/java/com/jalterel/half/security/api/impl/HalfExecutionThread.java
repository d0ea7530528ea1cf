/*
 * Keeps one HalfExecutionContext per thread in a static ThreadLocal. Reading gives null until a
 * context is set on that thread. The value stays until removeHalfLocalThread runs, even across
 * tasks on a pooled thread.
 */
package com.jalterel.half.security.api.impl;

import com.jalterel.half.security.api.dto.HalfExecutionContext;

public class HalfExecutionThread {
	
	private static ThreadLocal halfLocalThread = new ThreadLocal();
	
	public static HalfExecutionContext getHalfExecutionContext(){
		return (HalfExecutionContext) halfLocalThread.get();
	}
	
	public static void setHalfLocalThread(HalfExecutionContext halfcontext){
		halfLocalThread.set(halfcontext);
	}
	
	public static void removeHalfLocalThread(){
		halfLocalThread.remove();
	}

}
