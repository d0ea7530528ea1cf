/*
 * Maintains security and navigation metadata with native SQL on the current Hibernate session:
 * activities, their actions and categories, context-menu links, helpdesk configuration rows,
 * submenu rows and per-user activity records. Creation methods resolve keys before inserting:
 * createAction and createActivity look up the category id by its description, and createActivity
 * reads the new activity id back by code. getActionId and getActivityId return 0 when nothing
 * matches, while checkAlreadyExistAction and checkSubMenuExists return true when no active match
 * exists. saveUserActivity alone uses plain JDBC, updating a row and inserting it when none
 * changed.
 */
package com.jalterel.half.core.dao.impl;

import com.jalterel.half.core.appuseractivityDTO.AppUserActivityDTO;
import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.half.core.dao.ISecurityDAO;

import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;

public class SecurityDAO extends HalfBaseDAO implements ISecurityDAO {
	
	public List getActivityCodes() {
		
		List actList = this.getSession().createSQLQuery(
		"select distinct code1,code2 from (select  act.code code1 ,a.actionCode code2, a.status st from h_sec_action a,h_sec_activity act where a.activityId(+)" +
		"=act.activityId and act.status='A')where  st='A' or st is null").list();
		
		return actList;
	}
	
	/**
	 * getCategoryId is evaluated while the parameters are bound, so the category lookup runs
	 * before the insert; status is always A, createdBy null and createdOn the current time.
	 */
	public void createAction(String code,String name, String category, long activityId) {
				
		this.getSession().createSQLQuery(
				"insert into h_sec_action "+
				"(actionCode, actionName, actioncategoryId, activityId, status, createdBy, createdOn)"+
				"values (:actionCode,:actionName,:actioncategoryId,:activityId,:status,null,:createdOn)")
				.setParameter("actionCode", code)
				.setParameter("actionName", name)
				.setParameter("actioncategoryId", getCategoryId(category))
				.setParameter("activityId",activityId )
				.setParameter("status", "A")
				.setParameter("createdOn", new Date())
				.executeUpdate();
	
	}
	
	/**
	 * The insert supplies no activityId, so after it runs the new id is read back by code through
	 * getActivityId; the category id is resolved first, as in createAction.
	 */
	public long createActivity(String code,String name, String category, String path, String helpKey, String notes , String type) {
		
		System.out.println("test");
		
		this.getSession().createSQLQuery(
				"insert into h_sec_activity "+
				"(code, name, actionCategoryId, path, helpKey," +
				" notes, type, status, createdBy, createdOn)"+
				"values " +
				"(:code,:name,:actionCategoryId,:path,:helpKey,:notes,:type,:status,null,:createdOn)")
				.setParameter("code", code)
				.setParameter("name", name)
				.setParameter("actionCategoryId", getCategoryId(category))
				.setParameter("path", path )
				.setParameter("helpKey", helpKey)
				.setParameter("notes", notes)
				.setParameter("type", type)
				.setParameter("status", "A")
				.setParameter("createdOn", new Date())
				.executeUpdate();
		
		// Codes must be unique here: with two matching rows uniqueResult throws rather than
		// returning an id.
		return getActivityId(code);
	}

	
	/**
	 * Stores a context-menu link between an activity and an action; isActivityActionExists matches
	 * on the same activity, menu id and name columns, so it can be checked before calling this.
	 */
	public void createContextMenu(String id,String name, String contextRule, long activity, long action) {
	
		this.getSession().createSQLQuery(
				"insert into F_SEC_ACTIVITY_ACTIONS "+
				"(CONTEXTMENU, ALTERNATIVENAME, CONTEXTRULE, ACTIVITYID, LINKEDTOACTIONID, CREATEDBYID, CREATEDON)"+
				"values (:id,:name,:contextRule,:activity,:action,null,:createdon)")
				.setParameter("id", id)
				.setParameter("name", name)
				.setParameter("contextRule", contextRule)
				.setParameter("activity",activity)
				.setParameter("action", action)
				.setParameter("createdon", new Date())
				.executeUpdate();
		
	}

	public long getActionId(String actionCode){
		// uniqueResult throws when more than one row has this code, so action codes are expected
		// to be unique.
		BigInteger actionId = (BigInteger)this.getSession().createSQLQuery("select actionId from h_sec_action where actionCode=:actionCode")
		.setParameter("actionCode", actionCode)
		.uniqueResult();
		
		// 0 stands for no matching action.
		if(actionId !=null)
			return actionId.longValue();
		return 0;
	}
	
	/**
	 * Same pattern as getActionId: the id is found by activity code, and 0 means no match.
	 */
	public long getActivityId(String activityCode){
		BigInteger activityId = (BigInteger)this.getSession().createSQLQuery("select activityId from h_sec_activity where code=:activityCode")
		.setParameter("activityCode", activityCode)
		.uniqueResult();
	
		if(activityId !=null)
			return activityId.longValue();
		return 0;
	}
	
	public long getCategoryId(String categoryname){
		
		// Only categories with status A are matched, and they are matched by description rather
		// than by a code.
		BigInteger categoryId = (BigInteger)this.getSession().createSQLQuery("select actionCategoryId from h_sec_actioncategory where description=:category and status=:status")
		.setParameter("category", categoryname)
		.setParameter("status", "A")
		.uniqueResult();
		
		// A missing category is reported on standard output before the conversion below.
		if(categoryId==null){
			System.out.println("SECURITY ERROR - Category Does not Exist -> "+categoryname);
		}
		long category = categoryId.longValue();

		
		return category;
	}
	
	/**
	 * All three columns must match; uniqueResult throws if more than one link matches.
	 */
	public boolean isActivityActionExists(long activity, String id, String name){
		BigInteger activityActionId = (BigInteger)this.getSession().createSQLQuery("select ACTIVITYACTIONID from F_SEC_ACTIVITY_ACTIONS where ACTIVITYID=:activity and CONTEXTMENU=:id and ALTERNATIVENAME=:name")
		.setParameter("activity", activity)
		.setParameter("id", id)
		.setParameter("name", name)
		.uniqueResult();
		
		if(activityActionId == null)
			return false;
		return true;
	}
	
	public List getMenu(){
		// Rows are {activity code, context menu, alternative name}, one per activity-action link.
		List menuList = this.getSession().createSQLQuery(
				"select act.code,aac.contextmenu,aac.alternativename from f_sec_activity_actions aac,f_sec_activity act where aac.activityid = act.activity_id").list();
				
				return menuList;
	}

	/**
	 * Works as an upsert on plain JDBC: update the row keyed by user id and remote address, and
	 * insert it if no row changed. Both statements run on the session's own JDBC connection, and
	 * the DTO's getLogintime and getId must be non-null because they are dereferenced.
	 */
	public void saveUserActivity(AppUserActivityDTO appUserActivityDTO) throws HibernateException, SQLException {
		
		PreparedStatement pr = null;
		
		String sql = "UPDATE APP_USER_ACTIVITY set  REQUESTURL=? ,CURRENTACTIVITY=? ,APPLICATIONID=? ,LOGINTIME=? where USERID=? AND REMOTEUSERADDRESS=? ";
		
		// Prepared before the try, so a failure here leaves no statement to close.
		pr = getSession().connection().prepareStatement(sql);
		int updatedRows;
		try {
			pr.setString(1, appUserActivityDTO.getRequesturl());
			pr.setString(2, appUserActivityDTO.getCurrentactivity());
			pr.setString(3, appUserActivityDTO.getApplicationid());
			// The DTO's Date is turned into a SQL Timestamp from its millisecond value.
			pr.setTimestamp(4, new Timestamp(appUserActivityDTO.getLogintime().getTime()));
			pr.setLong(5, appUserActivityDTO.getId().getUserid());
			pr.setString(6, appUserActivityDTO.getId().getRemoteuseraddress());
			// The row is keyed by user id plus remote address, so the update runs first and updatedRows
			// holds the number of rows changed.
			updatedRows = pr.executeUpdate();
		} finally {
			// Closing in finally releases the statement even when the update throws; the exception
			// still propagates and the insert is not reached.
			pr.close();
		}

		// no existing row for this user and address: insert one
		if(updatedRows==0){
			// Same values as the update, with the two key columns first to match the column list.
			sql = "INSERT INTO APP_USER_ACTIVITY (USERID , REMOTEUSERADDRESS , REQUESTURL ,CURRENTACTIVITY ,APPLICATIONID ,LOGINTIME) VALUES(?,?,?,?,?,?)";
			pr = getSession().connection().prepareStatement(sql);
			try {
				pr.setLong(1, appUserActivityDTO.getId().getUserid());
				pr.setString(2, appUserActivityDTO.getId().getRemoteuseraddress());
				pr.setString(3, appUserActivityDTO.getRequesturl());
				pr.setString(4, appUserActivityDTO.getCurrentactivity());
				pr.setString(5, appUserActivityDTO.getApplicationid());
				pr.setTimestamp(6, new Timestamp(appUserActivityDTO.getLogintime().getTime()));
				pr.executeUpdate();
			} finally {
				pr.close();
			}
					
		}	
		
	}
	
	/**
	 * Copies map entries to columns through fixed keys: actionName, activityName, componentName,
	 * contentType, urlText and contentVal. status is always A, createdBy is fixed at 1 and
	 * createdOn is the current time.
	 */
	public void saveHelpdeskElements(Map elementsMap){
		
		this.getSession().createSQLQuery(
				"insert into halos_helpdesk_helpdeskconfiguration "+
				"(action, activity, componentId, contentType, url, textId," +
				"status, createdOn,createdBy)"+
				"values " +
				"(:action,:activity,:componentId,:contentType,:url,:textId,:status,:createdOn,:createdBy)")
				.setParameter("action", elementsMap.get("actionName"))
				.setParameter("activity", elementsMap.get("activityName"))
				.setParameter("componentId", elementsMap.get("componentName"))
				.setParameter("contentType", elementsMap.get("contentType"))
				.setParameter("url",elementsMap.get("urlText") )
				.setParameter("textId", elementsMap.get("contentVal"))
				.setParameter("status", "A")
				.setParameter("createdOn", new Date())
				.setParameter("createdBy", 1L)
				.executeUpdate();
	}
	
	public Boolean checkAlreadyExistAction(String actionName,String componentname){
		boolean flag = false;
		// Counts active helpdesk rows with this action and component; a count of 2 gives false and
		// a count of 0 gives true.
		BigInteger count = (BigInteger)this.getSession().createSQLQuery("select count(*) from halos_helpdesk_helpdeskconfiguration h where h.status='A' and h.action = :action and h.componentId = :componentId")
		.setParameter("action", actionName)
		.setParameter("componentId", componentname)
		.uniqueResult();
		
		if(count.intValue() > 0){
			flag = false;
		}else{
			flag = true;
		}
		return flag;
	}
	
	/**
	 * Finds the description id for this exact text, inserting a description row first when none
	 * exists, and returns that id either way.
	 */
	public Long saveHelpdeskElements(String urlText) {
		long descId = 0;
		
		BigInteger count = (BigInteger)this.getSession().createSQLQuery("select h.descid from f_int_descmaster h where h.description = :desc group by h.descid desc")
		.setParameter("desc", urlText)
		.uniqueResult();
		
		// null means no description row has this exact text.
		if(count == null){
			// New rows use language id 1, key HelpDesk and version 1; descid is not supplied, so
			// the id is read back by the same description query.
			this.getSession().createSQLQuery("insert into f_int_descmaster (langid,description,desckey,langversion)values (:langId,:desc,:descKey,:version)")
			.setParameter("langId", 1L)
			.setParameter("descKey","HelpDesk")
			.setParameter("version", "1")
			.setParameter("desc", urlText)
			.executeUpdate();
			
			count = (BigInteger)this.getSession().createSQLQuery("select h.descid from f_int_descmaster h where h.description = :desc group by h.descid desc")
			.setParameter("desc", urlText)
			.uniqueResult();
			
			descId = count.longValue();
		}
		else{
			descId = count.longValue();
		}
		return descId;
	}

	public Boolean checkSubMenuExists(Map map) {
		boolean flag = false;
		// Same counting pattern as checkAlreadyExistAction, over submenu rows matched by action
		// and url: true only when no active row matches.
		BigInteger count = (BigInteger)this.getSession().createSQLQuery("select count(*) from halos_common_submenu h where h.status='A' and h.action = :action and h.url = :url")
		.setParameter("action", map.get("actionName"))
		.setParameter("url", map.get("url"))
		.uniqueResult();
		
		if(count.intValue() > 0){
			flag = false;
		}else{
			flag = true;
		}
		return flag;
	}

	public void saveSubMenuElements(Map map) {
		
		// Map keys actionName, url, descId, description, nameSpace, menuId and function fill the
		// columns, with descId going into menuName; status is A, createdBy is fixed at 1 and
		// createdOn is the current time.
		this.getSession().createSQLQuery(
				"insert into halos_common_submenu "+
				"(action, url, menuName, status, createdOn,createdBy,menuDescription,nameSpace,menuId,function)"+
				"values " +
				"(:action,:url,:menuName,:status,:createdOn,:createdBy,:description,:nameSpace,:menuId,:functionName)")
				.setParameter("action", map.get("actionName"))
				.setParameter("url",map.get("url") )
				.setParameter("menuName", map.get("descId"))
				.setParameter("description", map.get("description"))
				.setParameter("status", "A")
				.setParameter("createdOn", new Date())
				.setParameter("createdBy", 1L)
				.setParameter("nameSpace", map.get("nameSpace"))
				.setParameter("menuId", map.get("menuId"))
				.setParameter("functionName", map.get("function"))
				.executeUpdate();
	}

}
