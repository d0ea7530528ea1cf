/*
 * Implements the HelpDesk service by handing every call to an injected IHelpDeskDAO, so
 * setHelpDeskDAO must run before any other method is used. Each delegating method catches
 * RuntimeException only to print its stack trace and then rethrows the same exception unchanged,
 * so callers still see the DAO's failure. No transaction, validation or mapping is added at this
 * layer.
 */
package com.jalterel.helpdesk.api.impl;

import com.jalterel.helpdesk.api.IHelpDeskAPI;
import com.jalterel.helpdesk.dao.IHelpDeskDAO;
import com.jalterel.helpdesk.entity.HelpDesk;

import java.util.List;

public class HelpDeskAPI implements IHelpDeskAPI {

	private IHelpDeskDAO helpDeskDAO;

	public void setHelpDeskDAO(IHelpDeskDAO helpDeskDAO) {
		this.helpDeskDAO = helpDeskDAO;
	}

	public IHelpDeskDAO getHelpDeskDAO() {
		return helpDeskDAO;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalterel.helpdesk.api.IHelpDeskAPI#persist(com.jalterel.helpdesk.entity
	 * .HelpDesk)
	 */
	public Long persist(HelpDesk transientInstance) {
		try {
			return helpDeskDAO.persist(transientInstance);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	public void update(HelpDesk transientInstance) {
		try {
			helpDeskDAO.update(transientInstance);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	public void delete(HelpDesk persistentInstance) {
		try {
			helpDeskDAO.delete(persistentInstance);
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	/**
	 * Returns exactly what the DAO yields for the id, so a null from the DAO reaches the caller as
	 * null.
	 */
	public HelpDesk findById(long id) {
		try {
			HelpDesk instance = helpDeskDAO.findById(id);
			return instance;
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	public int getHelpDeskInfoCount(Object obj) {
		try {
			return helpDeskDAO.getHelpDeskInfoCount(obj);

		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

	/**
	 * startIndex, results and the criteria object pass through untouched; any range checks are
	 * left to the DAO.
	 */
	public List<?> getHelpDeskInfo(int startIndex, int results, Object obj) {
		try {
			return helpDeskDAO.getHelpDeskInfo(startIndex, results, obj);

		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
	}

}
