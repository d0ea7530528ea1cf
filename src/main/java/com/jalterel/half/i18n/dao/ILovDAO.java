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
	public List<Listmaster> getAllLOVs(int startIndex, int endIndex);
	
	public Listmaster getLOVDetails(long id);
	
	/**
	 * The search value and sort order are plain Strings.
	 */
	public List searchLOV(int startIndex, int endIndex, String searchVal, String sortOrder);
	
	/**
	 * Returns an int count for the given search value.
	 */
	public int countLOVs(String searchVal);

	public List<Listmaster> getAllLOVs();
	
	/**
	 * This method is to check whether the list code exists or not
	 * 
	 * @param lovname
	 * @param listcode
	 * @return
	 */
	public String isLOVExists(String lovname, String listcode);
}
