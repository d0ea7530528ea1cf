/*
 * Stores and queries Activity records and the actions that belong to them, through the session
 * inherited from HalfBaseDAO. Paged listing pairs a count and a list method that share one
 * criteria map and apply the same optional path filter, both joining each activity to its active
 * ActionCategory. Other lookups read the JobWorks rows that tie actions to a job within an
 * activity, list an activity's actions, and build id-and-name lists where prompt text in a search
 * field counts as no filter.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IActivityDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityHome extends HalfBaseDAO implements IActivityDAO {

	//persist the transient instance
	@Override
	public Long persist(Activity transientInstance) {
		try {
            // The generated id is cast to Long, so the Activity id type must be Long.
            Long insertedId=(Long) super.save(transientInstance);   
            return insertedId;
        } catch (RuntimeException re) {                              
            throw re;
        }	
	}

	//update the transient instance
	@Override
	public void update(Activity transientInstance) {
		try {
	           

            getSession().update(transientInstance);
            
                   

        } catch (RuntimeException re) {
           

            throw re;
        }
	}

	//delete the transient instance
	@Override
	public void delete(Activity transientInstance) {
		 try {
	           

	            getSession().delete(transientInstance);
	            
	                   

	        } catch (RuntimeException re) {
	           

	            throw re;
	        }
	}

	//find activity details by id
	@Override
	public Activity findById(long activityId) {
		 try {
      	   Activity instance = (Activity) getSession()
                  .get("com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Activity", activityId);
          return instance;
      } catch (RuntimeException re) {
          
          throw re;
      }
	}

	//  used for getActivity count Details
	@Override
	public int getActivityDetailsCount(Object searchKey) {

		 try {
			 // A null map is accepted here, since the default branch never reads it; both branches
			 // count only activities whose category is active, matching the join in
			 // getActivityDetails.
			 Map map = (HashMap)searchKey;
			 Long count = null;
				
			if(map != null && map.get("searchURL") != null)
			 count = (Long) getSession()
					   .createQuery(
					   "select count(*) from Activity a, ActionCategory ac where a.status = 'A' and ac.status = 'A' and ac.actionCategoryId = a.actionCategoryId and a.path like :searchURL")
					   .setParameter("searchURL",new StringBuilder().append("%").append(map.get("searchURL")).append("%").toString()).uniqueResult(); 
			else
				count = (Long) getSession()
				   .createQuery(
				   "select count(*) from Activity a, ActionCategory ac where a.status = 'A' and ac.status = 'A' and ac.actionCategoryId = a.actionCategoryId")
				   .uniqueResult(); 
			
			 return count.intValue();
	        } catch (RuntimeException re) 
	        {
	            throw re;
	        }
	}

	//used for getActivityDetails list list
	@Override
	public List getActivityDetails(int startIndex, int endIndex,Object searchKey) {
		 try {
				Map map = (HashMap)searchKey;
				List valueList =null;
				
				// Rows are five-column arrays of activity id, name, code, path and category
				// description. Only the unfiltered branch sorts by path; the filtered branch has
				// no order by clause. startIndex 0 and endIndex 25 return the first 25 rows.
				if(map != null && map.get("searchURL") != null)
					valueList = getSession()
					.createQuery("select a.activityId, a.name, a.code, a.path, ac.description from Activity a, ActionCategory ac where a.status = 'A' and ac.status = 'A' and ac.actionCategoryId = a.actionCategoryId and a.path like :searchURL")
					.setParameter("searchURL","%"+map.get("searchURL")+"%").setFirstResult(startIndex).setMaxResults(endIndex-startIndex).list();
				else
					valueList = getSession()
					.createQuery("select a.activityId, a.name, a.code, a.path, ac.description from Activity a, ActionCategory ac where a.status = 'A' and ac.status = 'A' and ac.actionCategoryId = a.actionCategoryId order by a.path asc")
					.setFirstResult(startIndex).setMaxResults(endIndex-startIndex).list();
				
				return valueList;
			} catch (RuntimeException re) {
				throw re;
			}
	}

	@Override
	public List getAllocatedActionNamesList(Map mapKey) {
        
        	  	
    	// mapKey must hold activityId and jobId. Each row is an id and name pair for an active
    	// action that has an active JobWorks entry for that activity and job, so actions never
    	// allocated to the job are left out.
    	List list = getSession() .createQuery("select a.actionId, a.actionName from Action a, JobWorks jw where a.status = 'A' and jw.activityId =:activityId and jw.jobId = :jobId and jw.status = 'A' and jw.actionId = a.actionId")
    								.setParameter("activityId", mapKey.get("activityId") )
    								.setParameter("jobId",mapKey.get("jobId"))
    								.list();
               
        return list; 
	}


	@Override
	public List getAllocatedActionNamesDTO(Map mapKey) {
	    
 	  	
    	// Returns the active JobWorks entities themselves for the activity and job, without
    	// joining Action, so the state of the linked action is not checked here.
    	List list = getSession() .createQuery("select jw from JobWorks jw where jw.status = 'A' and jw.activityId =:activityId and jw.jobId = :jobId")
    								.setParameter("activityId", mapKey.get("activityId") )
    								.setParameter("jobId",mapKey.get("jobId"))
    								.list();
           
         return list; 
	}

	//used for getting list of actions of an activity
	@Override
	public List getAllActionNamesList(Map mapKey) {

		List valueList = null;
	
			// Lists every active Action entity of the activity, whether or not it is allocated to
			// a job.
			valueList = getSession()
				.createQuery("select a from Action a where a.status = 'A' and a.activityId =:activityId")
				.setParameter("activityId",mapKey.get("activityId")).list();
		
		return valueList;
	}
	
	@Override
	public List<Object[]> getActivityNamesList() {
		
		// Rows are id and name pairs of all active activities, sorted by name.
		List list = getSession().createQuery("select a.activityId, a.name from Activity a where a.status = 'A' order by a.name asc").list();
		
		return list;
	}

	@Override
	public List<Object[]> getActivityNamesList(String searchURL,String searchActivity) {
		
		// A null or a field still showing its prompt text is treated as empty. An empty value
		// becomes %% in the pattern, which matches any non-null path or name, so passing null for
		// both returns the same activities as the no-argument version except those with a null
		// path or name.
		if(searchURL == null || searchURL.equals("Search URL Here"))
			searchURL = "";
		
		if(searchActivity == null || searchActivity.equals("Search Activity Here"))
			searchActivity = "";
		
		List list = getSession().createQuery("select a.activityId, a.name from Activity a where a.status = 'A' and a.path like :searchURL and a.name like :searchActivity order by a.name asc").
		setParameter("searchURL", new StringBuilder().append("%").append(searchURL).append("%").toString()).
		setParameter("searchActivity", new StringBuilder().append("%").append(searchActivity).append("%").toString()).
		list();
		
		return list;
	}
}
