/*
 * Base class for business and API types. It fetches beans from HalfBeanFactory by a name built
 * from a fixed prefix, and it passes logger lookups on to HalfUtil.
 */
package com.jalterel.half.core.business;

import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.util.HalfUtil;

import java.util.logging.Logger;

public abstract class BaseBL {

	/**
	 * The bean name is "dao_" followed by the name given, so getDAOImpl("lov") asks for the bean
	 * "dao_lov". The caller must cast the result.
	 */
	protected Object getDAOImpl(final String daoName) {
		return HalfBeanFactory.getBean("dao_" + daoName);
	}

	/**
	 * Uses the same scheme with "api_": getAPIImpl("security") asks for "api_security".
	 */
	protected Object getAPIImpl(final String apiName) {
		return HalfBeanFactory.getBean("api_" + apiName);
	}
	
	public static Logger getLogger(final String loggerName){
		return  HalfUtil.getLogger(loggerName);
	}
}
