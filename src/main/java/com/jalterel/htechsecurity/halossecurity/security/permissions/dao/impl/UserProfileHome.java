/*
 * Creates, updates, deletes and looks up UserProfile entities, and serves paged searches over a
 * user's active profiles within one organization. Each method prints a RuntimeException and then
 * rethrows it, so callers still see the failure. getUserProfileInfoCount and getUserProfileInfo
 * apply the same filters: status 'A', the map's organizationId and, when present, searchUserId.
 * That lets a caller pair the total count with one page of rows. Both search methods cast
 * searchObj to HashMap, so any other type fails with ClassCastException.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IUserProfileDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserProfile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

public class UserProfileHome extends HalfBaseDAO implements IUserProfileDAO {

    /**
     * save returns the generated identifier, which is cast to Long, so the entity's id must be
     * mapped as a Long.
     */
    public Long persist(UserProfile transientInstance) {
        try {
            Long insertedId = (Long) super.save(transientInstance);
            return insertedId;
        } catch (RuntimeException re) {
            re.printStackTrace();
            throw re;
        }
    }

    public void update(UserProfile transientInstance) {
        try {
            this.getSession().update(transientInstance);
        } catch (RuntimeException re) {
            re.printStackTrace();
            throw re;
        }
    }

    public void delete(UserProfile transientInstance) {
        try {
            this.getSession().delete(transientInstance);
        } catch (RuntimeException re) {
            re.printStackTrace();
            throw re;
        }
    }

    /**
     * Session.get returns null when no row has this id, rather than throwing.
     */
    public UserProfile findById(long userProfileId) {
        try {
            UserProfile instance = (UserProfile) getSession().get("com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserProfile", userProfileId);
            return instance;
        } catch (RuntimeException re) {
            re.printStackTrace();
            throw re;
        }
    }

     /**
      * Counts by loading every matching entity and taking the list size. The cost grows with the
      * number of matching profiles.
      */
     public int getUserProfileInfoCount(Object searchObj) {
        try {
            Map map = (HashMap) searchObj;
            String conditions = "";

            if (map.get("searchUserId") != null)
                conditions += " and up.userId = :userId";

            List<?> results = null;
            // searchUserId adds a third equality restriction. Otherwise only status and
            // organization filter the rows.
            if (map.get("searchUserId") != null)            {
                Criteria crit = this.getSession().createCriteria(UserProfile.class);
                Criterion statusCriterion = Restrictions.eq("status", "A");
                crit.add(statusCriterion);

                Criterion orgIdCriterion = Restrictions.eq("organizationId", map.get("organizationId"));
                crit.add(orgIdCriterion);

                Criterion userIdCriterion = Restrictions.eq("userId", map.get("searchUserId"));
                crit.add(userIdCriterion);
                
                results = crit.list();
            }
            else            {
                Criteria crit = this.getSession().createCriteria(UserProfile.class);
                Criterion statusCriterion = Restrictions.eq("status", "A");
                crit.add(statusCriterion);

                Criterion orgIdCriterion = Restrictions.eq("organizationId", map.get("organizationId"));
                crit.add(orgIdCriterion);
                
                results = crit.list();
            }
            return results.size();
        } catch (RuntimeException re) {
            re.printStackTrace();
            throw re;
        }
    }

    /**
     * Returns Object[] rows of userProfileId, userId, userDateFormat and userThemes. startIndex is
     * inclusive and endIndex exclusive: start 20 and end 30 skip 20 rows and return at most 10.
     */
    public List<?> getUserProfileInfo(int startIndex, int endIndex, Object searchObj) {
        try {
            Map map = (HashMap) searchObj;
            String conditions = "";

            if (map.get("searchUserId") != null)
                conditions += " and up.userId = :userId";

            List<?> valueList = null;
            // Only this query has the userId clause appended, so only it binds the userId
            // parameter.
            if (map.get("searchUserId") != null)
            {
                valueList = this.getSession().createQuery("select up.userProfileId, up.userId, up.userDateFormat, " +
                        				"up.userThemes from UserProfile up where up.status = 'A' and " +
                        				"up.organizationId = :organizationId " + conditions)
                                            .setParameter("organizationId", map.get("organizationId"))
                                            .setParameter("userId", map.get("searchUserId"))
                                            .setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
            }
            else
            {
                valueList = this.getSession().createQuery("select up.userProfileId, up.userId, up.userDateFormat, " +
                        				"up.userThemes from UserProfile up where up.status = 'A' and " +
                        				"up.organizationId = :organizationId")
                                            .setParameter("organizationId", map.get("organizationId"))
                                            .setFirstResult(startIndex).setMaxResults(endIndex - startIndex).list();
            }
            return valueList;
        } catch (RuntimeException re) {
            re.printStackTrace();
            throw re;
        }
    }
}
