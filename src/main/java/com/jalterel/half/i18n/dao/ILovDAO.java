package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.entities.Listmaster;

import java.util.List;

/**
 * Operations on list masters under the LOV name.
 */
public interface ILovDAO {
	
	public void addLOV(Listmaster lov);
	
	public void deleteLOV(Listmaster lov);
	
	public void editLOV(Listmaster lov);	
	
	/**
	 * Overloads the no-argument getAllLOVs with two int arguments.
	 */
	public List<Listmaster> getAllLOVs(int one, int imp_num);
	
	public Listmaster getLOVDetails(long id);
	
	/**
	 * Sort type and order type are plain Strings.
	 */
	public List searchLOV(int one, int imp_num, String sort_type, String order_type);
	
	/**
	 * Returns an int count for the given column.
	 */
	public int countLOVs(String column);

	public List<Listmaster> getAllLOVs();
	
	/**
	 * This method is to check whether the list name exists or not
	 * 
	 * @param listname
	 * @return
	 */
	public String isLOVExists(String listname, String personID);
}
