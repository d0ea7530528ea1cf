/*
 * Stores and queries Group records and reads what a group is linked to, through the session
 * inherited from HalfBaseDAO. The count and paged-list methods share one criteria map and choose
 * among three filters by the same keys, so a pager calling both with one map stays consistent.
 * Other methods return id-and-name lists by group type, the job names and user labels reached
 * through GroupJob and GroupUser links, and whole active Page groups and active users as entities.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IGroupDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Group;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupHome extends HalfBaseDAO implements IGroupDAO {

	//persist the transient instance
	@Override
	public Long persist(Group transientInstance) {
		try {
            // The generated id is cast to Long, so the Group id type must be Long.
            Long insertedId=(Long) super.save(transientInstance);   
            return insertedId;
        } catch (RuntimeException re) {                              
            throw re;
        }	
	}

	// update the transient instance
	@Override
	public void update(Group transientInstance) {
		try {
	           

            getSession().update(transientInstance);
            
                   

        } catch (RuntimeException re) {
           

            throw re;
        }
	}

	//delete the transient instance
	@Override
	public void delete(Group transientInstance) {
		 try {
	           

	            getSession().delete(transientInstance);
	            
	                   

	        } catch (RuntimeException re) {
	           

	            throw re;
	        }
		
	}

	@Override
	public Group findById(long groupId) {
		  try {
	      	   // Returns null when no group has that id, as Session.get does, so callers must
	      	   // check the result.
	      	   Group instance = (Group) getSession()
	                 .get("com.jalterel.htechsecurity.halossecurity.security.permissions.entity.Group", groupId);
	         return instance;
	     } catch (RuntimeException re) {
	         
	         throw re;
	     	}
		}

	//for group list count for grouppage
	@Override
	public int getGroupDetailsCount(Object searchKey) {
		 try {
			 Map map = (HashMap)searchKey;
			 Long count = null;
				
			// Branches are checked in order: groupType with searchURL filters by type and by a
			// group name containing the searchURL text; groupType alone filters by type; anything
			// else, including a null map or searchURL without groupType, counts every active
			// group. For example groupType Page and searchURL adm count active Page groups whose
			// name contains adm.
			if(map != null && map.get("groupType") != null && map.get("searchURL") != null)
			 count = (Long) getSession()
					   .createQuery(
					   "select count(*) from Group g where g.status = 'A' and g.groupType = :groupType and g.groupName like :searchGroupName")
					   .setParameter("groupType",map.get("groupType")).setParameter("searchGroupName",new StringBuilder().append("%").append(map.get("searchURL")).append("%").toString())
					   .uniqueResult(); 
			else if(map != null && map.get("groupType") != null)
			 count = (Long) getSession()
					   .createQuery(
					   "select count(*) from Group g where g.status = 'A' and g.groupType = :groupType")
					   .setParameter("groupType",map.get("groupType"))
					   .uniqueResult(); 
			else
				count = (Long) getSession()
				   .createQuery(
				   "select count(*) from Group g where g.status = 'A' ")
				   .uniqueResult(); 
			 return count.intValue();
	        } catch (RuntimeException re) 
	        {
	            throw re;
	        }
	}

	//for groupdetails list for group page
	@Override
	public List getGroupDetails(int startIndex, int endIndex, Object searchKey) {
		   try {
				Map map = (HashMap)searchKey;
				List valueList =null;
				
				// Uses the same three branches as getGroupDetailsCount. The two typed branches
				// sort by group name, while the last returns active groups in database order.
				// Binding a parameter after setFirstResult works because each call returns the
				// same query object.
				if(map != null && map.get("groupType") != null && map.get("searchURL") != null)
					valueList = getSession()
					.createQuery("select g from Group g where g.status = 'A' and g.groupType = :groupType and g.groupName like :searchGroupName order by g.groupName asc").setParameter("groupType",map.get("groupType")).
					setFirstResult(startIndex).setMaxResults(endIndex-startIndex).setParameter("searchGroupName","%"+map.get("searchURL")+"%").list();
				else if(map != null && map.get("groupType") != null)
					valueList = getSession()
					.createQuery("select g from Group g where g.status = 'A' and g.groupType = :groupType order by g.groupName asc").setParameter("groupType",map.get("groupType")).
					setFirstResult(startIndex).setMaxResults(endIndex-startIndex).list();
				else
					valueList = getSession().createQuery("select g from Group g where g.status = 'A' ").setFirstResult(startIndex).setMaxResults(endIndex-startIndex).list();
				return valueList;
			} catch (RuntimeException re) {
				throw re;
			}
	}

	//for group details list
	@Override
	public List getAllGroupDetails() {
			// Only active Page groups are listed as id and name pairs; with a single type,
			// ordering by group type leaves the list sorted by name.
			List valueList = getSession().createQuery("select g.groupId, g.groupName from Group g where g.status = 'A' and g.groupType = 'Page' order by g.groupType asc, g.groupName asc").list();
			return valueList;
	}
	
	//for Group list 
	@Override
	public List<Object[]> getAllGroupDetails(String groupType) {
			// Gives the same id and name pairs for the type passed in; a null type matches no
			// rows, since an equality test against null is never true.
			List valueList = getSession().createQuery("select g.groupId, g.groupName from Group g where g.status = 'A' and g.groupType = :groupType order by g.groupType asc, g.groupName asc").setParameter("groupType", groupType).list();
			
			return valueList;
	}

	@Override
	public List<Object[]> getpermittedJobs(Long groupId) {
	
			// Follows group to GroupJob to Job, keeping only rows where all three are active, and
			// selects only the job name, so a group with no active jobs yields an empty list.
			List valueList = getSession().createQuery("select j.jobName from GroupJob gj,Group g,Job j where g.groupId =:groupId and g.groupId = gj.groupId and gj.jobId = j.jobId and j.status = 'A' and gj.status='A' and g.status='A'")
					.setParameter("groupId", groupId).list();
			
			return valueList;
		
	}

	@Override
	public List<Object[]> getAllUsers(Long groupId) {
	
		
		// Each row is a label and a status. The label joins user name and contact id with a
		// hyphen, so a user with contact id 42 appears as the name followed by -42. The status
		// column is always A because of the filter.
		List valueList = getSession()
				.createQuery("select concat(usr.name,'-',usr.contactId),usr.status from User usr,GroupUser gu,Group g where g.groupId =:groupId"+
								" and g.groupId = gu.groupId and gu.userId = usr.userId and g.status= 'A' and usr.status ='A' and gu.status='A'")
								.setParameter("groupId", groupId)
								.list();
		
		return valueList;
	}
	@Override
	public List<Group> getAllGroupDetailsForTree() {
		
		// Returns whole active Page group entities with no ordering.
		List<Group> result=getSession().createQuery("SELECT g from Group g where g.status='A'"
				+ " and g.groupType='Page' and g.groupType!=null").list();
		  return result;
	}

	@Override
	public List<User> getAllUsers() {
		
		// Returns every active User entity, whatever group it belongs to.
		List<User>result=getSession().createQuery("SELECT usr from User usr where usr.status='A' ").list();
		return result;
	}
	 
	 
}
