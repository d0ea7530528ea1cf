package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Action;

import java.util.List;

/**
 * Data access for Action records. The count and list methods take the same searchKey map, so a
 * page and its total use the same filters.
 */
public interface IActionDAO {
	    //persist the transient instance
		public Long persist(Action transientInstance);
	    
		//update the transient instance
		public void update(Action transientInstance);

		//delete the transient instance
		public void delete(Action transientInstance);
	    
		//find Details by Id
		public Action findById(long actionId); 
		
		//for action list count
		public int getActionDetailsCount(Object searchKey);

		//for action details list
		public List getActionDetails(int startIndex, int endIndex, Object searchKey);
	
}
