/*
 * Declares the company business operations over CompanyDTO: listing by start and end index or in
 * full, lookup by id, save, update and delete, plus a CountryDTO list and an unparameterised
 * company details list.
 */
package com.jalterel.half.i18n.business;

import com.jalterel.half.i18n.dto.CompanyDTO;
import com.jalterel.half.i18n.dto.CountryDTO;

import java.util.List;

public interface ICompanyBL {

    public List<CompanyDTO> getAllCompanyDetails(int startIndex, int endIndex);

    public void saveCompany(CompanyDTO companyDTO);

    /**
     * CompanyBL passes this id to the company DAO's findById, so it is treated as a company id.
     */
    public void deleteCompany(Long companyTypeId);

    public void updateCompany(CompanyDTO companydto);

    public CompanyDTO getCompanyById(Long companyId);

    public List<CompanyDTO> getAllCompanies();

    public List<CountryDTO> getAllCountries();
    
    public List<CompanyDTO> getCompanyDetails();
}
