package com.jalterel.half.i18n.api;

import com.jalterel.half.i18n.dto.CurrencyDTO;

import java.util.List;

/**
 * 
 * ICurrency Interface Defined
 * to serve the user to get the list of active currencies and a currency by its id
 * 
 */


public interface ICurrency {
	
	/**
	 * Currency returns an empty list, never null, when none are active.
	 */
	public  List<CurrencyDTO> getActiveCurrencies();
    

	public CurrencyDTO getCurrencyById(Long currencyid);
	
    

}
