/*
 * Business layer for lists of values backed by Listmaster entities, all reached through the DAO
 * registered under "halfi18n.listmaster". Add, edit and delete map a LovDTO to an entity with
 * LovMapping and pass it on. Reads turn each returned entity back into a LovDTO and collect them
 * in a new list, except searchLOV, which builds DTOs from raw Object[] rows. Every method rethrows
 * any Throwable as a HalfSystemException, leaving existing ones as they are, and logs nothing.
 */
package com.jalterel.half.i18n.business.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.business.ILovBL;
import com.jalterel.half.i18n.dao.ILovDAO;
import com.jalterel.half.i18n.dto.LovDTO;
import com.jalterel.half.i18n.entities.Listmaster;
import com.jalterel.half.i18n.map.LovMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LovBL extends BaseBL implements ILovBL {

	public void addLOV(LovDTO dto) {
		try {
			ILovDAO daoListMaster = (ILovDAO) getDAOImpl("halfi18n.listmaster");
			
			Listmaster entityListMaster = LovMapping.mapToEntity(dto);			
			daoListMaster.addLOV(entityListMaster);			
		} catch (Throwable tw) {
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);

		}
	}

	public void deleteLOV(LovDTO dto) {
		try {
			ILovDAO daoListMaster = (ILovDAO) getDAOImpl("halfi18n.listmaster");
			
			Listmaster entityListMaster = LovMapping.mapToEntity(dto);			
			daoListMaster.deleteLOV(entityListMaster);						
		} catch (Throwable tw) {
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);

		}
	}

	public void editLOV(LovDTO dto) {
		try {
			ILovDAO daoListMaster = (ILovDAO) getDAOImpl("halfi18n.listmaster");
			
			Listmaster entityListMaster = LovMapping.mapToEntity(dto);			
			daoListMaster.editLOV(entityListMaster);
		} catch (Throwable tw) {
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);

		}
	}

	public List<LovDTO> getAllLOV(int startIndex, int endIndex) {
		// The list is created before the try, so an empty DAO result gives an empty list rather
		// than null.
		List<LovDTO> listListMasterDTO = new ArrayList<LovDTO>();
		try {
			ILovDAO daoListMaster = (ILovDAO) getDAOImpl("halfi18n.listmaster");
			// startIndex and endIndex pass through unchanged; how they bound the page is decided
			// by the DAO.
			List<Listmaster> listListMasterEntity = daoListMaster.getAllLOVs(startIndex, endIndex);			
			Iterator<Listmaster> iterator = listListMasterEntity.iterator();
			while (iterator.hasNext()) {				
				Listmaster entity = iterator.next();				
			    LovDTO dtoListMaster = LovMapping.mapToDto(entity);
			    listListMasterDTO.add(dtoListMaster);		
			}
		} catch (Throwable tw) {
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);

		}
		return listListMasterDTO;
	}

	public LovDTO getLOVDetails(long listId) {
		// The null start is never returned: if anything fails, the catch rethrows instead.
		LovDTO dtoListMaster = null;
		try {
			ILovDAO daoListMaster = (ILovDAO) getDAOImpl("halfi18n.listmaster");
			Listmaster entityListMaster = daoListMaster.getLOVDetails(listId);			
			dtoListMaster = LovMapping.mapToDto(entityListMaster);
		} catch (Throwable tw) {
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);

		}
		return dtoListMaster;
	}

	public List<LovDTO> searchLOV(int startIndex, int endIndex,
			String searchVal, String arg2) {
		List<LovDTO> listListMasterDTO = new ArrayList<LovDTO>();
		try {
			ILovDAO daoListMaster = (ILovDAO) getDAOImpl("halfi18n.listmaster");
			// A raw List is used because the DAO returns projection rows, each expected to be an
			// Object[] of id, code, isdeletable, isupdatable, isinsertable and isranked, in that
			// order; arg2 is passed on untouched.
			List listListMasterEntity = daoListMaster.searchLOV(startIndex, endIndex, searchVal, arg2);			
			Iterator<Object> iterator = listListMasterEntity.iterator();
			while (iterator.hasNext()) {				
				Object entity = iterator.next();				
			    // A row of another shape fails here with ClassCastException, or with
			    // ArrayIndexOutOfBoundsException below if it has fewer than six columns; either is
			    // wrapped.
			    Object[] obj = (Object[]) entity;
			    LovDTO dtoListMaster = new LovDTO();			    
			    // The id goes through toString and is parsed, so any numeric column type works: an
			    // Integer 42 becomes "42" and then 42L. A null id throws NullPointerException.
			    dtoListMaster.setListid(new Long(obj[0].toString()));
			    dtoListMaster.setListcode((String)obj[1]);
			    dtoListMaster.setIsdeletable((String)obj[2]);
			    dtoListMaster.setIsupdatable((String)obj[3]);
			    dtoListMaster.setIsinsertable((String)obj[4]);
			    dtoListMaster.setIsranked((String)obj[5]);
			    listListMasterDTO.add(dtoListMaster);		
			}
		} catch (Throwable tw) {
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);

		}
		return listListMasterDTO;
	}

	public int countLOVs(String searchVal) {
		int count = 0;
		try {
			ILovDAO daoListMaster = (ILovDAO) getDAOImpl("halfi18n.listmaster");
			// The count takes only searchVal, not arg2 or page bounds.
			count =  daoListMaster.countLOVs(searchVal);
		} catch (Throwable tw) {
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);

		}
		return count;
	}

	public List<LovDTO> getAllLOV() {
		List<LovDTO> listListMasterDTO = new ArrayList<LovDTO>();
		try {
			ILovDAO daoListMaster = (ILovDAO) getDAOImpl("halfi18n.listmaster");
			// This overload calls the DAO's unbounded getAllLOVs and maps each entity exactly as
			// the paged version does.
			List<Listmaster> listListMasterEntity = daoListMaster.getAllLOVs();			
			Iterator<Listmaster> iterator = listListMasterEntity.iterator();
			while (iterator.hasNext()) {				
				Listmaster entity = iterator.next();				
			    LovDTO dtoListMaster = LovMapping.mapToDto(entity);
			    listListMasterDTO.add(dtoListMaster);
			}
		} catch (Throwable tw) {
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);

		}
		return listListMasterDTO;
	}

	public String isLOVExists(String lovname, String listcode) {
		String exists = "";
		try {
			ILovDAO daoListMaster = (ILovDAO) getDAOImpl("halfi18n.listmaster");
			// The DAO's String answer is returned unchanged.
			exists = daoListMaster.isLOVExists(lovname, listcode);
		} catch (Throwable tw) {
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);

		}
		return exists;
	}

}
