/*
 * Implements country business logic over the "halfi18n.country" DAO and passes currency and
 * language lookups to the "halfi18n.currency" and "halfi18n.language" APIs, all fetched per call
 * through BaseBL. The list methods map each Country entity to a CountryDTO with CountryMapping,
 * while getCountryById takes a DTO straight from the DAO. saveOrUpdateCountry chooses between
 * inserting a mapped entity and copying fields onto a loaded one. Every public method catches
 * Throwable and wraps it in HalfSystemException, rethrowing an existing one unchanged, and
 * deleteCountry reports constraint violations separately.
 */
package com.jalterel.half.i18n.business.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.api.ICurrency;
import com.jalterel.half.i18n.api.ILanguage;
import com.jalterel.half.i18n.business.ICountryBL;
import com.jalterel.half.i18n.dao.ICountryDAO;
import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.dto.CurrencyDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.Country;
import com.jalterel.half.i18n.map.CountryMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.exception.ConstraintViolationException;

public class CountryBL extends BaseBL implements ICountryBL {

    public CountryBL() {
        super();
    }

    @Override
    public List<CurrencyDTO> getActiveCurrencies() {
        // The initial empty list is overwritten by the API result, so a null from the API is
        // returned as null.
        List<CurrencyDTO> currList = new ArrayList<CurrencyDTO>();
        try {
            ICurrency currencyApi = (ICurrency) getAPIImpl("halfi18n.currency");
            currList = currencyApi.getActiveCurrencies();
        } catch (Throwable tw) {
            // Errors are wrapped too, since Throwable is caught; an existing HalfSystemException
            // is rethrown unchanged to avoid double wrapping.
            tw.printStackTrace();
            if (tw instanceof HalfSystemException) {
                throw (HalfSystemException) tw;
            } else {
                throw new HalfSystemException(tw);
            }
        }

        return currList;
    }

    @Override
    public List<LanguageDTO> getActiveLanguages() {
        List<LanguageDTO> langList = new ArrayList<LanguageDTO>();
        try {
            ILanguage languageApi = (ILanguage) getAPIImpl("halfi18n.language");
            langList = languageApi.getAllActiveLanguages();
        } catch (Throwable tw) {
            tw.printStackTrace();
            if (tw instanceof HalfSystemException) {
                throw (HalfSystemException) tw;
            } else {
                throw new HalfSystemException(tw);
            }
        }

        return langList;
    }

    @Override
    public void deleteCountry(Long countryid) {
        try {
            ICountryDAO countryDAO = (ICountryDAO) getDAOImpl("halfi18n.country");
            // findEntityById returns the Country entity, which delete needs, whereas findById in
            // getCountryById returns a CountryDTO.
            Country ctry = countryDAO.findEntityById(countryid);
            countryDAO.delete(ctry);
        } catch (Throwable tw) {
            tw.printStackTrace();
            // Only the direct cause is tested, and the replacement exception has a fixed message
            // with null SQL exception and constraint name, so the original details survive only in
            // the printed stack trace.
            if (tw.getCause() instanceof ConstraintViolationException) {
                throw new ConstraintViolationException("constraint violated", null, null);
            } else {
                if (tw instanceof HalfSystemException) {
                    throw (HalfSystemException) tw;
                } else {
                    throw new HalfSystemException(tw);
                }
            }
        }

    }

    @Override
    public List<CountryDTO> getAllCountries() {
        // The result is never null: an empty ArrayList comes back when the DAO returns null or no
        // rows.
        List<CountryDTO> ctryList = new ArrayList<CountryDTO>();
        try {
            ICountryDAO countryDAO = (ICountryDAO) getDAOImpl("halfi18n.country");
            List<Country> ctryListEntity = countryDAO.getAllCountries();
            // The null check guards the iterator call; the size test only skips a loop that would
            // do nothing anyway.
            if (ctryListEntity != null && ctryListEntity.size() > 0) {
                Iterator it = ctryListEntity.iterator();
                while (it.hasNext()) {
                    Country cntry = (Country) it.next();
                    // Each entity becomes one DTO in DAO order, so three Country rows give a
                    // three-element list in the same order.
                    CountryDTO cntryDto = CountryMapping.mapToDto(cntry);
                    ctryList.add(cntryDto);
                }
            }
        } catch (Throwable tw) {
            tw.printStackTrace();
            if (tw instanceof HalfSystemException) {
                throw (HalfSystemException) tw;
            } else {
                throw new HalfSystemException(tw);
            }
        }

        return ctryList;
    }

    @Override
    public List<CountryDTO> getAllCountries(int startindex, int endindex) {
        List<CountryDTO> ctryList = new ArrayList<CountryDTO>();
        try {
            ICountryDAO countryDAO = (ICountryDAO) getDAOImpl("halfi18n.country");
            // startindex and endindex go to the DAO as given; this class neither checks nor
            // adjusts them, so a negative or reversed pair is not rejected here.
            List<Country> ctryListEntity = countryDAO.getAllCountries(startindex, endindex);
            if (ctryListEntity != null && ctryListEntity.size() > 0) {
                Iterator it = ctryListEntity.iterator();
                while (it.hasNext()) {
                    Country cntry = (Country) it.next();
                    CountryDTO cntryDto = CountryMapping.mapToDto(cntry);
                    ctryList.add(cntryDto);
                }
            }
        } catch (Throwable tw) {
            tw.printStackTrace();
            if (tw instanceof HalfSystemException) {
                throw (HalfSystemException) tw;
            } else {
                throw new HalfSystemException(tw);
            }
        }
        return ctryList;
    }

    @Override
    public List<CountryDTO> getAllCountries(int startindex, int endindex, String sortkey, String sortorder) {
        List<CountryDTO> ctryList = new ArrayList<CountryDTO>();
        try {
            ICountryDAO countryDAO = (ICountryDAO) getDAOImpl("halfi18n.country");
            // sortkey and sortorder are forwarded without validation; this is the only overload
            // that controls ordering.
            List<Country> ctryListEntity = countryDAO.getAllCountries(startindex, endindex, sortkey, sortorder);
            if (ctryListEntity != null && ctryListEntity.size() > 0) {
                Iterator it = ctryListEntity.iterator();
                while (it.hasNext()) {
                    Country cntry = (Country) it.next();
                    CountryDTO cntryDto = CountryMapping.mapToDto(cntry);
                    ctryList.add(cntryDto);
                }
            }
        } catch (Throwable tw) {
            tw.printStackTrace();
            if (tw instanceof HalfSystemException) {
                throw (HalfSystemException) tw;
            } else {
                throw new HalfSystemException(tw);
            }
        }

        return ctryList;

    }

    @Override
    public CountryDTO getCountryById(long id) {
        CountryDTO dto = null;
        try {
            ICountryDAO countryDAO = (ICountryDAO) getDAOImpl("halfi18n.country");
            // The DAO returns a DTO directly, so there is no CountryMapping step here.
            dto = countryDAO.findById(id);
        } catch (Throwable tw) {
            tw.printStackTrace();
            if (tw instanceof HalfSystemException) {
                throw (HalfSystemException) tw;
            } else {
                throw new HalfSystemException(tw);
            }
        }

        return dto;

    }

    @Override
    public void saveOrUpdateCountry(CountryDTO dto) {

        try {
            ICountryDAO countryDAO = (ICountryDAO) getDAOImpl("halfi18n.country");
            // An id of 0 means a new country. A non-zero id with no stored row is also saved as
            // new: id 42 with no match goes to save(dto) instead of failing.
            if (dto.getCountryid() != 0) {
                Country cntryEntity = countryDAO.findEntityById(dto.getCountryid());
                if (cntryEntity != null) {
                    // The DTO is mapped to a detached entity only so its fields can be read;
                    // update copies them onto the loaded entity, which is what gets persisted.
                    Country source = CountryMapping.mapToEntity(dto);
                    update(source, cntryEntity);
                } else {
                    save(dto);
                }
            } else {
                save(dto);
            }
        } catch (Throwable tw) {
            tw.printStackTrace();
            if (tw instanceof HalfSystemException) {
                throw (HalfSystemException) tw;
            } else {
                throw new HalfSystemException(tw);
            }
        }
    }

    /**
     * Serves both new ids and unmatched ones, fetching its own DAO and mapping the whole DTO; any
     * failure propagates to saveOrUpdateCountry's catch, which wraps it.
     */
    private void save(CountryDTO dto) {
        ICountryDAO countryDAO = (ICountryDAO) getDAOImpl("halfi18n.country");
        Country instance = CountryMapping.mapToEntity(dto);
        countryDAO.save(instance);
    }

    /**
     * Copies only the listed fields, so the id and any field not named here keep their loaded
     * values; a field added to Country must be copied here to become editable. It is called only
     * from inside saveOrUpdateCountry's try, so its failures are wrapped there.
     */
    private void update(Country sourceEntity, Country destinationEntity) {
        destinationEntity.setName(sourceEntity.getName());
        destinationEntity.setDateformat(sourceEntity.getDateformat());
        destinationEntity.setIsocode(sourceEntity.getIsocode());
        destinationEntity.setTimeformat(sourceEntity.getTimeformat());
        destinationEntity.setDecimalsymbol(sourceEntity.getDecimalsymbol());
        destinationEntity.setSeparator(sourceEntity.getSeparator());
        destinationEntity.setLanguage(sourceEntity.getLanguage());
        destinationEntity.setCurrencyByCurrencyid(sourceEntity.getCurrencyByCurrencyid());
        destinationEntity.setCurrencyBySecondarycurrencyid(sourceEntity.getCurrencyBySecondarycurrencyid());
        ICountryDAO countryDAO = (ICountryDAO) getDAOImpl("halfi18n.country");
        // The loaded destination entity is updated, not the mapped source.
        countryDAO.update(destinationEntity);

    }

    @Override
    public CurrencyDTO getCurrencyById(Long currencyid) {
        CurrencyDTO dto = null;
        try {
            // The lookup goes to the currency API instead of a DAO, so CountryBL reuses the
            // currency module's own lookup.
            ICurrency currencyApi = (ICurrency) getAPIImpl("halfi18n.currency");
            dto = currencyApi.getCurrencyById(currencyid);
        } catch (Throwable tw) {
            tw.printStackTrace();
            if (tw instanceof HalfSystemException) {
                throw (HalfSystemException) tw;
            } else {
                throw new HalfSystemException(tw);
            }
        }

        return dto;
    }

    @Override
    public LanguageDTO getLanguageById(Long langid) {
        LanguageDTO dto = null;
        try {
            // The lookup goes to the language API, mirroring getCurrencyById.
            ILanguage languageApi = (ILanguage) getAPIImpl("halfi18n.language");
            dto = languageApi.getLanguageById(langid);
        } catch (Throwable tw) {
            tw.printStackTrace();
            if (tw instanceof HalfSystemException) {
                throw (HalfSystemException) tw;
            } else {
                throw new HalfSystemException(tw);
            }
        }

        return dto;
    }

}
