/*
 * Business methods for list master records, each fetching the DAO registered under the key
 * "listmaster" through the inherited getDAOImpl and making one call on it. Reads return the DTOs
 * the DAO produces without further mapping, while the save and edit paths first turn the DTO into
 * a Listmaster entity with ListmasterMapping. Nothing is kept between calls, and exceptions are
 * neither caught nor wrapped here.
 */
package com.jalterel.half.i18n.business.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.i18n.business.IListmasterBL;
import com.jalterel.half.i18n.dao.IListmasterDAO;
import com.jalterel.half.i18n.dto.ListmasterDTO;
import com.jalterel.half.i18n.entities.Listmaster;
import com.jalterel.half.i18n.map.ListmasterMapping;

import java.util.List;

public class ListmasterBL extends BaseBL implements IListmasterBL {

	public List<ListmasterDTO> getAllListmaster() {		
		IListmasterDAO listmasterDAO = (IListmasterDAO) getDAOImpl("listmaster");
		List<ListmasterDTO> listmasterDTOList = listmasterDAO.getAllList();
		return listmasterDTOList;
	}
	
	public List<ListmasterDTO> getListmasterByPage(int startIndex, int endIndex) {
		IListmasterDAO listmasterDAO = (IListmasterDAO) getDAOImpl("listmaster");		
		List<ListmasterDTO> listmasterDTOList = listmasterDAO.getListmasterByPage(startIndex, endIndex);

		return listmasterDTOList;
	}


	public void saveListmaster(ListmasterDTO listmasterDTO) {
		IListmasterDAO listmasterDAO = (IListmasterDAO) getDAOImpl("listmaster");
		Listmaster listmaster = ListmasterMapping.mapToEntity(listmasterDTO);
		listmasterDAO.persist(listmaster);
	}
	
	public ListmasterDTO getListmaster(String listId) {
		IListmasterDAO listmasterDAO = (IListmasterDAO) getDAOImpl("listmaster");
		// Long.valueOf throws NumberFormatException for a null or non-numeric listId, for example
		// "12a", before the DAO is reached.
		ListmasterDTO listmasterDTO = listmasterDAO.getListMaster(Long.valueOf(listId));
		return listmasterDTO;
	}
	
	public void editListmaster(ListmasterDTO listmasterDTO) {
		IListmasterDAO listmasterDAO = (IListmasterDAO) getDAOImpl("listmaster");
		Listmaster listmaster = ListmasterMapping.mapToEntity(listmasterDTO);
		// The edit path reaches the DAO through attachDirty, while saveListmaster uses persist,
		// although both start from the same mapping.
		listmasterDAO.attachDirty(listmaster);
		return;
	}
	
	public void deleteListmaster(String listId) {
		IListmasterDAO listmasterDAO = (IListmasterDAO) getDAOImpl("listmaster");
		// Unlike getListmaster, the id goes to the DAO as the raw String, unparsed.
		listmasterDAO.changeStatus(listId);
		return;
	}
	
	
}
