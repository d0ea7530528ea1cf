/*
 * Makes Hibernate transaction management use the session factory bound in JNDI under the core
 * constant name, looking it up again on every get.
 */
package com.jalterel.half.core.spring;

import com.jalterel.half.core.util.HalfCoreConstants;
import com.jalterel.half.core.util.JNDIUtil;

import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateTransactionManager;

public class HalfTransactionWrapper extends HibernateTransactionManager {

	// The given factory is ignored; the one bound in JNDI is always used
	public void setSessionFactory(SessionFactory sessionFactory) {
		SessionFactory factory = (SessionFactory)JNDIUtil.lookup(HalfCoreConstants.SESSION_FACTORY);
		super.setSessionFactory(factory);
	}
	
	/**
	 * Returns whatever JNDI holds at call time, not a value stored by the setter.
	 */
	public SessionFactory getSessionFactory() {
		SessionFactory factory = (SessionFactory)JNDIUtil.lookup(HalfCoreConstants.SESSION_FACTORY);
		return factory;
	}
}
