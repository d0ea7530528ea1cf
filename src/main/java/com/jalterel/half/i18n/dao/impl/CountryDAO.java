/*
 * Reads and writes Country rows through Hibernate, delegating basic persistence to the inherited
 * base DAO and adding lookups that return either the Country entity or a CountryDTO built by
 * CountryMapping. Two string lookups find a company's country id or date format by joining Company
 * to its country, and a third reads the date format by country id. All three parse the id text and
 * return null on any failure. The sorted list method assembles its HQL from the sort key, turning
 * three related-entity keys into joins and checking any other key with isPropertyPath before it is
 * concatenated.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.dao.ICountryDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.entities.Country;
import com.jalterel.half.i18n.map.CountryMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;

/**
 * Home object for domain model class Country.
 * 
 * @see com.jalterel.half.i18n.entities.Country
 */
public class CountryDAO extends BaseI18nDAO implements ICountryDAO {

	private static final Logger logger =
		Logger.getLogger(CountryDAO.class.getName());

	@Override
	public void persist(Country transientInstance) {
		super.persist(transientInstance);
	}

	@Override
	public void attachDirty(Country instance) {
		super.attachDirty(instance);
	}

	@Override
	public void attachClean(Country instance) {
		super.attachClean(instance);
	}

	@Override
	public void delete(Country persistentInstance) {
		super.delete(persistentInstance);
	}

	@Override
	public Country merge(Country detachedInstance) {
		return super.merge(detachedInstance);
	}

	@Override
	public CountryDTO findById(long id) {
		Country country =
			(Country) super.findById("com.jalterel.half.i18n.entities.Country", id);
		 new CountryMapping();
		// Callers get a DTO here; findEntityById returns the entity itself.
		CountryDTO countryDTO = CountryMapping.mapToDto(country);
		return countryDTO; 
			
	}
	@Override
	public Country findEntityById(long id){
		Country country =
			(Country) super.findById("com.jalterel.half.i18n.entities.Country", id);
		return country;
	}

	@Override
	public List findByExample(Country instance) {
		
		try {
			// Only the non-null, non-identifier properties of instance take part in the match.
			List results =
				getSession().createCriteria(
					"com.jalterel.half.i18n.entities.Country").add(
					Example.create(instance)).list();
			
			return results;
		}
		catch (RuntimeException re) {
			
			throw re;
		}
	}

	@Override
	public String getCountryId(String companyId) {
		try {
			// The where clause relates each company to its country through companyObj.country and
			// keeps only the company whose Companyid equals the parameter.
			Query query_countryId =
				getSession().createQuery(
					"select countryObj.Countryid from com.jalterel.half.i18n.entities.Country as countryObj,com.jalterel.half.i18n.entities.Company as companyObj where countryObj.Countryid = companyObj.country.Countryid and companyObj.Companyid = :companyId");
			// The id text is trimmed before parsing, so " 42 " becomes 42; a null or non-numeric
			// value throws, and the catch below turns that into a null return.
			query_countryId.setLong("companyId", Long.parseLong(companyId.trim()));
			List list = query_countryId.list();
			// An unknown company gives an empty list, so get(0) throws and the method returns null
			// instead of passing the error on.
			Long id = (Long) list.get(0);
			return String.valueOf(id);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public String getDateFormat(String companyId) {
		try{
			// Same join as getCountryId but selecting Dateformat; a missing company, an unparsable
			// id or an empty result all give null.
			Query query_countryId = getSession().createQuery("select countryObj.Dateformat from com.jalterel.half.i18n.entities.Country as countryObj,com.jalterel.half.i18n.entities.Company as companyObj where countryObj.Countryid = companyObj.country.Countryid and companyObj.Companyid = :companyId");		
			query_countryId.setLong("companyId", Long.parseLong(companyId.trim()));
			List list=query_countryId.list();
			return (String)list.get(0);
		} catch(Exception e) {
			e.printStackTrace();
			}
		return null;
		}
	
	@Override
	public String getDateFormatByCountryId(String countryId) {
		try{
			// Reads Dateformat straight from Country without the Company join; failures likewise
			// give null.
			Query query_countryId = getSession().createQuery("select countryObj.Dateformat from com.jalterel.half.i18n.entities.Country as countryObj where countryObj.Countryid = :countryId");		
			query_countryId.setLong("countryId", Long.parseLong(countryId.trim()));
			List list=query_countryId.list();
			return (String)list.get(0);
		} catch(Exception e) {
			e.printStackTrace();
			}
		return null;
		}
	
	@Override
	public void save(Country instance) {
		
		try {
			super.save(instance);
			
		}
		catch (RuntimeException re) {
		
			throw re;
		}
	}

	@Override
	public void update(Country instance) {
		
		try {
			super.update(instance);
		
		}
		catch (RuntimeException re) {
		
			throw re;
		}
	}
	@Override
	public List<Country> getAllCountries(){
		List<Country> countries = null;
		try{
			Criteria crt=getSession().createCriteria(Country.class);
			crt.addOrder(Order.asc("Countryid"));
			countries = new ArrayList<Country>(crt.list());
		}catch (RuntimeException re) {
			
			throw re;
		}
		return countries;
	}
	
	@Override
	public List<Country> getAllCountries(int startindex,int endindex){
		List<Country> countries = null;
		try{
			Criteria crt=getSession().createCriteria(Country.class);
			crt.addOrder(Order.asc("Countryid"));
			crt.setFirstResult(startindex);
			// endindex goes to setMaxResults, so it is a row count, not an inclusive end: (20, 10)
			// returns rows 20 to 29 by Countryid.
			crt.setMaxResults(endindex);
			
			countries = new ArrayList<Country>(crt.list());
		}catch (RuntimeException re) {
			
			throw re;
		}
		return countries;
	}
	
	@Override
	public List<Country> getAllCountries(int startindex,int endindex,String sortkey,String sortorder){
		List<Country> countries = null;
		try{
			String strQuery="select countryObj from com.jalterel.half.i18n.entities.Country as countryObj";
			String order;
			// Only null or "0" (after trimming) sorts ascending; any other value, such as "1",
			// sorts descending.
			if(sortorder != null && !sortorder.trim().equals("0")){
				order = "desc";
			}else{
				order="asc";
			}
			// sorting by a related entity's name needs a join
			if(sortkey.trim().equals("currencyByCurrencyid.Name")){
				// The where clause pairs each country with its primary currency, so a country
				// without a matching Currency row is left out of the result.
				strQuery=strQuery+", com.jalterel.half.i18n.entities.Currency as currencyObj where countryObj.currencyByCurrencyid.Currencyid=currencyObj.Currencyid";
				sortkey="currencyObj.Name";
			}else if(sortkey.trim().equals("currencyBySecondarycurrencyid.Name")){
				strQuery = strQuery+", com.jalterel.half.i18n.entities.Currency as currencyObj where countryObj.currencyBySecondarycurrencyid.Currencyid=currencyObj.Currencyid";
				sortkey="currencyObj.Name";
			}else if(sortkey.trim().equals("language.Nameid")){
				strQuery = strQuery+", com.jalterel.half.i18n.entities.Language as lang where countryObj.language.Langid = lang.Langid";
				sortkey="lang.Nameid";
			}else{
				// Any other key is pasted into the HQL text, so it must pass isPropertyPath first;
				// a null sortkey has already failed with a NullPointerException at the first
				// trim().
				if(!isPropertyPath(sortkey.trim())){
					throw new IllegalArgumentException("Invalid sort key: "+sortkey);
				}
				sortkey="countryObj."+sortkey.trim();
			}
			// Countryid sorts on its raw value, while every other key is wrapped in upper() for
			// case-insensitive order: sortkey "Name" with sortorder "1" ends the query in "order
			// by upper(countryObj.Name) desc".
			if(sortkey.trim().equals("countryObj.Countryid")){
				strQuery=strQuery+" order by "+sortkey+" "+order;
			}else{
				strQuery=strQuery+" order by upper("+sortkey+") "+order;
			}
			System.out.println("Final query:"+strQuery);
			Query query=getSession().createQuery(strQuery);
			query.setFirstResult(startindex);
			// As in the two-argument overload, endindex is the maximum row count.
			query.setMaxResults(endindex);
			
			countries = new ArrayList<Country>(query.list());
		}catch (RuntimeException re) {
			
			throw re;
		}
		return countries;
	}

	/**
	 * Accepts dot-separated identifiers whose segments start with a letter or underscore and go on
	 * with letters, digits or underscores; "currency.Code" passes, while "Name desc" or "Name;"
	 * fail.
	 */
	private static boolean isPropertyPath(String path) {
		if (path.isEmpty()) {
			return false;
		}
		// The -1 limit keeps trailing empty segments, so "Name." yields an empty last part and is
		// rejected, as is the gap in "a..b".
		for (String part : path.split("\\.", -1)) {
			if (part.isEmpty()
				|| !(Character.isLetter(part.charAt(0)) || part.charAt(0) == '_')) {
				return false;
			}
			for (int i = 1; i < part.length(); i++) {
				char c = part.charAt(i);
				if (!(Character.isLetterOrDigit(c) || c == '_')) {
					return false;
				}
			}
		}
		return true;
	}
}
