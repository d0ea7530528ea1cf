package com.jalterel.half.core.spring;

import org.springframework.context.ApplicationContext;

/**
 * This class will act as BeanFactory which will load the service type of
 * objects.
 */
public class HalfBeanFactory {

	/**
	 * This will get objects from Spring context.
	 * 
	 * @param serviceName
	 * @return
	 */
	public static Object getBean(String serviceName) {
		// Throws NullPointerException if the context was never loaded. Spring throws if no bean
		// has the given name.
		ApplicationContext ctx = HalfApplicationContextHelper.getApplicationContext();
		return ctx.getBean(serviceName);
	}
}
