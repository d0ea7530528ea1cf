/*
 * Reads and writes Currency rows through Hibernate, delegating basic persistence to the inherited
 * base DAO. Lookups return either a CurrencyDTO built by CurrencyMapping or the Currency entity
 * itself. The list methods use Criteria queries ordered by Currencyid, either paged or limited to
 * active rows. Failures reach the caller as the original RuntimeException.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.dao.ICurrencyDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.CurrencyDTO;
import com.jalterel.half.i18n.entities.Currency;
import com.jalterel.half.i18n.map.CurrencyMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.hibernate.Criteria;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Home object for domain model class Currency.
 * 
 * @see com.jalterel.half.i18n.entities.Currency
 */
public class CurrencyDAO extends BaseI18nDAO implements ICurrencyDAO {

	private static final Logger logger =
		Logger.getLogger(CurrencyDAO.class.getName());

	@Override
	public void persist(Currency transientInstance) {

		super.persist(transientInstance);
	}

	@Override
	public void attachDirty(Currency instance) {

		super.attachDirty(instance);
	}

	@Override
	public void attachClean(Currency instance) {

		super.attachClean(instance);
	}

	@Override
	public void delete(Currency persistentInstance) {

		super.delete(persistentInstance);
	}

	@Override
	public Currency merge(Currency detachedInstance) {

		return super.merge(detachedInstance);
	}

	@Override
	public CurrencyDTO findById(long id) {

		Currency currency =
			(Currency) super.findById("com.jalterel.half.i18n.entities.Currency",
				id);
		// The loaded entity is converted to a DTO here; findEntityById skips this step.
		CurrencyDTO dtoInstance = CurrencyMapping.mapToDto(currency);
		return dtoInstance;
	}
	@Override
	public Currency findEntityById(long id){
		Currency currency =
			(Currency) super.findById("com.jalterel.half.i18n.entities.Currency",
				id);
		return currency;
	}

	@Override
	public List findByExample(Currency instance) {

		try {
			// Example.create matches only on the properties set on instance, ignoring nulls and
			// the identifier.
			List results =
				getSession()
					.createCriteria("com.jalterel.half.i18n.entities.Currency")
					.add(Example.create(instance)).list();

			return results;
		}
		catch (RuntimeException re) {

			throw re;
		}
	}

	@Override
	public void save(Currency instance) {

		try {
			super.save(instance);
		}
		catch (RuntimeException re) {

			throw re;
		}
	}

	@Override
	public void update(Currency instance) {

		try {
			super.update(instance);
		}
		catch (RuntimeException re) {

			throw re;
		}
	}
	
	@Override
	public List<Currency> getAllCurrency(){
		List<Currency> curr=null;
		try{
			Criteria crt=getSession().createCriteria(Currency.class);
			// Sorting by Currencyid gives callers a stable order for the full list.
			crt.addOrder(Order.asc("Currencyid"));
			curr = new ArrayList<Currency>(crt.list());
		}catch(RuntimeException re){
			throw re;
		}
		return curr;
	}
	
	@Override
	public List<Currency> getAllCurrency(int startindex,int endindex){
		List<Currency> curr=null;
		try{
			Criteria crt=getSession().createCriteria(Currency.class);
			crt.addOrder(Order.asc("Currencyid"));
			crt.setFirstResult(startindex);
			// endindex is passed as the maximum row count, so (0, 25) returns the first 25
			// currencies by Currencyid.
			crt.setMaxResults(endindex);
			curr = new ArrayList<Currency>(crt.list());
		}catch(RuntimeException re){
			throw re;
		}
		return curr;
	}
	
	@Override
	public List<Currency> getActiveCurrencies(){
		List<Currency> curr=null;
		try{
			Criteria crt=getSession().createCriteria(Currency.class);
			// Isactive is compared with the string "1", so only rows holding exactly that value
			// count as active.
			crt.add(Restrictions.eq("Isactive","1"));
			crt.addOrder(Order.asc("Currencyid"));
			curr = new ArrayList<Currency>(crt.list());
		}catch(RuntimeException re){
			throw re;
		}
		return curr;
	}
}
