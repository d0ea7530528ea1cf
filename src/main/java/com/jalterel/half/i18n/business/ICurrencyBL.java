/*
 * Declares currency business operations over CurrencyDTO: a combined save-or-update, lookup and
 * delete by Long id, and full or index-ranged listing.
 */
package com.jalterel.half.i18n.business;

import com.jalterel.half.i18n.dto.CurrencyDTO;

import java.util.List;

public interface ICurrencyBL {

    public void saveOrUpdateCurrency(CurrencyDTO currencyDTO);

    public CurrencyDTO getCurrencyById(Long currencyId);

    public List<CurrencyDTO> getAllCurrency();

    public List<CurrencyDTO> getAllCurrency(int startIndex, int endIndex);

    public void deleteCurrency(Long currencyId);
}
