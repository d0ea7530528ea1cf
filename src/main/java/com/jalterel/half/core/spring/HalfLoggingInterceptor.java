package com.jalterel.half.core.spring;

import com.jalterel.half.core.util.ApplicationProperty;

import java.lang.reflect.Method;
import java.util.logging.Logger;

import org.springframework.aop.AfterReturningAdvice;
import org.springframework.aop.MethodBeforeAdvice;
import org.springframework.aop.ThrowsAdvice;

/**
 * This class is used for the default logger. This will make use of Java
 * logger, named after the application id, to log the start, end and
 * exceptions of the advised methods.
 */
public class HalfLoggingInterceptor implements MethodBeforeAdvice, AfterReturningAdvice, ThrowsAdvice {

	/**
	 * Obtained once, when the class loads. ApplicationProperty.appID must already be set, or the
	 * root logger is used.
	 */
	private static Logger log = null;

	static {
		log = getLogger();
	}

	public HalfLoggingInterceptor() {
	}

	
	/**
	 * This will log the start of the advised method. 
	 */
	public void before(Method method, Object[] args, Object target) throws Throwable {

	 log.info("Beginning method: " + method.getName());
		return;
	}

	public void afterReturning(Object returnValue, Method method, Object[] args, Object target) throws Throwable {

		 log.info("Ending method: " + method.getName());
		return;
	}

	/**
	 * This will log exceptions thrown by the advised method. 
	 */
	public void afterThrowing(Method m, Object[] args, Object target, Throwable ex) {
		 // Spring finds this four-argument form by reflection. The exception still propagates to
		 // the caller after it is logged.
		 log.info("Exception in method: " + m.getName() + " Exception is: " + ex.getMessage());
		ex.printStackTrace();
	}
	
	public static Logger getLogger() {
		Logger logger = null;
		String appID = ApplicationProperty.appID;
		if (appID == null) {
			// In java.util.logging the empty name is the root logger.
			appID = "";
		}
		logger = Logger.getLogger(appID);
		return logger;
	}
}
