/*
 * Declares country business operations over CountryDTO: lookup by id, a combined save-or-update,
 * delete, and three getAllCountries overloads (all, index-ranged, and index-ranged with sort key
 * and order), plus currency and language lookups by id and active-only lists.
 */
package com.jalterel.half.i18n.business;

import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.dto.CurrencyDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;

import java.util.List;

public interface ICountryBL {

    public List<CurrencyDTO> getActiveCurrencies();

    public List<LanguageDTO> getActiveLanguages();

    public CountryDTO getCountryById(long countryid);

    public void saveOrUpdateCountry(CountryDTO countryDTO);

    public List<CountryDTO> getAllCountries();

    public List<CountryDTO> getAllCountries(int startIndex, int endIndex);

    public List<CountryDTO> getAllCountries(int startindex, int endindex, String sortkey, String sortorder);

    public void deleteCountry(Long countryid);

    public CurrencyDTO getCurrencyById(Long currencyid);

    public LanguageDTO getLanguageById(Long langid);

}
