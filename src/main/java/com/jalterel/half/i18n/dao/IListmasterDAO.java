package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.dto.ListmasterDTO;
import com.jalterel.half.i18n.dto.LovCodeDTO;
import com.jalterel.half.i18n.entities.Listmaster;

import java.util.List;

/**
 * Persistence and lookup operations for list masters.
 */
public interface IListmasterDAO {

	/**
	 * persist returns a long.
	 */
	public abstract long persist(Listmaster transientInstance);

	public abstract void attachDirty(Listmaster instance);

	public abstract void attachClean(Listmaster instance);

	/**
	 * findById and getListMaster both return a ListmasterDTO; one takes a primitive long and the
	 * other a boxed Long.
	 */
	public abstract ListmasterDTO findById(long id);

	public abstract List findByExample(Listmaster instance);

	public abstract void delete(Listmaster persistentInstance);

	public abstract Listmaster merge(Listmaster detachedInstance);

	public abstract List getAllList();

	public abstract ListmasterDTO getListMaster(Long id);

	public abstract List searchListMaster(String code);
	
	/**
	 * This function is used to retrieve the list master details by page.
	 * @param start
	 * @param max
	 * @return
	 */
	public abstract List<ListmasterDTO> getListmasterByPage(int start, int max);
	
	/**
	 * The id is passed as a String, although findById takes a long.
	 */
	public abstract void changeStatus(String id);
	
	/**
	 * This method returns the description list for the code
	 * @param listDesc
	 * @return
	 */
	public List<LovCodeDTO> getDescriptionByCode(List<LovCodeDTO> listDesc);
}
