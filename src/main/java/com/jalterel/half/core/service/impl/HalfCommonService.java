/*
 * Implements the common service operations by passing each call straight to an injected common
 * DAO, so its setter must be called before either method is used.
 */
package com.jalterel.half.core.service.impl;

import com.jalterel.half.core.dao.IHalfCommonDAO;
import com.jalterel.half.core.service.HalfBaseService;
import com.jalterel.half.core.service.IHalfCommonService;

import org.hibernate.SessionFactory;

/**
 * This class implements the common services by delegating to the common DAO.
 */
public class HalfCommonService extends HalfBaseService implements IHalfCommonService {

	/**
	 * Stays null until the setter runs, so calling either method before then throws
	 * NullPointerException.
	 */
	IHalfCommonDAO halfCommonDAO;

	public void setHalfCommonDAO(IHalfCommonDAO halfCommonDAO) {
		this.halfCommonDAO = halfCommonDAO;
	}

	public long getSequenceNextVal(String sequenceName) {
		return halfCommonDAO.getSequenceNextVal(sequenceName);
	}

	public SessionFactory getSessionFactory() {
		return halfCommonDAO.getSessionFactory() ;
	}
}
