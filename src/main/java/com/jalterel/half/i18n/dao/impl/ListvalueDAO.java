/*
 * Reads and writes list value entities through the session supplied by BaseI18nDAO, and resolves
 * each value to its description in one language. The write methods forward to the base class. The
 * lookups join Listvalue to Descmaster on the description id and filter by language, given as a
 * numeric language id, as a language ISO code, or fixed to id 1. Results come back as raw rows, as
 * maps from value id or value code to description, or as ListvalueDTO objects built by
 * ListvalueMapping with the description copied in. Several lookups rethrow HibernateException but
 * print other exceptions and return an empty result, while the two single-value lookups return
 * null on any exception.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.dao.IListvalueDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.ListvalueDTO;
import com.jalterel.half.i18n.entities.Listmaster;
import com.jalterel.half.i18n.entities.Listvalue;
import com.jalterel.half.i18n.map.ListvalueMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Example;

public class ListvalueDAO extends BaseI18nDAO implements IListvalueDAO {
	
	private static final Logger logger = Logger.getLogger(ListvalueDAO.class.getName());

	/*-----------------------------------------------------------------------------
	 | Returns rows of list code, value id, value code and description
	 | for a given list of List Code's and one language.                           
	 -----------------------------------------------------------------------------*/
	@Override
	public List getListValues(List listCodes, String isoCode) {

		// Joins four entities, so each row is Object[]{list code, value id, value code,
		// description}. The IN list is bound as a collection with setParameterList, and the
		// language is chosen by ISO code rather than by id. Rows are sorted only by
		// to_number(Valueorder), so values from all requested lists come back interleaved in one
		// numeric order rather than grouped per list.
		Query query = getSession().createQuery("select lm.Listcode,lv.Valueid," +
			" lv.Valuecode,sdm.Description from Descmaster sdm," +
			" Listmaster lm, Listvalue lv, Language language where (lm.Listid = lv.listmaster.Listid and " +
			" lv.Descid = sdm.id.Descid and sdm.id.Langid = " 
			+ "language.Langid and lm.Listcode in (:plistCodes) and "
			+ "language.Langisocode = :pisoCode) order by to_number(lv.Valueorder)")	        
			.setParameterList("plistCodes", listCodes)
			.setParameter("pisoCode", isoCode);	
				
		List list = query.list();
		return list;
		
	}

	@Override
	public void persist(Listvalue transientInstance) {
		super.persist(transientInstance);
	}

	@Override
	public long save(Listvalue instance) {
		// Session.save assigns the identifier immediately, so reading getValueid right after
		// returns the generated key; persist above returns nothing.
		getSession().save(instance);
		return instance.getValueid();
	}

	@Override
	public void attachDirty(Listvalue instance) {
		super.attachDirty(instance);
	}

	@Override
	public void attachClean(Listvalue instance) {
		super.attachClean(instance);
	}

	@Override
	public void delete(Listvalue persistentInstance) {
		super.delete(persistentInstance);
	}

	@Override
	public Listvalue merge(Listvalue detachedInstance) {
		return super.merge(detachedInstance);
	}

	@Override
	public Listvalue findById(long id) {
		// Returns the raw entity looked up by entity name, unlike the lookups below that return
		// DTOs or maps.
		return (Listvalue) super.findById("com.jalterel.half.i18n.entities.Listvalue", id);
	}
	
	/**
	 * Returns the List Values by Example Object
	 */
	@Override
	public List findByExample(Listvalue instance) {
		try {
			// Example.create turns the instance's non-null properties into equality restrictions,
			// so unset fields do not narrow the search.
			List results = getSession().
							createCriteria("com.jalterel.half.i18n.entities.Listvalue").
							add(Example.create(instance)).
							list();
			return results;
		} catch (RuntimeException re) {
			
			throw re;
		}
	}
	
	@Override
	public HashMap getListByType(String languageID,String listID){
		// A HashMap keeps no order, so callers get value id to description pairs in no defined
		// order.
		HashMap listMap = new HashMap();
			try {			
				Query query = null;
				// A non-numeric listID throws NumberFormatException here, which the generic catch
				// prints, leaving the empty map as the result. The Listmaster is built only to
				// carry the parsed id into the query text.
				Listmaster listmaster = new Listmaster(new Long(listID).longValue());			
				StringBuffer hqlQuery = new StringBuffer();
				hqlQuery.append("select listvalueObj.Valueid,descmasterObj.Description from Listvalue as listvalueObj,Descmaster as descmasterObj ");
				hqlQuery.append("where listvalueObj.Descid = descmasterObj.id.Descid ");
				hqlQuery.append("and listvalueObj.listmaster.Listid= ").append(listmaster.getListid()).append(" ");				
				// languageID is trimmed and parsed, so " 2 " selects language 2; a non-numeric
				// value ends in the same empty result.
				hqlQuery.append("and descmasterObj.id.Langid = ").append(Long.parseLong(languageID.trim()));
				query = getSession().createQuery(hqlQuery.toString());				
				if (!(query.list().isEmpty())){
					List listValueEntityList = query.list();
					Iterator iter = listValueEntityList.iterator();
					while(iter.hasNext()){
						Object[] obj = (Object[])iter.next();
						listMap.put(obj[0],obj[1]);						
					}
				}
				return listMap;
			} catch (HibernateException hex) {
				
				throw hex;
			} catch (Exception ex) {
				
				ex.printStackTrace();
			}
		return listMap;		
	}
	
	@Override
	public List getListByType(String listId){
		List listValueDTOList = new ArrayList();
				
		try {			
			Query query = null;
			// Parses listId the same way; this overload fixes the language to id 1 and applies no
			// ordering.
			Listmaster listmaster = new Listmaster(new Long(listId).longValue());			
			StringBuffer hqlQuery = new StringBuffer();
			hqlQuery.append("select listvalueObj,descmasterObj.Description from Listvalue as listvalueObj,Descmaster as descmasterObj ");
			hqlQuery.append("where listvalueObj.Descid = descmasterObj.id.Descid ");
			hqlQuery.append("and listvalueObj.listmaster.Listid= ").append(listmaster.getListid()).append(" ");
			hqlQuery.append("and descmasterObj.id.Langid = 1");
			query = getSession().createQuery(hqlQuery.toString());	
				List list = query.list();
				if(!list.isEmpty())	{	
					List listValueEntityList = query.list();
					Iterator iter = listValueEntityList.iterator();
					while(iter.hasNext()){
						Object[] obj = (Object[])iter.next();
						ListvalueDTO returnDTO= new ListvalueDTO();
						// Each row is Object[]{Listvalue, description}; the mapped DTO replaces
						// the placeholder created above and then takes the description from the
						// joined Descmaster.
						returnDTO = ListvalueMapping.mapToDto((Listvalue)obj[0]);					
						returnDTO.setDescription((String)obj[1]);
						listValueDTOList.add(returnDTO);
					}
					return listValueDTOList;
				}
			return listValueDTOList;
			} catch (HibernateException hex) {				
				throw hex;
			} catch (Exception ex) {				
				ex.printStackTrace();
				return listValueDTOList;
			}
		}
	
	@Override
	public ListvalueDTO getListValue(String listValueId){
		ListvalueDTO listvalueDTO = new ListvalueDTO();
		try {
			Listvalue listvalue = new Listvalue(new Long(listValueId).longValue());			
			StringBuffer hqlQuery = new StringBuffer();
			hqlQuery.append("select listvalueObj,descmasterObj.Description,descmasterObj.Desckey from Listvalue as listvalueObj,Descmaster as descmasterObj ");
			hqlQuery.append("where listvalueObj.Descid = descmasterObj.id.Descid ");
			// Only the first joined row is used. No match gives an empty DTO, and any exception,
			// including a bad number or a HibernateException, gives null.
			hqlQuery.append("and listvalueObj.Valueid= ").append(listvalue.getValueid()).append(" ");
			hqlQuery.append("and descmasterObj.id.Langid = 1");
			Query query = getSession().createQuery(hqlQuery.toString());	
			List list = query.list();
			if(!list.isEmpty()) {	
				Object[] obj = (Object[])list.get(0);
				listvalueDTO = ListvalueMapping.mapToDto((Listvalue)obj[0]);
				listvalueDTO.setDescription((String)obj[1]);
				listvalueDTO.setDesckey((String)obj[2]);
				return listvalueDTO;
			}
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}		
		return listvalueDTO;
	}
	
	@Override
	public Map getListByCode(String listcode,String languageID){
		List listValueDTOList = new ArrayList();
		// LinkedHashMap keeps insertion order, so the map follows the query's Valueorder sort,
		// with value ids as keys and descriptions as values.
		Map listMap = new LinkedHashMap();
		ListvalueMapping listValueMapping = new ListvalueMapping();		
			try {			
				Query query = null;
				StringBuffer hqlQuery = new StringBuffer();
				hqlQuery.append("select listvalueObj.Valueid,descmasterObj.Description from Listvalue as listvalueObj,Descmaster as descmasterObj ");
				hqlQuery.append("where listvalueObj.Descid = descmasterObj.id.Descid ");
				// The list code is bound as a named parameter, while the language id is parsed to
				// a long before it is appended to the text.
				hqlQuery.append("and listvalueObj.listmaster.Listcode= :listcode ");				
				hqlQuery.append("and descmasterObj.id.Langid = ").append(Long.parseLong(languageID.trim()));
				hqlQuery.append(" order by listvalueObj.Valueorder");
				query = getSession().createQuery(hqlQuery.toString());				
				query.setParameter("listcode", listcode);
				if (!(query.list().isEmpty())){
					List listValueEntityList = query.list();
					Iterator iter = listValueEntityList.iterator();
					while(iter.hasNext()){
						Object[] obj = (Object[])iter.next();						
						listMap.put(obj[0],obj[1]);						
					}
				}
				return listMap;
			} catch (HibernateException hex) {				
				throw hex;
			} catch (Exception ex) {				
				ex.printStackTrace();
			}
		return listMap;		
	}
	
	/**
	 * Method to get the value code and description based on list code.
	 * @param listcode
	 * @return
	 */
	@Override
	public Map getValueCodeByListCode(String listcode,String languageID){
		Map listMap = new LinkedHashMap();
		try {			
			Query query = null;
			StringBuffer hqlQuery = new StringBuffer();
			hqlQuery.append("select listvalueObj.Valuecode,descmasterObj.Description from Listvalue as listvalueObj,Descmaster as descmasterObj ");
			hqlQuery.append("where listvalueObj.Descid = descmasterObj.id.Descid ");
			hqlQuery.append("and listvalueObj.listmaster.Listcode= :listcode ");
			// Skips values whose Isdeleted flag is '1', which getListByCode does not do.
			hqlQuery.append("and listvalueObj.Isdeleted != '1' ");			
			hqlQuery.append("and descmasterObj.id.Langid = ").append(Long.parseLong(languageID.trim()));
			hqlQuery.append(" order by listvalueObj.Valueorder");
			query = getSession().createQuery(hqlQuery.toString());				
			query.setParameter("listcode", listcode);
			if (!(query.list().isEmpty())){
				List listValueEntityList = query.list();
				Iterator iter = listValueEntityList.iterator();
				while(iter.hasNext()){
					Object[] obj = (Object[])iter.next();						
					// Keyed by value code: if two rows share a code, the later description
					// overwrites the earlier one, but the entry keeps its first position.
					listMap.put(obj[0],obj[1]);						
				}
			}
			return listMap;
		} catch (HibernateException hex) {				
			throw hex;
		} catch (Exception ex) {				
			ex.printStackTrace();
		}
		return listMap;
	}
	
	@Override
	public void update(Listvalue instance) {
		try {
			super.update(instance);
		} catch (RuntimeException re) {
			
			throw re;
		}
	}	
	
	@Override
	public List getListValueDTO(String listCode, String langid){
		List<ListvalueDTO> listValueDTOList = new ArrayList<ListvalueDTO>();
		StringBuffer qryStr = null;
		try {			
			qryStr = new StringBuffer();
			qryStr.append("select listvalueObj,descmasterObj.Description from Listvalue as listvalueObj,Descmaster as descmasterObj ");
			// Same join as getListByType(String), but selects by list code and the caller's
			// language and sorts by Valueorder; each DTO carries its description.
			qryStr.append("where listvalueObj.listmaster.Listcode=:listcode ");
			qryStr.append("and listvalueObj.Descid = descmasterObj.id.Descid and ");			
			qryStr.append("descmasterObj.id.Langid = ").append(Long.parseLong(langid.trim()));
			qryStr.append(" order by listvalueObj.Valueorder");
			Query query = getSession().createQuery(qryStr.toString());
			query.setParameter("listcode", listCode);
			List listValueEntityList = query.list();
			if(!listValueEntityList.isEmpty()) {
				Iterator iter = listValueEntityList.iterator();
				while(iter.hasNext()) {
					Object[] obj = (Object[])iter.next();
					ListvalueDTO returnDTO = new ListvalueDTO();
					returnDTO = ListvalueMapping.mapToDto((Listvalue)obj[0]);					
					returnDTO.setDescription((String)obj[1]);
					listValueDTOList.add(returnDTO);
				}
				return listValueDTOList;
			}
		} catch(HibernateException he) {
			throw he;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return listValueDTOList;
	}
	
	/**
	 * Method to get the value code and description for the given value codes of a list code.
	 * @param listCode
	 * @param valueCodes
	 * @param isoCode
	 * @return
	 */
	@Override
	public List getDescByValueCode(String listCode, List<String> valueCodes, String isoCode) {
		
		// Native SQL on the underlying tables returns Object[]{value code, description} rows; the
		// language is matched by ISO code through f_int_language, and all three inputs are bound
		// as parameters.
		String query = "select lv.valuecode,dm.description from f_int_listmaster lm,f_int_listvalue lv,f_int_descmaster dm,f_int_language l where " +
		"lm.listid = lv.listid and lv.descid = dm.descid and dm.langid = l.langid and lm.listcode = :listCode and " +
		"lv.valuecode in (:valueCodes) and l.langisocode = :isoCode";
		
		List l = getSession().createSQLQuery(query)
			.setParameter("listCode", listCode).setParameterList("valueCodes",valueCodes).setParameter("isoCode", isoCode).list();
		
		return l;
		
	}
	
	
	/**
	 * Method to get the list value based on the code value.
	 * @param listvalueCode
	 * @return
	 */
	@Override
	public ListvalueDTO getListValueByCode(String listvalueCode,String langid){
		ListvalueDTO listvalueDTO = new ListvalueDTO();
			try {
				Query query = null;			
				StringBuffer hqlQuery = new StringBuffer();
				hqlQuery.append("select listvalueObj,descmasterObj.Description,descmasterObj.Desckey from Listvalue as listvalueObj,Descmaster as descmasterObj ");
				hqlQuery.append("where listvalueObj.Descid = descmasterObj.id.Descid ");
				// Matches the value code alone, with no list code filter, so if the same code
				// exists in several lists, the first row returned decides the result.
				hqlQuery.append("and listvalueObj.Valuecode= :valuecode ");
				hqlQuery.append("and descmasterObj.id.Langid =").append(Long.parseLong(langid.trim()));
				query = getSession().createQuery(hqlQuery.toString());	
				query.setParameter("valuecode", listvalueCode);
				List list = query.list();
				if(!list.isEmpty()) {	
					Object[] obj = (Object[])list.get(0);
					listvalueDTO = ListvalueMapping.mapToDto((Listvalue)obj[0]);
					listvalueDTO.setDescription((String)obj[1]);
					listvalueDTO.setDesckey((String)obj[2]);
					return listvalueDTO;
				}
			}catch (Exception e) {
				e.printStackTrace();
				return null;
			}			
			return listvalueDTO;
	}
}
