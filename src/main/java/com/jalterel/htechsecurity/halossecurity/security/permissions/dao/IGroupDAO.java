package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Group;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.List;

/**
 * Data access for groups and their links to jobs and users. Only rows with status 'A' are returned
 * by the lookups.
 */
public interface IGroupDAO {

	//persist the transient instance
	public Long persist(Group transientInstance);	
	
	//update the transient instance
	public void update(Group transientInstance);
	
	//delete the transient instance
	public void delete(Group transientInstance);
	
    //find Groupdetails by Id
	public Group findById(long groupId);  
	
	//for group list count - for group page
	public int getGroupDetailsCount(Object searchKey);
	
	//for group details list - for group page
	public List getGroupDetails(int startIndex, int endIndex, Object searchKey);
	
	//for group details list
	public List getAllGroupDetails();
	
	//for Group list - to allocate groups to a particular User
	public List<Object[]> getAllGroupDetails(String groupType);
	
	//for finding jobs given to the groups
	public List<Object[]> getpermittedJobs(Long groupId);
	
	//for getting all usernames(which is internally a combination of contact name and id) based on groupId
	public List<Object[]> getAllUsers(Long groupId);
	
    /**
     * Returns every active user, whatever their group.
     */
    public List<User> getAllUsers();

	/**
	 * Returns whole active Group entities of type 'Page', not id and name rows.
	 */
	public List<Group> getAllGroupDetailsForTree();
	
	
}
