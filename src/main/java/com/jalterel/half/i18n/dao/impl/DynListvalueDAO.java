/*
 * Manages dynamic list values and their language-specific descriptions, which are linked through
 * Descid, using the Hibernate session from BaseI18nDAO. The lifecycle methods delegate to the base
 * class. The lookups join DynListValue with DynDescmaster on the description id, usually limited
 * to one language id, and return DTOs or maps from a value id or value code to its description.
 * Removing a whole list is split between deleteDynDescriptions and deleteDynListValues. The
 * description delete finds its targets through the list's value rows, so it has to run while those
 * rows still exist. Most lookups rethrow HibernateException but print and swallow other failures,
 * returning an empty or partly filled result.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.dao.IDynListvalueDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.DynListValueDTO;
import com.jalterel.half.i18n.entities.DynListMaster;
import com.jalterel.half.i18n.entities.DynListValue;
import com.jalterel.half.i18n.map.DynListvalueMapping;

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

/**
 * This class  Dynamic List Value 
 */
public class DynListvalueDAO extends BaseI18nDAO implements IDynListvalueDAO {

	private static final Logger logger = Logger.getLogger(DynListvalueDAO.class
			.getName());

	public DynListvalueDAO() { // constructor

	}

	@Override
	public void persist(DynListValue transientInstance) { // create
		super.persist(transientInstance);
	}

	/**
	 * This method is persist the DynListValue table in database
	 * @param instance
	 */
	@Override
	public long save(DynListValue instance) {
		// Calls the session's save directly instead of the base persist, then returns the Valueid
		// that Hibernate's save has set on the instance.
		getSession().save(instance);
		return instance.getValueid();
	}

	@Override
	public void attachDirty(DynListValue instance) {
		super.attachDirty(instance);
	}

	@Override
	public void attachClean(DynListValue instance) {
		super.attachClean(instance);
	}

	@Override
	public void delete(DynListValue persistentInstance) {
		super.delete(persistentInstance);
	}

	/**
	 * This method merges the detached DynListValue and returns the merged object
	 * @param detachedInstance
	 * @return DynListvalue
	 */
	@Override
	public DynListValue merge(DynListValue detachedInstance) {
		return super.merge(detachedInstance);
	}

	@Override
	public DynListValue findById(long id) {

		return (DynListValue) super.findById(
				"com.jalterel.half.i18n.entities.DynListValue", id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List findByExample(DynListValue instance) {
		try {
			// Query-by-example: by Hibernate's default, null properties and the identifier of
			// instance are ignored when matching.
			List results = getSession().createCriteria(
					"com.jalterel.half.i18n.entities.DynListValue").add(
					Example.create(instance)).list();
			return results;

		} catch (RuntimeException re) {
			throw re;
		}
	}

	/**
	 * This method returns the value ids and descriptions of a list for a language
	 * @param languageID
	 * @param listID
	 * @return map of value id to description
	 */
	@Override
	public HashMap getListByType(String languageID, String listID) {
		HashMap listMap = new HashMap();

		try {
			// The list id is parsed and wrapped in a DynListMaster only to be read back with
			// getListid for the query text. A non-numeric listID throws NumberFormatException,
			// which the generic catch prints, returning an empty map.
			DynListMaster listmaster = new DynListMaster(new Long(listID)
					.longValue());

			Query query = getSession().createQuery(
					"select dynListvalueObj.Valueid,dynDescmasterObj.description"
							+ " from DynListValue as dynListvalueObj,DynDescmaster as "
							+ "dynDescmasterObj where dynListvalueObj.Descid = dynDescmasterObj.id.descid and "
							+ "dynListvalueObj.dynlistmaster.Listid= "
							+ listmaster.getListid() + " and " + "dynDescmasterObj.id.langid = "
							+ ":langid order by dynListvalueObj.Valueorder")
					.setParameter("langid", Long.valueOf(languageID));

			if (!query.list().isEmpty()) {
				List dynListValueEntityList = query.list();
				Iterator iter = dynListValueEntityList.iterator();

				while (iter.hasNext()) {
					Object[] obj = (Object[]) iter.next();

					// The value id becomes the key and the description the value, and a repeated
					// value id replaces the earlier entry. HashMap keeps no iteration order, so
					// the Valueorder sorting of the query is not carried into the map.
					listMap.put(obj[0], obj[1]);

				}
				return listMap;
			}

		} catch (HibernateException hex) {
			hex.printStackTrace();
			throw hex;
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return listMap;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List getListByType(String listId) {
		List<DynListValueDTO> dynListValueDTOList = new ArrayList<DynListValueDTO>();

		try {

			DynListMaster dynListmaster = new DynListMaster(new Long(listId)
					.longValue());

			// Descriptions are fixed to language id 1 here, unlike the overload that binds a
			// language supplied by the caller.
			Query query = getSession().createQuery(
					"select dynListvalueObj,dynDescmasterObj.Description"
							+ " from DynListvalue as dynListvalueObj,DynDescmaster as "
							+ "dynDescmasterObj where dynListvalueObj.Descid = dynDescmasterObj.id.Descid and "
							+ "dynListvalueObj.listmaster.Listid= "
							+ dynListmaster.getListid() + " and dynDescmasterObj.id.Langid = 1");

			List list=query.list();

			if (!list.isEmpty()) {
				List dynListValueEntityList = query.list();
				Iterator iter = dynListValueEntityList.iterator();
				while(iter.hasNext()){
					// Each row is a two-element array: the value entity, which is mapped to a DTO,
					// and its description string, which is copied onto that DTO.
					Object[] obj = (Object[])iter.next();
					DynListValueDTO returnDTO = new DynListValueDTO();
					returnDTO=DynListvalueMapping.mapToDto((DynListValue)obj[0]);
					returnDTO.setDescription((String)obj[1]);
					dynListValueDTOList.add(returnDTO);
				}
				return dynListValueDTOList;
			}
		} catch (HibernateException hex) {
			throw hex;
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		return dynListValueDTOList;
	}

	/**
	 *  get DynListValue by id.
	 * @param listValueId
	 * @return DynListValueDTO, or null on failure
	 */
	@Override
	@SuppressWarnings("unchecked")
	public DynListValueDTO getDynListValue(String listValueId){
		// An empty DTO is returned when no row matches. Null means an exception occurred,
		// including one caused by a non-numeric listValueId.
		DynListValueDTO dynListvalueDTO = new DynListValueDTO();
		try {

			DynListValue dynListvalue = new DynListValue(new Long(listValueId).longValue());

			Query query = getSession().createQuery(
					"select dynListvalueObj,dynDescmasterObj.description,dynDescmasterObj.desckey" +
							" from DynListValue as dynListvalueObj,DynDescmaster as " +
					"dynDescmasterObj where dynListvalueObj.Descid = dynDescmasterObj.id.descid and " +
							"dynListvalueObj.Valueid= " + dynListvalue.getValueid() + " and "
							+ "dynDescmasterObj.id.langid = 1");

			List list=query.list();

			if (!list.isEmpty()) {

				// Only the first joined row is used, and description and desckey come from the
				// DynDescmaster row with language id 1.
				Object[] obj = (Object[])list.get(0);
				dynListvalueDTO = DynListvalueMapping.mapToDto((DynListValue)obj[0]);
				dynListvalueDTO.setDescription((String)obj[1]);
				dynListvalueDTO.setDesckey((String)obj[2]);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return dynListvalueDTO;
	}

	@Override
	public Map getListByCode(String listcode, String languageID) {
		List<DynListValueDTO> dynListValueDTOList = new ArrayList<DynListValueDTO>();
		// LinkedHashMap keeps insertion order, so the map iterates in the Valueorder order the
		// query returns. A duplicate value id keeps its first position but takes the later
		// description.
		Map listMap = new LinkedHashMap();

		try {
			Query query = getSession().createQuery(
					"select dynListvalueObj.Valueid,dynDescmasterObj.Description" +
					" from DynListvalue as dynListvalueObj,DynDescmaster as " +
					"dynDescmasterObj where dynListvalueObj.Descid = dynDescmasterObj.id.Descid and " +
					"dynListvalueObj.dynlistmaster.Listcode= :listcode and " +
					"dynDescmasterObj.id.Langid = :langid order by dynListvalueObj.Valueorder")
					.setParameter("listcode", listcode)
					.setParameter("langid", Long.valueOf(languageID));
			
			if (!query.list().isEmpty()) {
				List dynListValueEntityList = query.list();
				Iterator iter = dynListValueEntityList.iterator();
				
				while (iter.hasNext()) {
					
					Object[] obj = (Object[]) iter.next();

					listMap.put(obj[0], obj[1]);

				}
				return listMap;

			}

		} catch (HibernateException hex) {
			throw hex;
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return listMap;
	}

	/**
	 * This method is used to get map of valuecode and valuedesc for a particular dynlistcode
	 */
	@Override
	public Map getValueCodeByDynListCode(String listcode, String languageID) {
		// Same join as getListByCode but keyed by Valuecode, and also held in a LinkedHashMap so
		// the Valueorder ordering is kept.
		Map listMap = new LinkedHashMap();

		try {
			Query query = getSession().createQuery(
					"select dynListvalueObj.Valuecode,dynDescmasterObj.Description" +
					" from DynListvalue as dynListvalueObj,DynDescmaster as " +
					"dynDescmasterObj where dynListvalueObj.Descid = dynDescmasterObj.id.Descid and " +
					"dynListvalueObj.listmaster.Listcode= :listcode and " +
					"dynDescmasterObj.id.Langid = :langid order by dynListvalueObj.Valueorder")
					.setParameter("listcode", listcode)
					.setParameter("langid", Long.valueOf(languageID));
			
			if (!query.list().isEmpty()) {
				List listValueEntityList = query.list();
				Iterator iter = listValueEntityList.iterator();

				while (iter.hasNext()) {
					Object[] obj = (Object[]) iter.next();
					listMap.put(obj[0], obj[1]);
				}
				return listMap;
			}

		} catch (HibernateException hex) {

			throw hex;
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return listMap;
	}


	/**
	 * This method is used to get dynListValueCode for a particular dynlistCode and dynListValueDescription
	 */
	@Override
	public String getValueCodeByDynListCodeAndDesc(String listcode, String desc) {
		String valuecode = null;
		try {
			// No language is bound here, so a description matching in any language can select the
			// value. Rows are ordered by Valueorder, so the lowest-ordered match wins.
			Query query = getSession().createQuery(
					"select dynListvalueObj.Valuecode" +
					" from DynListvalue as dynListvalueObj,DynDescmaster as " +
					"dynDescmasterObj where dynListvalueObj.Descid = dynDescmasterObj.id.Descid and " +
					"dynListvalueObj.listmaster.Listcode= :listcode and " +
					"dynDescmasterObj.description = :desc order by dynListvalueObj.Valueorder")
					.setParameter("listcode", listcode)
					.setParameter("desc", desc);
			
			if (!query.list().isEmpty() && query.list()!=null && query.list().size()>0) {
				// The code is taken from toString of the first row. Null is returned when nothing
				// matches or when a non-Hibernate exception is printed.
				valuecode = query.list().get(0).toString();	
			}
			
		} catch (HibernateException hex) {

			throw hex;
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return valuecode;
	}
	
	
	
	
	 /**
	 * update DynListvalue entity into the database
	 * @param instance
	 */
	@Override
	public void update(DynListValue instance) {
		try {
			super.update(instance);
		} catch (RuntimeException re) {
			throw re;
		}
	}


	/**
	 * This method delete dynlist values
	 * @param listId
	 */
	@Override
	public void deleteDynListValues(String listId){
		// Bulk delete of every value whose master has this Listid. Run deleteDynDescriptions
		// before this, because its subquery finds descriptions through these value rows.
		Query query = getSession()
		.createQuery("Delete DynListValue as dynListValue where dynListValue.dynlistmaster.Listid = :listId")
		.setParameter("listId", new Long(listId));
		query.executeUpdate();
	}

	/**
	 * This method delete description through ListMasterId
	 * @param listId
	 */
	@Override
	public void deleteDynDescriptions(String listId){
		try {
			// Descriptions in every language are deleted, found by the Descid of each value
			// belonging to the list. Hibernate and number-format failures are only printed, so the
			// caller is not told the delete failed.
			Query query = getSession()
			.createQuery("Delete DynDescmaster as dynDescmasterObj where dynDescmasterObj.id.descid in" +
					" (Select dynListValueObj.Descid from DynListValue as dynListValueObj" +
					" where dynListValueObj.dynlistmaster.Listid = :listId)")
			.setParameter("listId", new Long(listId));
			query.executeUpdate();

		}catch (HibernateException hex) {
			hex.printStackTrace();
		}
		catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Long> getDynDescriptionIds(String listId){
		// Returns the Descid of each value in the list, in query order, casting each raw result
		// element to Long.
		Query query = getSession()
		.createQuery("Select dynListValueObj.Descid from DynListValue as dynListValueObj" +
				" where dynListValueObj.dynlistmaster.Listid = :listId")
		.setParameter("listId", new Long(listId));

		List<Long> descIds = new ArrayList<Long>();
		for(Object descId : query.list()){
			descIds.add((Long)descId);
		}
		return descIds;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List getDynListDescriptions(String listId,String langId){
		Query query = null;
		try {
			// Each result element is a description string in the given language, ordered by
			// Valueid rather than Valueorder.
			query = getSession()
			.createQuery("select dynDescmasterObj.description" +
					" from DynListValue as dynListvalueObj,DynDescmaster as " +
					"dynDescmasterObj where dynListvalueObj.Descid = dynDescmasterObj.id.descid and " +
					"dynListvalueObj.dynlistmaster.Listid= '" + new Long(listId) + "' and " +
					"dynDescmasterObj.id.langid = " + new Long(langId) + " order by dynListvalueObj.Valueid");
		}

		catch (HibernateException hex) {
			hex.printStackTrace();
		}
		catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return query.list();
	}
}
