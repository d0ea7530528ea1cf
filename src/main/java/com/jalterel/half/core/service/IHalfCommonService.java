package com.jalterel.half.core.service;

import org.hibernate.SessionFactory;

/**
 * This class used as base interface for the common services used by the
 * framework.
 */
public interface IHalfCommonService {

	/**
	 * Implementations return the next value of the sequence with the given name.
	 */
	long getSequenceNextVal(String sequenceName);
	
	SessionFactory getSessionFactory();
}
