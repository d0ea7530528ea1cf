/*
 * Declares persistence operations for Company entities: persist, attach, merge and delete calls,
 * lookup by id or by example, and listing either in full, in pages, or as CompanyDTO details.
 */
package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.dto.CompanyDTO;
import com.jalterel.half.i18n.entities.Company;

import java.util.List;

public interface ICompanyDAO {
	
	

	public abstract void persist(Company transientInstance);

	public abstract void attachDirty(Company instance);

	public abstract void attachClean(Company instance);

	public abstract Company findById(long id);

	public abstract List findByExample(Company instance);

	public abstract void delete(Company persistentInstance);

	public abstract Company merge(Company detachedInstance);
	
	public void saveCompany(Company entity);
	
	public void updateCompany(Company entity);
	
	/**
	 * start and max bound one page of results, whereas getAllCompanies returns every company.
	 */
	public List getAllCompany(int start, int max);

	public List getAllCompanies();
	
	public List<CompanyDTO> getCompanyDetails();
}
