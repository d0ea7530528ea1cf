/*
 * Reads and writes list-of-values entries (Listvalue) together with their text in Descmaster,
 * using HQL, Criteria and two native SQL queries. Write methods delegate to BaseI18nDAO save or
 * update and return the entity's Valueid. Most reads join Listvalue to Descmaster on Descid. The
 * rows with Isdeleted equal to '1' are deleted ones, and several queries read descriptions only
 * for language id 1. The paged listing and both count methods apply one search rule. A null, blank
 * or "%" search value turns the LIKE filter off, and any other value is trimmed, upper-cased and
 * wrapped in % for a contains match.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.dao.IListValuesDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.ListValueDescriptionDTO;
import com.jalterel.half.i18n.entities.Listvalue;
import com.jalterel.half.i18n.util.SortDTOList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Restrictions;

public class ListValuesDAO extends BaseI18nDAO implements IListValuesDAO {

	@Override
	@SuppressWarnings("unchecked")
	public long addLOVValue(Listvalue entity) {
		// The id is read from the entity after save, so the returned value is whatever Valueid the
		// instance holds once it has been saved.
		super.save(entity);
		return entity.getValueid();
	}

	@Override
	@SuppressWarnings("unchecked")
	public long deleteLOVValue(Listvalue entity) {
		// This calls update rather than delete, so the row stays and only the entity's changed
		// fields are written.
		super.update(entity);
		return entity.getValueid();
	}

	@Override
	@SuppressWarnings("unchecked")
	public long editLOVValue(Listvalue entity) {
		super.update(entity);
		return entity.getValueid();
	}


	@Override
	@SuppressWarnings("unchecked")
	public Listvalue getLOVValueDetails(long valueId) {
		Listvalue listvalueEntity = null;
		listvalueEntity = (Listvalue)super.findById("com.jalterel.half.i18n.entities.Listvalue",valueId);
		return listvalueEntity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List getLOVValues(int startIndx,int endIndx,long listId,String searchVal, String viewDeleted, String sortOrder, String sortKey){
		// A null or "0" sortOrder gives ASC and any other value gives DESC. A null or "Name"
		// sortKey sorts by upper-cased description, "Valuecode" by upper-cased code and
		// "Valueorder" (any case) by order. Any other key leaves key empty, so no order by is
		// added.
		String order =(sortOrder != null && sortOrder.equals("0")) ||sortOrder == null ? "ASC" : "DESC";
		String key="";
		if( sortKey != null && (!sortKey.equals("Name"))) {
			if(sortKey.equals("Valuecode")) {
				key = "UPPER(l." + "Valuecode" + ")";
			} else if (sortKey.equalsIgnoreCase("Valueorder")) {
				key = "l."+"Valueorder";
			}
		} else {
			key = "UPPER(d." + "Description" + ")";
		}
		
		List valueList =new ArrayList();
		String qryString = "";
		// The search clause uses :searchVal twice, so description and code are both matched
		// against the same pattern.
		if (searchVal!= null && !searchVal.trim().equals("%") && !(searchVal.trim().equals(""))){
			qryString = "select d.Description,l.Valueid,l.Valuecode,l.Valueorder from Listvalue l ,Descmaster d where l.Descid = d.id.Descid and d.id.Langid = 1 and ( UPPER(d.Description) like :searchVal or UPPER(l.Valuecode) like :searchVal ) ";				
		}else
			qryString = "select d.Description,l.Valueid,l.Valuecode,l.Valueorder from Listvalue l ,Descmaster d where l.Descid = d.id.Descid and d.id.Langid = 1";
		// Isdeleted is compared as a string, so passing "1" lists only deleted values and null
		// falls back to "0".
		if(viewDeleted == null)
			viewDeleted = "0";//default is not deleted
		qryString += "and l.Isdeleted = :viewDeleted";
		// A listId of 0 means values from every list are returned.
		if(listId != 0)
			qryString += " and l.listmaster.Listid=" + listId;	
		if(!key.equals(""))
			qryString += " order by " +  key + " " + order;
		
		// Paging is inclusive; for example startIndx 20 and endIndx 29 yield ten rows starting at
		// the 21st match.
		Query qry = getSession().createQuery(qryString).setFirstResult(startIndx).setMaxResults(endIndx - startIndx + 1);
		qry.setParameter("viewDeleted", viewDeleted);
		// This repeats the test at the query build so the parameter is bound only when :searchVal
		// is in the query, because Hibernate rejects binding a name the query lacks.
		if (searchVal!= null && !searchVal.trim().equals("%") && !(searchVal.trim().equals("")))
			qry.setParameter("searchVal", "%" + searchVal.trim().toUpperCase() + "%");	
		// Each element is an Object[] of {Description, Valueid, Valuecode, Valueorder} in that
		// order.
		valueList = qry.list();
		return valueList;
	}

	@Override
	@SuppressWarnings("unchecked")
	public int countLOVValues(String searchVal,String viewDeleted) {
		// Unlike the paged listing, this count has no list filter, so it counts matching values
		// across all lists.
		int count=0;
		String qryString = "";
		
		if (searchVal!= null && !searchVal.trim().equals("%") && !(searchVal.trim().equals("")))
			qryString = "select count(*) from Listvalue l ,Descmaster d where l.Descid = d.id.Descid and d.id.Langid = 1 and ( UPPER(d.Description) like :searchVal or UPPER(l.Valuecode) like :searchVal ) ";				
		else
			qryString = "select count(*) from Listvalue l ,Descmaster d where l.Descid = d.id.Descid and d.id.Langid = 1";
		
		if(viewDeleted == null)
			viewDeleted = "0";//default is not deleted
			
		qryString += "and l.Isdeleted = :viewDeleted";
		Query qry = getSession().createQuery(qryString);
		qry.setParameter("viewDeleted", viewDeleted);
		if (searchVal!= null && !searchVal.trim().equals("%") && !(searchVal.trim().equals("")))
			qry.setParameter("searchVal", "%" + searchVal.trim().toUpperCase() + "%");	
		
		// count(*) comes back as a Long and is narrowed to int for the return value.
		Long intCount = (Long) qry.list().get(0);
		count =new Integer(intCount.intValue());
		return count;
	}

    @Override
    @SuppressWarnings("unchecked")
	public int countLOVValuesByListId(long listId,String searchVal,String viewDeleted) {
		int count=0;
		String qryString = "";
		
		if (searchVal!= null && !searchVal.trim().equals("%") && !(searchVal.trim().equals("")))
			qryString = "select count(*) from Listvalue l ,Descmaster d where l.Descid = d.id.Descid and d.id.Langid = 1 and ( UPPER(d.Description) like :searchVal or UPPER(l.Valuecode) like :searchVal ) ";				
		else
			qryString = "select count(*) from Listvalue l ,Descmaster d where l.Descid = d.id.Descid and d.id.Langid = 1";
		
		if(viewDeleted == null)
			viewDeleted = "0";//default is not deleted
			
		qryString += "and l.Isdeleted = :viewDeleted";
		// A listId of 0 drops the list filter, giving the same result as countLOVValues.
		if(listId != 0)
			qryString += " and l.listmaster.Listid=" + listId;
		
		Query qry = getSession().createQuery(qryString);
		qry.setParameter("viewDeleted", viewDeleted);
		if (searchVal!= null && !searchVal.trim().equals("%") && !(searchVal.trim().equals("")))
			qry.setParameter("searchVal", "%" + searchVal.trim().toUpperCase() + "%");	
		
		Long intCount = (Long) qry.list().get(0);
		count =new Integer(intCount.intValue());
		return count;
	}

	//used to find the values for a list by using listId
	@Override
	@SuppressWarnings("unchecked")
	public List<Listvalue> getLOVValues(long listId){
		List<Listvalue> listValues = new ArrayList<Listvalue>();
		
		// Criteria compares Isdeleted with "1" as a string, so only values not marked '1' in the
		// given list are returned.
		listValues = getSession().createCriteria(Listvalue.class)
        				.add(Restrictions.eq("listmaster.Listid", listId))
        				.add(Expression.ne("Isdeleted", "1"))
        				.list();
		return listValues;
	}

	
	/*this method is used to retrive the list value descritions and 
	 * listvalueid for the given list 
	 */
    @Override
    @SuppressWarnings("unchecked")
	public List getLOVDescriptions(long listid,long langid) {
        List desList = new ArrayList();
        
        // Rows come back sorted by trimmed, lower-cased description, and that is the final order
        // unless the value-order sort below applies.
        String qry = "select lov.Valueid,des.Description,lov.Valueorder from Listvalue lov,Descmaster des where " +
        		"lov.Isdeleted <>'1' and lov.Descid = des.id.Descid and des.id.Langid=" +  
        		langid +" and lov.listmaster.Listid="+listid + " order by TRIM(LOWER(des.Description))";
        
        List descriptions = getSession().createQuery(qry).list();
        for (int  i=0 ; i<descriptions.size() ; i++) {
	        	 Object[] obj=(Object[])descriptions.get(i);                
	             Long valueid = (Long)obj[0] ;
	             String description = obj[1].toString();
	             // Valueorder is stored as text and parsed here; null stays null, and a
	             // non-numeric value throws NumberFormatException.
	             Long valueorder=obj[2] == null ? null : Long.valueOf((String)obj[2]);
	             ListValueDescriptionDTO listValueDescriptionDTO = new ListValueDescriptionDTO();
	             listValueDescriptionDTO.setDesckey(valueid);
	             listValueDescriptionDTO.setDescvalue(description);
	             listValueDescriptionDTO.setValueorder(valueorder);
	             desList.add(listValueDescriptionDTO);
        }
        
        // Only the first DTO is checked: if it has a value order the whole list is re-sorted by
        // valueorder with SortDTOList, otherwise the alphabetical order is kept.
        if(desList!=null && desList.size()!=0 && (((ListValueDescriptionDTO)desList.get(0)).getValueorder())!= null)
        	Collections.sort(desList, new SortDTOList("valueorder"));
        
        return desList;
    }

    /*this method is used to retrive the list value descritions for the given listvalueid*/
    @Override
    @SuppressWarnings("unchecked")
	public String getSelectedListValueDescription(long valueId) {
		String description="";
		// No language filter is applied, so when a value has descriptions in several languages the
		// first row returned is used; with no match the empty string is returned.
		List list=getSession().createQuery("select d.Description from Listvalue l,Descmaster d where l.Descid=d.id.Descid and l.Valueid="+valueId).list();
		if (list!=null && list.size()>0)
		{
			description=(String)list.get(0);
		}
		return description;	
	}
    
   @Override
   @SuppressWarnings("unchecked")
	public long getPreviousRankValue(long listid) {
		long  number=0;
		String qryString = "select l.Valueorder from Listvalue l where l.listmaster.Listid ="+listid +" and  l.Isdeleted <>'" + "1" + "'";
		Query qry = getSession().createQuery(qryString);
		// Orders are compared as numbers; 0 is returned when the list has no undeleted values.
		for (Object order : qry.list()) {
			// Null and empty orders are skipped; for example orders "3", "10" and "" give 10,
			// where a text comparison would have picked "3".
			if(order != null && !"".equals(order))
				number = Math.max(number, Long.parseLong((String)order));
		}
		
		return number;
	}
   

	@Override
	public String isvalueExists(String valuename,long lovid,String valuecode) {
		String exists = "";  
		int count = 0; 
		// The name check counts undeleted values in this list whose language-1 description equals
		// the trimmed, upper-cased name.
		String qryString = "select count(*) from Listvalue p ,Descmaster d where p.Descid = d.id.Descid and d.id.Langid = 1 and p.listmaster.Listid="
							+ lovid +" and (UPPER(d.Description) = :valuename)"+
							" and p.Isdeleted <> '" + "1" + "'";
		Query qry = getSession().createQuery(qryString);
		qry.setParameter("valuename", valuename.trim().toUpperCase());
		Long intCount = (Long) qry.list().get(0);
		count =new Integer(intCount.intValue());

		// The result encodes which fields clash: "" for none, "name", "code", or "both" when both
		// counts are non-zero.
		if(count > 0)
			exists = "name";
		
		// An empty valuecode skips the code check entirely, so only "" or "name" can then be
		// returned.
		if(!valuecode.equals("")) {
			qryString = "select count(*) from Listvalue p ,Descmaster d where p.Descid = d.id.Descid and d.id.Langid = 1 and p.listmaster.Listid="
				+ lovid +" and (UPPER(p.Valuecode) = :valuecode )"+
				" and p.Isdeleted <> '" + "1" + "'";
			qry = getSession().createQuery(qryString);
			qry.setParameter("valuecode", valuecode.trim().toUpperCase());
			Long intCount1 = (Long) qry.list().get(0);
			count = new Integer(intCount1.intValue());
			if(count > 0) {
				if(exists.equals("name"))
					exists = "both";
				else
					exists = "code";
			}
		}
		return exists;
	}


   
   @Override
   public Date getMaxOfModifiedDate() {
	// This native query reads the table directly, and MAX over an empty table yields a null Date.
	Date d = (Date)getSession().createSQLQuery("select max(MODIFIEDON) from f_int_listvalue").uniqueResult();
	return d;
   }

	//For getting the Valuecode from f_int_listvalue for a given listcode and valuedescription
	@Override
	public String getValueCodeByListCodeAndDesc(String listcode,String desc) {
			String valuecode =null;
			try {
				// When a description is shared by several values of the list, ordering by
				// Valueorder makes the lowest-ordered value code win.
				Query query = getSession().createSQLQuery("select listvalueObj.Valuecode from f_int_listvalue  listvalueObj," +
						"f_int_listmaster listmasters,f_int_Descmaster descmasterObj where listvalueObj.Descid = descmasterObj.DESCID and  " +
						"listvalueObj.Listid = listmasters.Listid and " +
						"listmasters.LISTCODE= :listcode" +
						" and descmasterObj.description = :desc order by listvalueObj.Valueorder");
				query.setParameter("listcode", listcode);
				query.setParameter("desc", desc);
				// The method returns null when nothing matches.
				if (!query.list().isEmpty() && query.list() != null && query.list().size() > 0){
					valuecode = query.list().get(0).toString();
				}
				return valuecode;
			}
			catch (Exception ex) {
				// Any failure is printed and swallowed, so the caller sees null just as for no
				// match.
				ex.printStackTrace();
			}
			return valuecode;
	}
}
