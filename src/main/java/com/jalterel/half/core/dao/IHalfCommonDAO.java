/*
 * Contract for sequence next-value lookup and session-factory access, implemented by HalfBaseDAO.
 */
package com.jalterel.half.core.dao;

import org.hibernate.SessionFactory;

public interface IHalfCommonDAO {
	
	// Generic method
	public long getSequenceNextVal(String sequence);
	public SessionFactory getSessionFactory();
}
