/*
 * Provides the business layer for currency records. Each call looks up the currency DAO by the key
 * "halfi18n.currency" and converts between Currency entities and CurrencyDTO objects through
 * CurrencyMapping. Saving chooses between an insert and an in-place update of the loaded row.
 * Every public method catches any Throwable, prints its stack trace and rethrows it as a
 * HalfSystemException, either the original or a wrapper.
 */
package com.jalterel.half.i18n.business.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.business.ICurrencyBL;
import com.jalterel.half.i18n.dao.ICurrencyDAO;
import com.jalterel.half.i18n.dto.CurrencyDTO;
import com.jalterel.half.i18n.entities.Currency;
import com.jalterel.half.i18n.map.CurrencyMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.exception.ConstraintViolationException;

/**
 * 
 * This class for currency business Layer
 * 
*/
public class CurrencyBL extends BaseBL implements ICurrencyBL {

	@Override
	public void saveOrUpdateCurrency(CurrencyDTO currDto){
		Currency currEntity;
		Currency sourceEntity;
		try {
			ICurrencyDAO currencyDAO = (ICurrencyDAO) getDAOImpl("halfi18n.currency");
			// An id of 0 means a new record. A nonzero id that finds no stored row also falls
			// through to save, so it is inserted rather than rejected.
			if(currDto.getCurrencyid()!=0){
				currEntity = currencyDAO.findEntityById(currDto.getCurrencyid());
				if(currEntity!=null){
					// The DTO is mapped to a detached entity only to carry the new field values.
					// update copies them onto the loaded entity, so the DAO updates the instance
					// it returned.
					sourceEntity = CurrencyMapping.mapToEntity(currDto);
					update(sourceEntity,currEntity);
				}else{
					save(currDto);
				}
			}else{
				save(currDto);
			}
		}catch(Throwable tw){
			tw.printStackTrace();
			// An existing HalfSystemException is rethrown unchanged so it is not wrapped a second
			// time.
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException)tw;
			}else {
				throw new HalfSystemException(tw);
			}
		}
		
	}

	private void save(CurrencyDTO currDto) {
		ICurrencyDAO currencyDAO = (ICurrencyDAO) getDAOImpl("halfi18n.currency");
		Currency instance = CurrencyMapping.mapToEntity(currDto);
		currencyDAO.save(instance);
	}
	
	/**
	 * Copies exactly nine fields from source to destination; the id and any other field keep their
	 * loaded values. A new column therefore needs a line here, or edits to it are silently dropped
	 * on update.
	 */
	private void update(Currency sourceEntity,Currency destinationEntity){
		destinationEntity.setName(sourceEntity.getName());
		destinationEntity.setDecimals(sourceEntity.getDecimals());
		destinationEntity.setIsocode(sourceEntity.getIsocode());
		destinationEntity.setShort(sourceEntity.getShort());
		destinationEntity.setRounding(sourceEntity.getRounding());
		destinationEntity.setPositiveformat(sourceEntity.getPositiveformat());
		destinationEntity.setNegativeformat(sourceEntity.getNegativeformat());
		destinationEntity.setType(sourceEntity.getType());
		destinationEntity.setIsactive(sourceEntity.getIsactive());
		ICurrencyDAO currencyDAO = (ICurrencyDAO) getDAOImpl("halfi18n.currency");
		currencyDAO.update(destinationEntity);
	}

	@Override
	public CurrencyDTO getCurrencyById(Long currencyid){
		CurrencyDTO dto = null;
		try {
			ICurrencyDAO currencyDAO = (ICurrencyDAO) getDAOImpl("halfi18n.currency");
			dto = currencyDAO.findById(currencyid);
		}catch(Throwable tw){
			tw.printStackTrace();
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException)tw;
			}else {
				throw new HalfSystemException(tw);
			}
		}
		return dto;
	}

	@Override
	public List<CurrencyDTO> getAllCurrency() {
		List<CurrencyDTO> currList = new ArrayList<CurrencyDTO>();
		try{
		ICurrencyDAO currencyDAO = (ICurrencyDAO) getDAOImpl("halfi18n.currency");
		List<Currency> currListEntity = currencyDAO.getAllCurrency();
		// A null or empty DAO result yields an empty list, so callers never receive null.
		if(currListEntity!=null && currListEntity.size()>0){
			
			for(Iterator it = currListEntity.iterator(); it.hasNext();){
				Currency curr = (Currency)it.next();
				CurrencyDTO currDto = CurrencyMapping.mapToDto(curr);
				currList.add(currDto);
			}
		}
	}catch(Throwable tw){
		tw.printStackTrace();
		if (tw instanceof HalfSystemException) {
			throw (HalfSystemException)tw;
		}else {
			throw new HalfSystemException(tw);
		}
	}
		return currList;
}

	
	@Override
	public List<CurrencyDTO> getAllCurrency(int startindex , int  endindex ) {
		List<CurrencyDTO> currList = new ArrayList<CurrencyDTO>();
		try{
		ICurrencyDAO currencyDAO = (ICurrencyDAO) getDAOImpl("halfi18n.currency");
		// startindex and endindex are passed through unchanged; their meaning and range are
		// defined by the DAO query.
		List<Currency> currListEntity = currencyDAO.getAllCurrency(startindex,endindex);
		if(currListEntity!=null && currListEntity.size()>0){
			
			for(Iterator it = currListEntity.iterator(); it.hasNext();){
				Currency curr = (Currency)it.next();
				CurrencyDTO currDto = CurrencyMapping.mapToDto(curr);
				currList.add(currDto);
			}
		}
	}catch(Throwable tw){
		tw.printStackTrace();
		if (tw instanceof HalfSystemException) {
			throw (HalfSystemException)tw;
		}else {
			throw new HalfSystemException(tw);
		}
	}
		return currList;
}

	
	@Override
	public void deleteCurrency(Long currencyid) {
		try{
		ICurrencyDAO currencyDAO = (ICurrencyDAO) getDAOImpl("halfi18n.currency");
		Currency curr = currencyDAO.findEntityById(currencyid);
		currencyDAO.delete(curr);
		}catch(Throwable tw){
			tw.printStackTrace();
			// Only the immediate cause is checked. The replacement ConstraintViolationException
			// carries the message "constraint violated" with a null SQL exception and a null
			// constraint name, so the original detail reaches only the printed stack trace.
			if (tw.getCause() instanceof ConstraintViolationException){
				throw new ConstraintViolationException("constraint violated",null,null);
			}
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException)tw;
			}else {
				throw new HalfSystemException(tw);
			}
		}
		
	}

}
