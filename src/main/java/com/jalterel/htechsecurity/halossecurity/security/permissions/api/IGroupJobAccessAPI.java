package com.jalterel.htechsecurity.halossecurity.security.permissions.api;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJobAccess;

import java.util.List;

public interface IGroupJobAccessAPI {
	// add new user action attachment in our database
	public Long persist(GroupJobAccess GroupJobAccessTransientInstance);

	// update user action attachment  in our database
	public void update(GroupJobAccess GroupJobAccessTransientInstance);

	// delete user action attachment name from our database
	public void delete(GroupJobAccess GroupJobAccessPersistentInstance);

	// get  group permission job access name based on given  Id
	public GroupJobAccess findById(long Id);
	
	/**
	 * The count and list take the same untyped filter, so a page and its total should be built
	 * from the same object.
	 */
	public int getGroupJobAccessDetailsCount(Object GroupJobAccessTO);

	public List getGroupJobAccessDetails(int startIndex,int results,Object GroupJobAccessTO);

	public List getAllJobsAccessList();

	/**
	 * Takes only an id, unlike update, which takes the whole entity.
	 */
	public void updateGroupJobAccess(Long id);
	
}
