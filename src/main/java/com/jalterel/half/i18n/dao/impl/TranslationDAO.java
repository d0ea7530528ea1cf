/*
 * Copies a translation into language 2 for every F_INT_DESCMASTER row whose trimmed DESCRIPTION
 * equals the trimmed input text. Each match first has its DESCID's language-2 row deleted. A new
 * language-2 row is then inserted carrying the given arabic text, with the short text, key and
 * language version taken from the matched row. All statements are native SQL run on the session
 * from BaseI18nDAO.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.dao.ITranslationDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Query;

public class TranslationDAO extends BaseI18nDAO implements ITranslationDAO{

	public void processDescription(String description,String arabic){
		
		try{
			// The description is pasted into the SQL literal with each single quote doubled, so
			// O'Neil is sent as O''Neil.
			Query query = getSession().createSQLQuery(new StringBuilder("SELECT * FROM F_INT_DESCMASTER where trim(DESCRIPTION) = '")
			.append(description.trim().replaceAll("'", "''")).append("'")
			.toString());
			List list= query.list();
			
			
			for(int i=0; i<list.size(); i++)
			{
				// Columns are read by position from SELECT *, so indexes 0, 3, 4 and 5 must match
				// the table's column order.
				Object[] obj=(Object[])list.get(i);
				
				BigDecimal descid=(BigDecimal)obj[0];
				// DESCID comes back as a BigDecimal. It is converted through its text form, so a
				// value such as 12.0 would make parseLong throw.
				long descId=Long.parseLong(descid.toString());
				
				String descriptionShort = (String)obj[3];
				
				String descriptionKey = (String)obj[4];
				
				String languageVersion = (String)obj[5];
				
				//Delete from the list for the same descid/langid
				Query deleteRow = getSession().createSQLQuery(new StringBuilder(" DELETE FROM F_INT_DESCMASTER ") 
				 .append(" WHERE DESCID=").append(descId)
				 .append(" AND LANGID=").append(2).toString());
				// The delete comes before the insert so one DESCID never has two language-2 rows.
				// A matched row that is itself language 2 is replaced as well.
				deleteRow.executeUpdate();
					
					Query query1 = getSession().createSQLQuery(
						new StringBuilder(
								" INSERT INTO F_INT_DESCMASTER " +
								"       (DESCID,LANGID,DESCRIPTION,DESCSHORT,DESCKEY,LANGVERSION) " +
								"       values ( ")
						.append(descId)
						.append(",").append(2).append(",:description")
						.append(",:descShort")
						.append(",:descKey")
						.append(",:langVersion)")
						.toString());
					query1.setString("description", arabic);
					query1.setString("descShort", descriptionShort);
					query1.setString("descKey", descriptionKey);
					query1.setString("langVersion", languageVersion);
					
					query1.executeUpdate();
					
			}
		
		}
	
		catch(Exception e){
			// Any failure, such as a bad cast or number format, is rethrown unchecked, with the
			// original as its cause.
			throw new RuntimeException(e);
			
			
		}
		
	}

}
