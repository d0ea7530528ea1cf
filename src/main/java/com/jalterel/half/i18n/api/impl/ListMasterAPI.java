/*
 * Reads list-of-values master records and returns them as `LovDTO` objects. Each call fetches the
 * DAO registered as "halfi18n.listmaster" through `BaseBL`, loads entities, and converts them with
 * `LovMapping`. `getLOVDetails` handles a single list by id, while `getAllLOV` maps every list the
 * DAO returns.
 */
package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.i18n.api.IDescMasterAPI;
import com.jalterel.half.i18n.api.IListMasterAPI;
import com.jalterel.half.i18n.dao.ILovDAO;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.LovDTO;
import com.jalterel.half.i18n.entities.Listmaster;
import com.jalterel.half.i18n.map.LovMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/** This is an API implementation class for listmaster dao
 * 
 */
public class ListMasterAPI extends BaseBL implements IListMasterAPI {
	/**
	 * Logger named after this class, obtained from `BaseBL`.
	 */
	private Logger logger = getLogger(ListMasterAPI.class.getName());

	@Override
	public LovDTO getLOVDetails(long listId) {
		LovDTO dtoListMaster = null;
		logger.info("Start of method - getLOVDetails");
		ILovDAO daoListMaster = (ILovDAO) getDAOImpl("halfi18n.listmaster");
		// The entity found for the id is passed straight to the mapper.
		Listmaster entityListMaster = daoListMaster.getLOVDetails(listId);
		dtoListMaster = LovMapping.mapToDto(entityListMaster);
		logger.info("End of method - getLOVDetails");
		return dtoListMaster;
	}

	@Override
	public List<LovDTO> getAllLOV() {
		logger.info("Start of method - getAllLOV");
		ILovDAO daoListMaster = (ILovDAO) getDAOImpl("halfi18n.listmaster");
		List<Listmaster> listListmaster = daoListMaster.getAllLOVs();
		DescmasterDTO dto = null;
		logger.info(" End of method - getAllLOV");
		IDescMasterAPI boDescMaster = (IDescMasterAPI) getAPIImpl("halfi18n.descmaster");
		List<LovDTO> listLovDTO = new ArrayList<LovDTO>();
		// Entities are mapped one at a time, so the result has the same size and order as the DAO
		// list; an empty DAO list gives an empty result.
		for (Iterator<Listmaster> iterator = listListmaster.iterator(); iterator.hasNext();) {
			Listmaster entity = iterator.next();
			LovDTO dtoListMaster = LovMapping.mapToDto(entity);
			listLovDTO.add(dtoListMaster);
		}
		return listLovDTO;
	}
}
