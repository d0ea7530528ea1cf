/*
 * Reads list-of-values data with native SQL on the current Hibernate session. getAllLovs returns
 * every row, while getLOVValuesMap and getLOVValuesList return one list's values in one language
 * by joining value, list master and description tables and skipping soft-deleted rows.
 * getMaxofModifiedLOVDate and isLOVmodified work as a pair: keep the latest modification time,
 * then later count live rows changed after it to see whether anything is newer.
 */
package com.jalterel.half.core.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.half.core.dao.ILovDAO;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class does the database calls for retrieving the LOV keys and Values.
 *
 */
public class LovDAO extends HalfBaseDAO implements ILovDAO{
	
	
	/* (non-Javadoc)
	 * @see com.jalterel.half.core.dao.ILovDAO#getAllLovs()
	 */
	public List<Object[]> getAllLovs(){
		// Rows are {LISTCODE, VALUEID, LANGID, DESCRIPTION}, grouped by language, then by list,
		// and in display order within each list.
		List<Object[]> lovList = this.getSession().createSQLQuery(
				"select LISTCODE,VALUEID,LANGID,DESCRIPTION FROM F_INT_LOV ORDER BY LANGID, LISTCODE, VALUEORDER ").list();
		
		
				
		return lovList;
	}
	
	/* (non-Javadoc)
	 * @see com.jalterel.half.core.dao.ILovDAO#getMaxofModifiedLOVDate()
	 */
	public Timestamp getMaxofModifiedLOVDate(){
		// max over no rows yields null, for example when every value is soft-deleted.
		Timestamp date = (Timestamp) this.getSession().createSQLQuery(
		"select max(MODIFIEDON) from f_int_listvalue lv where lv.isdeleted = 0").uniqueResult();
		
		// With no live values the current time is returned, so the result is never null.
		if(date == null){
			date = new Timestamp((new java.util.Date()).getTime());
		}

		return date;
		
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.core.dao.ILovDAO#isLOVmodified(java.sql.Timestamp)
	 */
	public BigInteger isLOVmodified(Timestamp time){
		// The comparison is strictly greater than, so a row stamped exactly at the given time is
		// not counted.
		BigInteger count = (BigInteger) this.getSession().createSQLQuery(
		"select count(*) from f_int_listvalue lv where lv.MODIFIEDON > :modidate and lv.isdeleted = 0").setParameter("modidate", time).uniqueResult();
		return count;
	}
	
	/* (non-Javadoc)
	 * @see com.jalterel.half.core.dao.ILovDAO#getLOVValuesMap(java.lang.String, java.lang.String)
	 */
	public Map getLOVValuesMap(String langId,String lovCode){
		
		List<Object[]> lovList = this.getSession().createSQLQuery(
		"SELECT lv.valueid, d.description, lv.valuecode " +
		"FROM f_int_listvalue lv, f_int_descmaster d, f_int_listmaster lm " +
		"WHERE lv.listid = lm.listid and lm.listcode = :lovCode and lv.descid = d.descid " +
		"and d.langid = :langId and lv.isdeleted = 0 and lm.isdeleted = 0 order by lv.valueorder asc")
		.setParameter("langId",langId).setParameter("lovCode",lovCode).list();
		
		// A HashMap keeps no insertion order, so iterating it does not follow valueorder; when two
		// rows share a valueid the later description wins.
		Map map = new HashMap();
		for(Object obj[]:lovList){
			// Keys are value ids and values are descriptions; valuecode in obj[2] is not used.
			map.put(obj[0], obj[1]);
		}
		 
		return map;
	}
	
	public List<Object[]> getLOVValuesList(String langId, String lovCode){
		// Same join as getLOVValuesMap but with no ORDER BY, so row order is left to the database;
		// rows are {valueid, description, valuecode}.
		List<Object[]> lovList = this.getSession().createSQLQuery(
				"SELECT lv.valueid, d.description, lv.valuecode " +
				"FROM f_int_listvalue lv, f_int_descmaster d, f_int_listmaster lm " +
				"WHERE lv.listid = lm.listid and lm.listcode = :lovCode and lv.descid = d.descid " +
				"and d.langid = :langId and lv.isdeleted = 0 and lm.isdeleted = 0")
				.setParameter("langId",langId).setParameter("lovCode",lovCode).list();
				
				return lovList;
	}
	
}
