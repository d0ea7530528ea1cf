/*
 * Implements company business logic by fetching the company DAO, registered as "company", through
 * BaseBL's getDAOImpl on every call, and the country API for the country list. CompanyMapping
 * converts between CompanyDTO and the Company entity for save and single lookup. Most methods wrap
 * failures in HalfSystemException and rethrow an existing one unchanged, though they catch
 * Throwable, Exception or RuntimeException depending on the method. No state is kept between
 * calls.
 */
package com.jalterel.half.i18n.business.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.api.ICountry;
import com.jalterel.half.i18n.business.ICompanyBL;
import com.jalterel.half.i18n.dao.ICompanyDAO;
import com.jalterel.half.i18n.dto.CompanyDTO;
import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.entities.Company;
import com.jalterel.half.i18n.entities.Country;
import com.jalterel.half.i18n.map.CompanyMapping;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.exception.ConstraintViolationException;

public class CompanyBL extends BaseBL implements ICompanyBL {

    public CompanyBL() {
        super();
    }

    @Override
    public List<CompanyDTO> getAllCompanyDetails(int startIndex, int endIndex) {
        // The DAO result is returned as a raw List with no mapping step, so its element type is
        // whatever getAllCompany produces.
        List companyList = null;
        try {
            ICompanyDAO companyDAO = (ICompanyDAO) getDAOImpl("company");

            companyList = companyDAO.getAllCompany(startIndex, endIndex);

        } catch (Throwable tw) {
            tw.printStackTrace();
            // An existing HalfSystemException is rethrown as is so it is not wrapped twice;
            // anything else, Errors included since Throwable is caught, is wrapped.
            if (tw instanceof HalfSystemException) {
                throw (HalfSystemException) tw;
            } else {
                throw new HalfSystemException(tw);
            }
        }
        return companyList;

    }


    @Override
    public void saveCompany(CompanyDTO companyDTO) {
        // The DAO is fetched before the try, so a failure in getDAOImpl reaches the caller
        // unwrapped.
        ICompanyDAO companyDAO = (ICompanyDAO) getDAOImpl("company");
        Company company = null;
        try {
            // A null DTO is ignored: nothing is saved and no exception is raised.
            if (companyDTO != null) {
                company = CompanyMapping.mapToEntity(companyDTO);
                companyDAO.saveCompany(company);
            }

        } catch (Throwable th) {
            th.printStackTrace();
            if (th instanceof HalfSystemException) {
                throw (HalfSystemException) th;
            } else {
                throw new HalfSystemException(th);
            }
        }
    }

    @Override
    public void deleteCompany(Long companyId) {
        Company company = null;
        try {
            ICompanyDAO companyDAO = (ICompanyDAO) getDAOImpl("company");
            company = companyDAO.findById(companyId);
            companyDAO.delete(company);
        } catch (Throwable tw) {
            tw.printStackTrace();
            // Only the direct cause is checked, so a constraint violation nested one level deeper
            // is wrapped as HalfSystemException instead. The new exception carries a fixed message
            // with null SQL exception and constraint name, so the original details appear only in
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
    public void updateCompany(CompanyDTO companydto) {
        Company company = null;
        try {
            // companydto and its CountryDTO must be non-null, and findById must return a company,
            // otherwise a NullPointerException is raised and wrapped below.
            long id = companydto.getCompanyid();
            ICompanyDAO companyDAO = (ICompanyDAO) getDAOImpl("company");
            company = companyDAO.findById(id);
            company.setContactid(companydto.getContactid());
            // The country is attached as a new Country holding only its id, so only the reference
            // changes and no country row is loaded.
            Country country = new Country();
            country.setCountryid(companydto.getCountryDTO().getCountryid());
            company.setCountry(country);
            company.setCssname(companydto.getCssname());
            company.setFooter1(companydto.getFooter1());
            company.setFooter2(companydto.getFooter2());
            company.setLogosize1(companydto.getLogosize1());
            company.setLogosize2(companydto.getLogosize2());
            company.setStatus(companydto.getStatus());
            companyDAO.updateCompany(company);
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof HalfSystemException) {
                throw (HalfSystemException) e;
            } else {
                throw new HalfSystemException(e);
            }
        }

    }

    @Override
    public CompanyDTO getCompanyById(Long companyId) {

        CompanyDTO companyDto = null;
        Company company = null;
        try {
            ICompanyDAO companyDAO = (ICompanyDAO) getDAOImpl("company");
            company = companyDAO.findById(companyId);
            companyDto = CompanyMapping.mapToDto(company);

        } catch (Throwable tw) {
            tw.printStackTrace();
            if (tw instanceof HalfSystemException) {
                throw (HalfSystemException) tw;
            } else {
                throw new HalfSystemException(tw);
            }
        }
        return companyDto;

    }

    @Override
    public List<CountryDTO> getAllCountries() {

        // The empty list is replaced by the API result, so the caller gets exactly what the
        // country API returns.
        List countryDTOList = new ArrayList<CountryDTO>();
        try {
        ICountry countryAPI = (ICountry) getAPIImpl("halfi18n.country");

        countryDTOList = countryAPI.getAllCountries();
        } catch (RuntimeException e) {
            e.printStackTrace();
            if (e instanceof HalfSystemException) {
                throw (HalfSystemException) e;
            } else {
                throw new HalfSystemException(e);
            }
        }
        return countryDTOList;


    }

    @Override
    public List<CompanyDTO> getAllCompanies() {

        List companyDtoList = null;
        try {
            ICompanyDAO companyDAO = (ICompanyDAO) getDAOImpl("company");
            companyDtoList = companyDAO.getAllCompanies();
        } catch (RuntimeException e) {
            e.printStackTrace();
            if (e instanceof HalfSystemException) {
                throw (HalfSystemException) e;
            } else {
                throw new HalfSystemException(e);
            }
        }
        return companyDtoList;
    }

@Override
    public List<CompanyDTO> getCompanyDetails() {
 
            // With no try/catch, DAO exceptions reach the caller unwrapped, unlike the other
            // methods.
            ICompanyDAO companyDAO = (ICompanyDAO) getDAOImpl("company");
    List<CompanyDTO> listCompanyDTO=companyDAO.getCompanyDetails();
        
        return listCompanyDTO;
    }

}
