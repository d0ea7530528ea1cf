package com.jalterel.half.core.util;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Wraps one InitialContext. Naming errors are swallowed: lookup then yields null and bind silently
 * does nothing.
 */
public class JNDIUtil {
	private static Context context = null;
	
	static
	{
		try {
			context = new InitialContext();
		} catch (NamingException e) {}
	}

	/**
	 * This method looks up the specified name from the context and
	 * returns the object obtained.
	 * @param res name to look up
	 * @return the bound object, or null if the lookup fails
	 */
	public static Object lookup(String res)
	{
		Object result = null;
		try {
			if (context != null)
				result = context.lookup(res);
		} catch (NamingException e) {
		}
		return result;
	}

	/**
	 * This method binds the specified object to the specified name if it
	 * doesn't exist, else rebinds.
	 * @param res name of the object
	 * @param obj object to bind
	 */
	public static void bind(String res, Object obj) {
		if (context == null)
			return;
		try {
			// A name that is already bound needs rebind, because bind fails on an existing name.
			if(lookup(res) != null){
				context.rebind(res, obj);
			} else {
				context.bind(res, obj);
			}
		} catch (NamingException e) {
		}
	}

}
