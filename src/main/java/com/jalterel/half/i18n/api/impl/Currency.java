/*
 * Reads currencies through the DAO registered as halfi18n.currency and returns them as DTOs,
 * turning any failure into a HalfSystemException.
 */
package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.api.ICurrency;
import com.jalterel.half.i18n.dao.ICurrencyDAO;
import com.jalterel.half.i18n.dto.CurrencyDTO;
import com.jalterel.half.i18n.map.CurrencyMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * @ Currency Implemntation Defined
 * Userd to serve the user to get the list of active currencies and a currency by its id
 *
 */
public class Currency extends BaseBL implements ICurrency {

	@Override
	// This method will return list of active Currency
	public List<CurrencyDTO> getActiveCurrencies() {
		List<CurrencyDTO> currList = new ArrayList<CurrencyDTO>();
		List<com.jalterel.half.i18n.entities.Currency> currListEntity;
		try {
			ICurrencyDAO currencyDAO = (ICurrencyDAO)getDAOImpl("halfi18n.currency");
			currListEntity = currencyDAO.getActiveCurrencies();
			// A null or empty DAO result yields the empty list created above, never null, so
			// callers can iterate without a check.
			if(currListEntity != null && currListEntity.size()>0){
			
				Iterator it = currListEntity.iterator();
				while (it.hasNext()) {
					// Each entity is mapped one to one through CurrencyMapping, keeping the DAO's
					// order.
					com.jalterel.half.i18n.entities.Currency curr = (com.jalterel.half.i18n.entities.Currency) it.next();
					CurrencyDTO currDto = CurrencyMapping.mapToDto(curr);
					currList.add(currDto);
				}
				return currList;	
			}else
				return currList;
		} catch (Exception e) {
			// Any exception, including a failed cast of the DAO bean, is printed and rethrown
			// wrapped in HalfSystemException.
			e.printStackTrace();
			throw new HalfSystemException(e);
		}
	
		
	}

	@Override
	public CurrencyDTO getCurrencyById(Long currencyid) {
		CurrencyDTO dto=null;
		try{
		ICurrencyDAO currencyDAO = (ICurrencyDAO)getDAOImpl("halfi18n.currency");
		// findById already returns a DTO, so no mapping step is needed; failures here are wrapped
		// but not printed, unlike in getActiveCurrencies.
		dto= currencyDAO.findById(currencyid);
		return dto;
		}catch(Exception e){
			throw new HalfSystemException(e);
		}
	}


}
