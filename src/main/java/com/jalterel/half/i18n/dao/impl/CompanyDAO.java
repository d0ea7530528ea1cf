/*
 * Reads and writes Company rows through Hibernate, handing the basic persistence calls straight to
 * the inherited base DAO methods. The three listing methods run an HQL query, turn each Company
 * into a CompanyDTO with CompanyMapping.mapToDto and collect the DTOs in a new list, which stays
 * empty when no row matches. RuntimeExceptions from findByExample and the listing methods come
 * back wrapped in HalfSystemException, while saveCompany and updateCompany pass them on unchanged.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.dao.ICompanyDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.CompanyDTO;
import com.jalterel.half.i18n.entities.Company;
import com.jalterel.half.i18n.map.CompanyMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.hibernate.Query;
import org.hibernate.criterion.Example;

/**
 * Home object for domain model class Company.
 */
public class CompanyDAO extends BaseI18nDAO implements ICompanyDAO {

	private static final Logger logger =
		Logger.getLogger(CompanyDAO.class.getName());

	@Override
	public void attachClean(Company company) {
		super.attachClean(company);
	}

	@Override
	public void attachDirty(Company company) {
		super.attachDirty(company);
	}

	@Override
	public void delete(Company company) {
		super.delete(company);
	}

	@Override
	public Company findById(long id) {
		// Looks the row up by the fully qualified entity name and casts the result to Company.
		return (Company) super.findById(
			"com.jalterel.half.i18n.entities.Company", id);
	}

	@Override
	public Company merge(Company company) {
		return super.merge(company);
	}

	@Override
	public void persist(Company company) {
		super.persist(company);
	}

	@Override
	public List findByExample(Company instance) {
		logger.severe("finding Company instance by example");
		try {
			// Example.create matches on the properties set on instance and leaves null properties
			// and the identifier out, so setting one field filters on that field alone.
			List results =
				getSession().createCriteria(
					"com.jalterel.half.i18n.entities.Company").add(
					Example.create(instance)).list();
			logger.severe("find by example successful, result size: "
				+ results.size());
			return results;
		}
		catch (RuntimeException re) {
			// Wrapping keeps the original Hibernate failure as the cause of the
			// HalfSystemException.
			throw new HalfSystemException("find by example failed",re);
		}
	}
	
	@Override
	public void saveCompany(Company companyInstance) {
		try {
			super.save(companyInstance);
		}
		catch (RuntimeException re) {
			// Rethrown as is, unlike the query methods, which wrap failures in
			// HalfSystemException.
			throw re;
		}
	}
	
	@Override
	public void updateCompany(Company companyInstance) {
		try {
			super.update(companyInstance);
		}
		catch (RuntimeException re) {
			throw re;
		}
	}
	
	@Override
	public List getAllCompany(int startIndex, int endIndex) {
		List<CompanyDTO> companyList = new ArrayList<CompanyDTO>();
		// With the inclusive end, startIndex 10 and endIndex 19 skip 10 rows and return the next
		// 10, ordered by Companyid.
		try {
			// endIndex is inclusive
			Query query = this.getSession().createQuery("Select companyobj from Company as companyobj order by companyobj.Companyid asc")
			.setFirstResult(startIndex).setMaxResults(endIndex-startIndex+1);			
			// An empty result skips the mapping and returns the empty companyList, so callers get
			// an empty list rather than null.
			if (!query.list().isEmpty()) {
				List companyEntityList = query.list();
				Iterator itr = companyEntityList.iterator();
				while (itr.hasNext()) {
					// Each element is a whole Company entity because the query selects the alias
					// itself.
					Company companyEntity = (Company) itr.next();
					CompanyDTO companyDto = CompanyMapping
							.mapToDto(companyEntity);
					companyList.add(companyDto);
				}
				return companyList;
			}
			else {
				return companyList;
			}
		}
		catch (RuntimeException re) {
			throw new HalfSystemException("Hibernate Exception",re);
		}
	}

	@Override
	public List getAllCompanies() {
		List<CompanyDTO> companyList = new ArrayList<CompanyDTO>();
		try {
			// No order by here, so the list comes back in whatever order the database returns;
			// getCompanyDetails runs the same query sorted by Companyid.
			Query query = this.getSession().createQuery("Select companyobj from Company as companyobj");
			
			if (!query.list().isEmpty()) {
				List companyEntityList = query.list();
				Iterator itr = companyEntityList.iterator();
				while (itr.hasNext()) {
					Company companyEntity = (Company) itr.next();
					CompanyDTO companyDto = CompanyMapping
							.mapToDto(companyEntity);
					companyList.add(companyDto);
				}
				return companyList;
			}
			else {
				return companyList;
			}
		}
		catch (RuntimeException re) {
			throw new HalfSystemException("Hibernate Exception",re);
		}
	}
	
	@Override
	public List<CompanyDTO>getCompanyDetails(){
		List<CompanyDTO> companyList = new ArrayList<CompanyDTO>();
		try {
			// Same mapping as getAllCompanies, but unpaged and ordered by Companyid, with a typed
			// list as the result.
			Query query = this.getSession().createQuery("Select companyobj from Company as companyobj order by companyobj.Companyid asc");
			
			if (!query.list().isEmpty()) {
				List companyEntityList = query.list();
				Iterator itr = companyEntityList.iterator();
				while (itr.hasNext()) {
					Company companyEntity = (Company) itr.next();
					CompanyDTO companyDto = CompanyMapping
							.mapToDto(companyEntity);
					companyList.add(companyDto);
				}
				return companyList;
			}
			else {
				return companyList;
			}
		}
		catch (RuntimeException re) {
			throw new HalfSystemException("Hibernate Exception",re);
		}
		}

	
}
