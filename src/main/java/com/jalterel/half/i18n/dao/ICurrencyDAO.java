package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.dto.CurrencyDTO;
import com.jalterel.half.i18n.entities.Currency;

import java.util.List;

/**
 * Persistence operations for Currency.
 */
public interface ICurrencyDAO {
	
	

	public abstract void persist(Currency transientInstance);

	public abstract void attachDirty(Currency instance);

	public abstract void attachClean(Currency instance);

	/**
	 * Returns a CurrencyDTO. findEntityById returns the entity for the same id.
	 */
	public abstract CurrencyDTO findById(long id);

	/**
	 * This method is used to find the Currency Object
	 * @param id
	 * @return
	 */
	public Currency findEntityById(long id);
	
	public abstract List findByExample(Currency instance);

	public abstract void delete(Currency persistentInstance);

	public abstract Currency merge(Currency detachedInstance);
	
	/**
	 * This method is used to save the currency object
	 * @param entity
	 */
	public void save(Currency entity);
	
	/**
	 * This method is used to update the currency object
	 * @param entity
	 */
	public void update(Currency entity);
	
	/**
	 * The no-argument overload has no bounds; the int overload is paged by start and max.
	 */
	public List<Currency> getAllCurrency(); 
	
	
	public List<Currency> getAllCurrency(int start, int max); 
	
	/**
	 * This method returns the active currencies
	 * @return
	 */
	public List<Currency> getActiveCurrencies();
}
