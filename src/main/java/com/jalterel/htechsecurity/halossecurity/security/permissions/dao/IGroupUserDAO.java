package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupUser;

import java.util.List;
import java.util.Map;

/**
 * Data access for GroupUser links between groups and users.
 */
public interface IGroupUserDAO {

	//persist the transient instance
	public Long persist(GroupUser transientInstance);

	//update the transient instance
	public void update(GroupUser transientInstance);

	//delete the transient instance
	public void delete(GroupUser transientInstance);

	//find groupuseraccess details by Id
	public GroupUser findById(long groupUserAccessId);	

	//for GroupUser list count
	public int getGroupUserDetailsCount(Object searchKey);

	//for GroupUser details list
	public List getGroupUserDetails(int startIndex, int endIndex, Object searchKey);

	/**
	 * The NamesList method returns name rows, and the DTO methods return objects.
	 */
	public List getAllocatedUserNamesList(Map mapKey);

	/**
	 * This returns all users. getAllocatedUserNamesDTO returns only the users allocated under the
	 * keys in the map.
	 */
	public List getAllUserNamesDTO(Map mapKey);
	
	public List getAllocatedUserNamesDTO(Map mapKey);
}
