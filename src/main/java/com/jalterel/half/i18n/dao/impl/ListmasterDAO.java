package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.dao.IListmasterDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.ListmasterDTO;
import com.jalterel.half.i18n.dto.LovCodeDTO;
import com.jalterel.half.i18n.entities.Listmaster;
import com.jalterel.half.i18n.map.ListmasterMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Example;

/**
 * DAO for Listmaster rows. The read methods hand back ListmasterDTO objects built by
 * ListmasterMapping, while the write methods take entities.
 */
public class ListmasterDAO extends BaseI18nDAO implements IListmasterDAO  {
	private static final Logger logger = Logger.getLogger(ListmasterDAO.class.getName());
	
	@Override
	public long persist(Listmaster transientInstance) {
		super.persist(transientInstance);
		// The id is read only after persist has run, so any id set during persist is the one
		// returned.
		return transientInstance.getListid();
	}

	@Override
	public void attachDirty(Listmaster instance) {
		super.attachDirty(instance);
	}

	@Override
	public void attachClean(Listmaster instance) {
		super.attachClean(instance);
	}

	@Override
	public void delete(Listmaster persistentInstance) {
		super.delete(persistentInstance);
	}

	@Override
	public Listmaster merge(Listmaster detachedInstance) {
		return super.merge(detachedInstance);
	}

	@Override
	public ListmasterDTO findById(long id) {
		Listmaster listmaster = 
			(Listmaster) super.findById("com.jalterel.half.i18n.entities.Listmaster", id);
		ListmasterDTO listmasterDTO = ListmasterMapping.mapToDto(listmaster);
		return listmasterDTO;		
	}
	
	/**
	 * Returns the list masters matching the example instance
	 */
	@Override
	public List findByExample(Listmaster instance) {
		try {		
			List results = getSession().
							createCriteria("com.jalterel.half.i18n.entities.Listmaster").
							add(Example.create(instance)).
							list();
		return results;
		} catch (RuntimeException re) {
			
			throw re;
		}
	}

	/**
	 * Method to get all the list master data
	 * @return
	 */
	@Override
	public List getAllList(){			
		List dtoList = new ArrayList();
			try {			
				Query query = null;
				//Hql query.
				String HQL_QUERY = "select listmasterObj from Listmaster as listmasterObj order by listmasterObj.Listcode";
					query = getSession().createQuery(HQL_QUERY); //Execute the query				
					if (!(query.list().isEmpty())){
						List listValueEntityList = query.list();
						Iterator iter = listValueEntityList.iterator(); //Get the iterator
						while(iter.hasNext()){
							Listmaster listMasterEntity = (Listmaster)iter.next(); //Get the entity from iterator
							ListmasterDTO listmasterDTO = ListmasterMapping.mapToDto(listMasterEntity); //Get the DTO object
							dtoList.add(listmasterDTO); //Add to the list
						}
						return dtoList;
					}
			return dtoList;
			} catch (HibernateException hex) {
			// Only Hibernate errors reach the caller. Any other exception is printed and the list
			// built so far is returned.
			throw hex;
			} catch (Exception ex) {
			ex.printStackTrace();
		}
		return dtoList;		
	}
	
	
	/**
	 * Method to get the list master data for the corresponding id.
	 * @param listId
	 * @return
	 */
	@Override
	public ListmasterDTO getListMaster(Long listId){
		// If no row matches, this empty DTO is returned rather than null. If several rows matched,
		// the last mapped one would win.
		ListmasterDTO listmasterDTO = new ListmasterDTO();
			try {			
				Query query = null;
				//Hql query.
				String HQL_QUERY = "select listmasterObj from Listmaster as listmasterObj ";
				if (listId.equals("")) {
					query = getSession().createQuery(HQL_QUERY); //Execute the query
				} else {
					query = getSession().createQuery("select listmasterObj from Listmaster as listmasterObj where listmasterObj.Listid = "+listId); //Execute the query
				}				
				
					if (!(query.list().isEmpty())){
						List listValueEntityList = query.list();
						Iterator iter = listValueEntityList.iterator(); //Get the iterator
						while(iter.hasNext()){
							Listmaster listMasterEntity = (Listmaster)iter.next(); //Get the entity from iterator
							listmasterDTO = ListmasterMapping.mapToDto(listMasterEntity); //Get the DTO object
						}
						return listmasterDTO; 
					}
			return listmasterDTO;
			} catch (HibernateException hex) {
			throw hex;
			} catch (Exception ex) {
			ex.printStackTrace();
		}
		return listmasterDTO;		
	}
	
	
	 /**
	 * List Master Search
	 * @param listId
	 * @return
	 */
	@Override
	public List searchListMaster(String listId){
		List dtoList = new ArrayList();
			try {			
				Query query = null;
				//Hql query.
				String HQL_QUERY = "select listmasterObj from Listmaster as listmasterObj ";
				// An empty listId returns every row. Otherwise it must parse as a long. A
				// non-numeric or null value ends in the catch below, and an empty list comes back.
				if (listId.equals("")) {
					query = getSession().createQuery(HQL_QUERY); //Execute the query
				} else {
					query = getSession().createQuery("select listmasterObj from Listmaster as listmasterObj where listmasterObj.Listid = "+new Long(listId)); //Execute the query
				}				
				
					if (!(query.list().isEmpty())){
						List listValueEntityList = query.list();
						Iterator iter = listValueEntityList.iterator(); //Get the iterator
						while(iter.hasNext()){
							Listmaster listMasterEntity = (Listmaster)iter.next(); //Get the entity from iterator
							ListmasterDTO listmasterDTO = ListmasterMapping.mapToDto(listMasterEntity); //Get the DTO object
							dtoList.add(listmasterDTO);
						}
						return dtoList;
					}
			return dtoList;
			} catch (HibernateException hex) {
			throw hex;
			} catch (Exception e) {
		}
		return dtoList;		
	}
	
	 /**
	 * List Master pagination 
	 * @param startIndex
	 * @param endIndex
	 * @return
	 */
	@Override
	public List<ListmasterDTO> getListmasterByPage(int startIndex, int endIndex){
		List<ListmasterDTO> listmasterDTOList = new ArrayList<ListmasterDTO>();
		
		// Both indexes are inclusive and zero-based. For example, startIndex 10 and endIndex 19
		// fetch rows 10 to 19, which is 10 rows in Listcode order.
		Query query = getSession().createQuery("select listmasterObj from Listmaster as listmasterObj order by listmasterObj.Listcode asc ")
		
		.setFirstResult(startIndex)
		.setMaxResults(endIndex - startIndex + 1);
		
		List listmasterEntityList = query.list();
		Iterator iterator = listmasterEntityList.iterator();
		
		while (iterator.hasNext()){
			Listmaster listmaster = (Listmaster) iterator.next();
			ListmasterDTO listmasterDTO = ListmasterMapping.mapToDto(listmaster);
			listmasterDTOList.add(listmasterDTO);
		}
			return listmasterDTOList;
	}
	
	
	/**
	 * Method to mark the List as deleted
	 * @param listId
	 */
	@Override
	public void changeStatus(String listId){
		// This is a soft delete: Isdeleted becomes the string "1" and the row stays. As an HQL
		// bulk update it goes straight to the database, so Listmaster objects already loaded in
		// this session keep their old value. A non-numeric listId throws NumberFormatException to
		// the caller.
		getSession().createQuery("update Listmaster listmasterObj set listmasterObj.Isdeleted = :status where listmasterObj.Listid = :listid")
		.setParameter("status", "1")
		.setParameter("listid", Long.valueOf(listId))
		.executeUpdate();
	}
	
	/**
	 * @param codeDTOList
	 * @return
	 */
	@Override
	public List<LovCodeDTO> getDescriptionByCode(List<LovCodeDTO> codeDTOList){
		List<LovCodeDTO> resultList = new ArrayList<LovCodeDTO>();
		// Matches whole (listcode, valuecode) pairs, so a value code only counts under its own
		// list code. An empty codeDTOList gives an empty list.
		String sqlQuery = "select lm.listcode,lv.valuecode,dm.description from f_int_listmaster lm, " +
				"f_int_listvalue lv, f_int_descmaster dm where " +
				"lm.listid = lv.listid and lv.descid = dm.descid and (lm.listcode, lv.valuecode) in "+generateWhereCondition(codeDTOList);
		try	{	
			if(codeDTOList.isEmpty()){
				return resultList;
			}
			Query query = getSession().createSQLQuery(sqlQuery);
			List queryList = query.list();
			if(queryList.size()>0){
				for(int i=0;i<queryList.size();i++){
					// Columns come back in select order: list code, value code, description.
					Object[] obj = (Object[])queryList.get(i);
					LovCodeDTO codeDTO = new LovCodeDTO();
					codeDTO.setListcode((String)obj[0]);
					codeDTO.setValuecode((String)obj[1]);
					codeDTO.setDescription((String)obj[2]);
					resultList.add(codeDTO);
				}
				return resultList;
			}
		}catch(HibernateException e){
			throw e;
		} 
		return resultList;	
	}
	
	/**
	 * @param codeDTOList
	 * @return
	 */
	private String generateWhereCondition(List<LovCodeDTO> codeDTOList){
		// Builds the row-value list. For example, two pairs give (('L1','V1'),('L2','V2')).
		String whereCondition = "(";
		int count = 0;
		// String.valueOf writes a null list or value code as the text 'null'. A code O'K is
		// written as 'O''K'.
		for(LovCodeDTO lovCodeDTO : codeDTOList){
			// single quotes are doubled so the codes stay SQL string literals
			String listcode = String.valueOf(lovCodeDTO.getListcode()).replace("'", "''");
			String valuecode = String.valueOf(lovCodeDTO.getValuecode()).replace("'", "''");
			// Only the first pair is written without a leading comma.
			if(count == 0){
				whereCondition = whereCondition + "('"+listcode+"','"+valuecode+"')";
			} else {
				whereCondition = whereCondition + ",('"+listcode+"','"+valuecode+"')";
			}
			count++;
		}
		whereCondition = whereCondition + ")";
		return whereCondition;
	}	
}
