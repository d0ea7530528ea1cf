/*
 * Converts between Gregorian and Hijri dates using a table of paired base dates, read through
 * BaseI18nDAO's Hibernate session. Besides the lifecycle methods that delegate to the base class,
 * two symmetric lookups each find the base row with the latest date on one calendar that is not
 * after the given date. Both dates of that row are returned in a GregHijBaseIdDTO. Any runtime
 * failure in those lookups, including the case where no base row qualifies, is wrapped in
 * HalfSystemException.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.dao.IGregHijBaseDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.GregHijBaseIdDTO;
import com.jalterel.half.i18n.entities.GregHijBase;

import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import org.hibernate.Query;
import org.hibernate.criterion.Example;

/**
 * Hibernate DAO for the Gregorian/Hijri base dates
 */
public class GregHijBaseDAO extends BaseI18nDAO implements IGregHijBaseDAO {
	private static final Logger logger = Logger.getLogger(GregHijBaseDAO.class.getName());

	@Override
	public void persist(GregHijBase transientInstance) { // create
		super.persist(transientInstance);
	}

	@Override
	public void attachDirty(GregHijBase instance) {
		super.attachDirty(instance);
	}

	@Override
	public void attachClean(GregHijBase instance) {
		super.attachClean(instance);
	}

	@Override
	public void delete(GregHijBase persistentInstance) {
		super.delete(persistentInstance);
	}

	@Override
	public GregHijBase merge(GregHijBase detachedInstance) {
		return super.merge(detachedInstance);
	}

	@Override
	public GregHijBase findById(long id) {
		return (GregHijBase) super.findById("com.jalterel.half.i18n.entities.GregHijBase",id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List findByExample(GregHijBase instance) {
		try {
			List results = getSession()
					.createCriteria("com.jalterel.half.i18n.entities.GregHijBase")
					.add(Example.create(instance)).list();
			return results;

		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	@Override
	public GregHijBaseIdDTO getGregHijri(String hijri) {
		GregHijBaseIdDTO gregHijBaseId = null;
		try{

			// The subquery picks the greatest HijriDate not after the argument, and the outer
			// query returns the date pair for it. For example, with base Hijri dates A < B < C and
			// an argument between B and C, the row for B is returned.
			Query query = getSession().createQuery
					("select gregHijBaseObj.id.GregDate,gregHijBaseObj.id.HijriDate from com.jalterel.half.i18n.entities.GregHijBase as gregHijBaseObj " +
							"where gregHijBaseObj.id.HijriDate = " +
							"(select max(gregHijBaseSubQueryObj.id.HijriDate) from com.jalterel.half.i18n.entities.GregHijBase as gregHijBaseSubQueryObj " 
							+ "where gregHijBaseSubQueryObj.id.HijriDate <= :hijri)")
					.setString("hijri", hijri);
			List list=query.list();
			gregHijBaseId = new GregHijBaseIdDTO();
			// Only the first row is read. If no base date is on or before the argument, the list
			// is empty and get(0) throws IndexOutOfBoundsException, which the catch turns into
			// HalfSystemException.
			Object obj[] = (Object[])list.get(0);
			gregHijBaseId.setGregDate((Date)obj[0]);
			gregHijBaseId.setHijriDate((Date)obj[1]);
		}catch(RuntimeException e){
			throw new HalfSystemException("Hibernate Exception",e);
		}
		return gregHijBaseId;
	}

	
	
	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.IGregHijBaseDAO#getHijriGreg(java.lang.String)
	 */
	@Override
	public GregHijBaseIdDTO getHijriGreg(String greg) {
		GregHijBaseIdDTO gregHijBaseId = null;
		try{

			// Mirror of getGregHijri keyed on GregDate: the latest base row whose Gregorian date
			// is not after greg supplies both dates.
			Query query = getSession().createQuery
					("select gregHijBaseObj.id.GregDate,gregHijBaseObj.id.HijriDate from com.jalterel.half.i18n.entities.GregHijBase as gregHijBaseObj " +
							"where gregHijBaseObj.id.GregDate = " +
							"(select max(gregHijBaseSubQueryObj.id.GregDate) from com.jalterel.half.i18n.entities.GregHijBase as gregHijBaseSubQueryObj " 
							+ "where gregHijBaseSubQueryObj.id.GregDate <= :greg)")
					.setString("greg", greg);
			List list=query.list();
			gregHijBaseId = new GregHijBaseIdDTO();
			Object obj[] = (Object[])list.get(0);
			gregHijBaseId.setGregDate((Date)obj[0]);
			gregHijBaseId.setHijriDate((Date)obj[1]);
		}catch(RuntimeException e){
			throw new HalfSystemException("Hibernate Exception",e);
		}
		return gregHijBaseId;
	}

}
