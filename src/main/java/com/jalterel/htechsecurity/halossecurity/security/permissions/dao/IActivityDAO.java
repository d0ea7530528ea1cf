package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Activity;

import java.util.List;
import java.util.Map;

/**
 * Data access for Activity records and the actions allocated to them through job works. The Map
 * arguments carry activityId and jobId.
 */
public interface IActivityDAO {

	//persist the transient instance	
	public Long persist(Activity transientInstance);
	
	//update the transient instance
	public void update(Activity transientInstance);

	//delete the transient instance
	public void delete(Activity transientInstance);
	
	//find activity details by id
	public Activity findById(long activityId);

	//  used for getActivity count Details
	public int getActivityDetailsCount(Object searchKey);
	
	//used for getActivityDetails list list
	public List getActivityDetails(int startIndex, int endIndex, Object searchKey);

	//used for getting list of allocated actions based on activity id and job id
    public List getAllocatedActionNamesList(Map mapKey);

    //used for getting allocated job works based on activity id and job id
    public List getAllocatedActionNamesDTO(Map mapKey);
	
	//used for getting list of actions of an activity
	public List getAllActionNamesList(Map mapKey);
	
	/**
	 * Returns [activityId, name] rows of active activities, sorted by name.
	 */
	public List<Object[]> getActivityNamesList();

    /**
     * Filters on path and name substrings. A null value, or the search box's hint text, matches
     * every activity.
     */
    public List<Object[]> getActivityNamesList(String searchURL, String searchActivity);
    
}
