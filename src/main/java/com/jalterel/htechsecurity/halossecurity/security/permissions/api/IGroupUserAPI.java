package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupUser;

import java.util.List;
import java.util.Map;

/**
 * The user-name lookups take a raw Map, so its key and value types are not checked at compile
 * time.
 */
public interface IGroupUserAPI { 
	
	// add new Group user  in our database
	public Long persist(GroupUser groupUserAssociationTO);
	// update  Group user in our database
    public void update(GroupUser groupUserAssociationTO);
	// delete Group user  name from our database
	public void delete(GroupUser groupUserAssociationTO);
	// get Config Group user based on Group user id
	public GroupUser findById(long id);
    // get Config Group user  count from the data base
	public int getGroupUserDetailsCount(Object groupUserAssociationTO);
    // get Config Group user  List from the data base
	public List getGroupUserDetails(int startIndex,int results,Object groupUserAssociationTO);
	//for get All Allocated user names list 
	public List getAllocatedUserNamesList(Map jobAccessRights);
	//used in job Panel
		public List getAllocatedUserNamesDTO(Map userAccessRights);
		/**
		 * Same Map argument as getAllocatedUserNamesDTO.
		 */
		public List getAllUserNamesDTO(Map userAccessRights);
	}
