/*
 * Loads all translation labels with one native query on the inherited Hibernate session.
 */
package com.jalterel.half.core.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.half.core.dao.Ii18nDAO;

import java.util.List;

public class I18nDAO extends HalfBaseDAO implements Ii18nDAO{
	
	public List<Object[]> getLabels() {
		// Each row is {desckey, langid, description}; distinct drops exact duplicate rows.
		List<Object[]> labelList = this.getSession().createSQLQuery("select distinct desckey,langid,description from f_int_descmaster")
		.list();
		return labelList;
	}
}
