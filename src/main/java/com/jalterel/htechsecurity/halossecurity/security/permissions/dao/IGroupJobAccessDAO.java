package com.jalterel.htechsecurity.halossecurity.security.permissions.dao;

import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.GroupJobAccess;

import java.util.List;

/**
 * Data access for GroupJobAccess records. updateGroupJobAccess takes a group id instead of an
 * entity, so it acts on a group's records rather than on one instance.
 */
public interface IGroupJobAccessDAO {

	//persist the transient instance
	public Long persist(GroupJobAccess transientInstance);

	//update the transient instance
	public void update(GroupJobAccess transientInstance);

	//delete the transient instance
	public void delete(GroupJobAccess transientInstance);

	//find GroupJobAccess details by Id
	public GroupJobAccess findById(long groupJobAccessId);	

	//for GroupJobAccess list count
	public int getGroupJobAccessDetailsCount(Object searchKey);

	//for GroupJobAccess details list
	public List getGroupJobAccessDetails(int startIndex, int endIndex, Object searchKey);

	//used for getting all job access details
	public List getAllJobsAccessList();

	//for updating group job access details
	public void updateGroupJobAccess(Long groupId);



}
