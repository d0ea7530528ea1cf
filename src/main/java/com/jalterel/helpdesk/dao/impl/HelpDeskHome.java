package com.jalterel.helpdesk.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.helpdesk.dao.IHelpDeskDAO;
import com.jalterel.helpdesk.entity.HelpDesk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home object for domain model class HelpDesk.
 * @see com.jalterel.helpdesk.entity.HelpDesk
 */
public class HelpDeskHome extends HalfBaseDAO implements IHelpDeskDAO {

	/**
	 * save returns the generated identifier, and the cast assumes the mapped id is a Long.
	 */
	public Long persist(HelpDesk transientInstance) {
		try {
			Long insertedId = (Long)super.save(transientInstance);
			return insertedId;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void update(HelpDesk transientInstance) {
		try {
			getSession().update(transientInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public void delete(HelpDesk persistentInstance) {
		try {
			getSession().delete(persistentInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Hibernate's get returns null when no HelpDesk has this id.
	 */
	public HelpDesk findById(long id) {
		try {
			HelpDesk instance = (HelpDesk) getSession()
					.get("com.jalterel.helpdesk.entity.HelpDesk", id);
			return instance;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Counts only status 'A' rows. An "activity" value narrows the count to the entries of that
	 * activity code. obj must be null or a HashMap.
	 */
	public int getHelpDeskInfoCount(Object obj) {

		try {
			Map map = (HashMap)obj;
			Long count = null;
			if(map != null && map.get("activity") != null)
			{
				count = (Long)getSession().createQuery("select count(*) from HelpDesk h where h.status = 'A' and h.activity = :activity" ).
						setParameter("activity", map.get("activity")).uniqueResult();
			}
			else
			{
				count = (Long)getSession().createQuery("select count(*) from HelpDesk h where h.status = 'A' " ).uniqueResult();
			}
			return count.intValue();
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * Takes the same branches as the count method and returns at most results entries from
	 * startIndex, sorted by activity, action and component.
	 */
	public List<?> getHelpDeskInfo(int startIndex, int results, Object obj) {

		try {
			Map map = (HashMap)obj;
			List valueList = null;
			if(map != null && map.get("activity") != null)
			{
				valueList = getSession().createQuery("select h from HelpDesk h where h.status = 'A' and h.activity = :activity order by h.activity asc, h.action asc, h.componentId asc" ).
						setParameter("activity", map.get("activity")).
						setFirstResult(startIndex).setMaxResults(results).list();
			}
			else
			{
				valueList = getSession().createQuery("select h from HelpDesk h where h.status = 'A' order by h.activity asc, h.action asc, h.componentId asc" ).
						setFirstResult(startIndex).setMaxResults(results).list();
			}
			return valueList;
		} catch (RuntimeException re) {
			throw re;
		}
	}

}
