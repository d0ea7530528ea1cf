/*
 * Reads and writes dynamic list master rows through the Hibernate session that BaseI18nDAO
 * supplies. The lifecycle methods pass straight to the base class. The query methods run HQL
 * against the DynListmaster entity and turn each entity into a DynListMasterDTO with
 * DynListmasterMapping. getAllList, getDynListMaster and searchListMaster rethrow
 * HibernateException but swallow other exceptions, returning whatever they had built so far. A row
 * can be marked deleted with changeStatus or removed outright with deleteDynListMaster, while
 * viewDynList reads DynLovViewEntityId rows for one list and language.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.dao.IDynListmasterDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.DynListMasterDTO;
import com.jalterel.half.i18n.entities.DynListMaster;
import com.jalterel.half.i18n.entities.DynLovViewEntityId;
import com.jalterel.half.i18n.map.DynListmasterMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Example;

/**
 * This class  Dynamic List Master
 */
public class DynListmasterDAO extends BaseI18nDAO implements IDynListmasterDAO {
	private static final Logger logger = Logger.getLogger(DynListmasterDAO.class.getName());
	public DynListmasterDAO() { // constructor

	}
	/**
	 * Persist the DynListMaster Entity object into the database
	 * @param transientInstance
	 * @return long
	 */
	@Override
	public long persist(DynListMaster transientInstance) {
		super.persist(transientInstance);
		// The Listid is read back from the same instance after the base persist, so the caller
		// gets the id the entity holds once it is persisted.
		return transientInstance.getListid();
	}
	
	@Override
	public void attachDirty(DynListMaster instance) {
		super.attachDirty(instance);
	}

	@Override
	public void attachClean(DynListMaster instance) {
		super.attachClean(instance);
	}

	@Override
	public void delete(DynListMaster persistentInstance) {
		super.delete(persistentInstance);
	}

	@Override
	public DynListMaster merge(DynListMaster detachedInstance) {
		return super.merge(detachedInstance);
	}
	/**
	 *  This method returns the DTO for the corresponding id
	 *
	 * @param id
	 * @return DynListMasterDTO
	 *
	 */
	@Override
	public DynListMasterDTO findById(long id) {
		// The entity name is passed as a fully qualified string, and whatever the base findById
		// returns goes straight to the mapper.
		DynListMaster dynListmaster =  (DynListMaster) super.findById("com.jalterel.half.i18n.entities.DynListMaster", id);
		DynListMasterDTO dynListmasterDTO = DynListmasterMapping.mapToDto(dynListmaster);
		return dynListmasterDTO;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List findByExample(DynListMaster instance) {
		try {
			// Example.create builds a query-by-example, which by Hibernate's default ignores
			// null-valued properties and the identifier, so only the filled-in fields of instance
			// filter the rows.
			List results = getSession().createCriteria("com.jalterel.half.i18n.entities.DynListMaster").add(Example.create(instance)).list();
			return results;

		} catch (RuntimeException re) {
			throw re;
		}
	}
	@Override
	@SuppressWarnings("unchecked")
	public List getAllList(){
		List<DynListMasterDTO> dtoList = new ArrayList<DynListMasterDTO>();
		try {

			// Rows come back sorted by Listcode, and the DTO list keeps that order because it is
			// filled in iteration order.
			Query query = getSession().createQuery( "select dynListmasterObj from DynListmaster as dynListmasterObj order by " +
					"dynListmasterObj.Listcode");
			if(!query.list().isEmpty()){
				List dynListValueEntityList = query.list();
				Iterator iter =  dynListValueEntityList.iterator();

				while(iter.hasNext()){
					DynListMaster dynListMasterEntity = (DynListMaster)iter.next();

					DynListMasterDTO dynListmasterDTO = DynListmasterMapping.mapToDto(dynListMasterEntity);
					dtoList.add(dynListmasterDTO);
				}

			}
		} catch (HibernateException hex) {
			throw hex;
		}
		catch (Exception ex) {
			// A non-Hibernate failure is only printed, so the caller receives the DTOs added
			// before it, possibly none.
			ex.printStackTrace();
		}
		return dtoList;


	}
	
	  /**
	   * get DynListMaster from DB using Listmaster ID
	   * @param listId
	   * @return DynListMasterDTO
	   */	
	@Override
	public DynListMasterDTO getDynListMaster(Long listId) {
		// Starts as an empty DTO so that a missing row yields an empty object rather than null.
		DynListMasterDTO dynListmasterDTO = new DynListMasterDTO();
		final String HQL_QUERY = "select dynListmasterObj from DynListmaster as dynListmasterObj";
		Query query = null;
		try {

			if(listId.equals("")){
				query = getSession().createQuery(HQL_QUERY);

			}else{
				query = getSession().createQuery(HQL_QUERY + " where dynListmasterObj.Listid = "+listId);
			}

			if(!query.list().isEmpty()){

				List listValueEntityList = query.list();
				Iterator iter =  listValueEntityList.iterator();

				// Each row overwrites the previous DTO, so if several rows match, the last one the
				// query returns is kept.
				while(iter.hasNext()){
					DynListMaster dynListMasterEntity = (DynListMaster)iter.next();
					dynListmasterDTO = DynListmasterMapping.mapToDto(dynListMasterEntity);
				}
				return dynListmasterDTO;
			}
		} catch (HibernateException hex) {
			throw hex;
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return dynListmasterDTO;
	}


	/**
	 * search ListMaster from DB using Listmaster ID
	 * @param listId
	 * @return list of listmaster DTOs
	 */
	@Override
	public List searchListMaster(String listId){
		List<DynListMasterDTO> dtoList = new ArrayList<DynListMasterDTO>();
		final String HQL_QUERY = "select dynListmasterObj from DynListmaster as dynListmasterObj ";
		Query query = null;
		try {

			// An empty string selects every master row. Any other value is parsed with new Long,
			// and a non-numeric value throws NumberFormatException, which the generic catch
			// absorbs, leaving the list empty.
			if(listId.equals("")){
				query = getSession().createQuery(HQL_QUERY);

			}else{
				query = getSession().createQuery(HQL_QUERY + "where dynListmasterObj.Listid = "+new Long(listId));
			}
			if(!query.list().isEmpty()){
				List listValueEntityList = query.list();
				Iterator iter =  listValueEntityList.iterator();

				while(iter.hasNext()){
					DynListMaster dynListMasterEntity = (DynListMaster)iter.next();
					DynListMasterDTO listmasterDTO = DynListmasterMapping.mapToDto(dynListMasterEntity);
					dtoList.add(listmasterDTO);
				}

			}
		}catch (HibernateException hex) {
			throw hex;
		}
		catch(Exception e){ // any other failure returns the list built so far

		}
		return dtoList;
	}

	/**
	 * To get the list of dynamic List master entity
	 * @param startIndex
	 * @param endIndex
	 * @return List<DynListMasterDTO>
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<DynListMasterDTO> getDynListmasterByPage(int startIndex,int endIndex){
		List<DynListMasterDTO> dynListmasterDTOList = new ArrayList<DynListMasterDTO>();
		// The index range is inclusive at both ends: startIndex 10 and endIndex 19 give
		// setFirstResult(10) and setMaxResults(19-10+1 = 10), so ten rows ordered by Listcode
		// ascending.
		Query query = getSession().createQuery(
				"select dynlistmasterObj from DynListmaster as dynlistmasterObj " +
				"order by dynlistmasterObj.Listcode asc ").setFirstResult(startIndex).setMaxResults((endIndex-startIndex+1));
		List dynListmasterEntityList  = query.list();
		Iterator iterator  = dynListmasterEntityList.iterator();
		DynListMasterDTO dynListmasterDTO;
		DynListMaster dynListmaster;
		while (iterator.hasNext()){
			dynListmaster = (DynListMaster)iterator.next();
			dynListmasterDTO = DynListmasterMapping.mapToDto(dynListmaster);
			dynListmasterDTOList.add(dynListmasterDTO);
		}
		return  dynListmasterDTOList;

	}

	/**
	 * This method marks the dynlistmaster Object as deleted
	 * @param listId
	 */
	@Override
	public void changeStatus(String listId){
		// Soft delete: the row stays in the table with Isdeleted set to the string "1". A
		// non-numeric listId throws NumberFormatException from Long.valueOf before the update
		// runs.
		getSession()
		.createQuery("update DynListmaster dynlistmasterObj set dynlistmasterObj.Isdeleted = :status" +
				" where dynlistmasterObj.Listid = :listid")
		.setParameter("status", "1")
		.setParameter("listid", Long.valueOf(listId))
		.executeUpdate();	
	}

	/**
	 * This method delete dynlist master entities
	 * @param listId
	 */
	@Override
	public void deleteDynListMaster(String listId){
		// Unlike changeStatus, this bulk HQL delete removes the master row itself. It acts on the
		// database directly, so entities already loaded in the session are not changed by it.
		Query query = getSession()
		.createQuery("Delete DynListMaster as dynListMaster where dynListMaster.Listid = :listId")
		.setParameter("listId", new Long(listId));
		query.executeUpdate();
	}


	@Override
	public List<DynLovViewEntityId> viewDynList(String listId,String langid){
		// Both identifiers are parsed with new Long before they go into the query text, so
		// non-numeric input fails with NumberFormatException before any query runs.
		Query query = getSession()
		.createQuery("select dynLovViewEntityIdObj from DynLovViewEntityId as dynLovViewEntityIdObj" +
				" where dynLovViewEntityIdObj.listid = "+new Long(listId)+"and dynLovViewEntityIdObj.langid = "+new Long(langid));
		return query.list();
	}
	/**
	 * update DynListmaster entity into the database
	 * @param instance
	 */
	@Override
	public void update(DynListMaster instance) {
		try {
			super.update(instance);
		} catch (RuntimeException re) {
			throw re;
		}
	}


}
