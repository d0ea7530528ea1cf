/*
 * Stores and queries Action records through the session inherited from HalfBaseDAO. Save, update,
 * delete and load-by-id pass the entity straight to that session, and each catch block rethrows
 * unchanged, so callers see the original runtime exception. The count and paged-list methods take
 * the same criteria map and pick their query by the same key, so a pager that calls both with one
 * map gets a total and a page from the same filter.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IActionDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionHome extends HalfBaseDAO implements IActionDAO {
    //persist the transient instance
	@Override
	public Long persist(Action transientInstance) {
		  try {
	            // save hands back the generated identifier as a general serializable value; the
	            // cast means the Action id must be a Long or this throws ClassCastException.
	            Long insertedId=(Long) super.save(transientInstance);   
	            return insertedId;
	        } catch (RuntimeException re) {                              
	            throw re;
	        }	
	}

	   //update the transient instance
	@Override
	public void update(Action transientInstance)
    {
        try {
           

            getSession().update(transientInstance);
            
                   

        } catch (RuntimeException re) {
           

            throw re;
        }
    }

	//delete the transient instance
	@Override
    public void delete(Action transientInstance)
    {
        try {
           

            getSession().delete(transientInstance);
            
                   

        } catch (RuntimeException re) {
           

            throw re;
        }
    }
    
    //find action details by id
	@Override
    public Action findById( long actionId) {
       
           try {
        	   // Looks the entity up by its full class name; an id with no row yields null rather
        	   // than an exception, as Session.get does.
        	   Action instance = (Action) getSession()
                    .get("com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Action", actionId);
            return instance;
        } catch (RuntimeException re) {
            
            throw re;
        }
    }

	//for action list count
	@Override
	public int getActionDetailsCount(Object searchKey) {

		 try {
			 // The criteria object must be a HashMap or null. Without a search value the count
			 // falls through to the activity query, which still reads activityId from the map, so
			 // a map is needed there.
			 Map map = (HashMap)searchKey;
			 Long count = null;
				
			// The search value is wrapped in percent signs, so a value of 12 matches any name
			// containing 12. This branch ignores activityId and does not join ActionCategory,
			// unlike the default branch.
			if(map != null && map.get("YOUR_MAP_SEARCH_KEY") != null)
			 count = (Long) getSession()
					   .createQuery(
					   "select count(*) from Action a where a.status = 'A' and a.empName like :YOUR_ENTITY_SEARCH_KEY")
					   .setParameter("YOUR_ENTITY_SEARCH_KEY","%"+map.get("YOUR_MAP_SEARCH_KEY")+"%").uniqueResult(); 
			else
				count = (Long) getSession()
				   .createQuery(
				   "select count(*) from Action a, ActionCategory ac where a.status = 'A' and a.activityId =:activityId and ac.status = 'A' and ac.actionCategoryId = a.actionCategoryId")
				   .setParameter("activityId",map.get("activityId")).uniqueResult(); 
			
			 return count.intValue();
	        } catch (RuntimeException re) 
	        {
	            throw re;
	        }
  	}
	
	//for actions details list
	@Override
	public List getActionDetails(int startIndex, int endIndex,Object searchKey) {
	
		 try {
				Map map = (HashMap)searchKey;
				List valueList =null;

				if(map != null && map.get("YOUR_MAP_SEARCH_KEY") != null)
					valueList = getSession()
					.createQuery("select a from Action a where a.status = 'A' and a.empName like :YOUR_ENTITY_SEARCH_KEY")
					.setParameter("YOUR_ENTITY_SEARCH_KEY","%"+map.get("YOUR_MAP_SEARCH_KEY")+"%").setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
				else
					valueList = getSession()
					.createQuery("select a.actionId, a.actionCode, ac.description, a.actionType, a.activityId, a.actionName from Action a, ActionCategory ac where a.status = 'A' and a.activityId =:activityId and ac.status = 'A' and ac.actionCategoryId = a.actionCategoryId")
					.setParameter("activityId",map.get("activityId")).setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
				
				return valueList;
			} catch (RuntimeException re) {
				throw re;
			}
	}
}
