/*
 * Manages Listmaster rows for list-of-values screens. Single entities are added, updated and
 * loaded through BaseI18nDAO, while paging and searching go through the session. searchLOV and
 * countLOVs apply the same filter: a case-insensitive contains match on the list code, dropped
 * when the search value is null, blank or just "%". A count taken with the same search value
 * therefore matches the rows searchLOV can page through. The paging methods treat their end index
 * as inclusive.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.dao.ILovDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.entities.Listmaster;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

public class LovDAO extends BaseI18nDAO implements ILovDAO {

	@Override
	public void addLOV(Listmaster entity) {
		super.save(entity);

	}

	@Override
	public void deleteLOV(Listmaster entity) {
		
		// Stores the entity's current state with update rather than removing the row, so what
		// counts as deleted is whatever the caller has set on the entity.
		super.update(entity);

	}

	@Override
	public void editLOV(Listmaster entity) {
		
		super.update(entity);

	}

	@Override
	public List<Listmaster> getAllLOVs(int startIndx, int endIndx) {
		List<Listmaster> lovList = null;
		
		// The end index is inclusive: startIndx 0 and endIndx 9 give setMaxResults(10). No
		// ordering is set on this criteria.
		lovList = getSession().createCriteria(Listmaster.class)
		.setFirstResult(startIndx)
		.setMaxResults(endIndx-startIndx+1)
		.list();
		return lovList;
	}

	@Override
	public Listmaster getLOVDetails(long listId) {
		
		Listmaster listmasterEntity = null;
		
		listmasterEntity = (Listmaster)super.findById("com.jalterel.half.i18n.entities.Listmaster", listId);
		
		return listmasterEntity;
	}
	
	/*-------------------------------------------------------------------------------
	  | Method to search list from Listmaster table on the basis of searchValue
	  | Params  : startIndx,endIndx,searchVal - search Key,arg2 - sort order ("0" or null for ascending)
	  | Returns : List of rows containing all the result													
	  -------------------------------------------------------------------------------*/
	@Override
	public List searchLOV(int startIndx, int endIndx, String searchVal,String arg2){
		// Only a null arg2 or "0" sorts ascending; any other value, such as "1" or "", sorts
		// descending.
		String order = (arg2==null || (arg2!=null && arg2.equals("0")))?"ASC":"DESC";
		// Sorting on UPPER(Listcode) keeps the order case-insensitive, in line with the uppercased
		// search.
		String key = "UPPER(l.Listcode) ";
		List lovList = new ArrayList();
		StringBuffer qryString = new StringBuffer();
		if (searchVal!=null && (!searchVal.trim().equals("%")) && (!searchVal.trim().equals(""))) {
			// Projects six columns, so each result row is Object[]{Listid, Listcode, Isdeletable,
			// Isupdatable, Isinsertable, Isranked}, not a Listmaster entity.
			qryString.append("select l.Listid,l.Listcode,")
			.append("l.Isdeletable,l.Isupdatable,l.Isinsertable,l.Isranked from Listmaster l ")
			.append("where UPPER(l.Listcode) like :searchVal");
			
		} else {
			qryString.append("select l.Listid,l.Listcode,")
			 .append("l.Isdeletable,l.Isupdatable,l.Isinsertable,l.Isranked from Listmaster l");
		}
		Query qry = getSession().createQuery(qryString.append(" order by "). append(key).append(order).toString())
				.setFirstResult(startIndx)
		        .setMaxResults(endIndx - startIndx + 1);
		if (searchVal!=null && (!searchVal.trim().equals("%")) && (!searchVal.trim().equals(""))) {
			// The trimmed value is uppercased and wrapped in %, so "ab" matches list codes
			// containing AB, Ab or ab anywhere.
			qry.setParameter("searchVal", "%"+searchVal.trim().toUpperCase()+"%");
		}
		lovList = qry.list();
		return lovList;
		
	} 

	
	/*-------------------------------------------------------------------------------
	  | Method to get count list from Listmaster
	  | Params  : searchVal - as search key
	  | Returns : Integer
	  -------------------------------------------------------------------------------*/
	@Override
	public int countLOVs(String searchVal){
		int count = 0;
		StringBuffer qryString = new StringBuffer();
		if (searchVal!=null && (!searchVal.trim().equals("%")) && (!searchVal.trim().equals(""))) {
			qryString.append("select count(*) from Listmaster l ")
			.append("where UPPER(l.Listcode) like :searchVal");
		} else {
			qryString.append("select count(*) from Listmaster l");
		}
		Query qry = getSession().createQuery(qryString.toString());
		
		if (searchVal!=null && (!searchVal.trim().equals("%")) && (!searchVal.trim().equals(""))) {
			qry.setParameter("searchVal", "%"+searchVal.trim().toUpperCase()+"%");
		}
		
		// count(*) comes back as a Long and is narrowed to int.
		Long intCount = (Long)qry.list().get(0);
		count = new Integer(intCount.intValue());
		return count;
	} 
	
	/*----------------------------------------------------------------------------------------
	  | To get all the List from Listmaster
	  | Params : void
	  |Returns :List<Listmaster>
	  |---------------------------------------------------------------------------------------*/
	@Override
	public List<Listmaster> getAllLOVs(){
		List<Listmaster> lovList = null;
		lovList = getSession().createCriteria(Listmaster.class).list();
		return lovList;
	}
	
	
	/*----------------------------------------------------------------------------------------
	  | To check whether Listcode already exists
	  | Params : lovname - not used, listcode - list code to be checked
	  |Returns :String - "code" if the list code exists, otherwise empty
	  |---------------------------------------------------------------------------------------*/
	@Override
	public String isLOVExists(String lovname,String listcode){
		String exists = "";
		int count = 0;
		StringBuffer qryString1;
		Query qry;
		Long intCount1;
		
		// An empty listcode skips the query and returns "", and lovname plays no part; a null
		// listcode throws NullPointerException here.
		if (!(listcode.equals(""))) {
			qryString1 = new StringBuffer();
			qryString1.append("select count(*) from Listmaster p ")
			.append("where ( UPPER(Listcode)=:listcode )");
			qry = getSession().createQuery(qryString1.toString());
			// The input is trimmed and both sides are uppercased, so " abc " finds an existing
			// ABC.
			qry.setParameter("listcode",listcode.trim().toUpperCase());
			intCount1 = (Long)qry.list().get(0);
			count = new Integer(intCount1.intValue());
			if (count > 0) {
					exists = "code";
			}
		}
		
	    return exists;
	}
	
}
