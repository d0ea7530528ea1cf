/*
 * Reads a user's active permissions, identity and menu entries from the security tables through
 * the Hibernate session that HalfBaseDAO supplies. Every query keeps only rows with status 'A', so
 * an inactive user, group, job, action or menu drops out of the results. The permission and menu
 * lookups take a numeric user id, which getUserId or getSessionUser can resolve from a user name.
 */
package com.jalterel.htechsecurity.halossecurity.security.permissions.dao.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.dao.IUserPermissionsDAO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class UserPermissionsHome extends HalfBaseDAO implements IUserPermissionsDAO {

    /**
     * Returns one Object[] row per granted action, holding the activity code and the action code.
     * A row appears only if the whole chain user, group membership, group job, job work, action
     * and activity is active and the group job has active access to the action's category. Any
     * failure is printed and null is returned.
     */
    public List getUserPermissionsList(Long loginUserId) {
        List permissionsList = null;
        try {
            //This query is for get User permissions
            permissionsList = getSession().createSQLQuery("select acty.code, act.actionCode from h_sec_activity acty, h_sec_action act, " +
                    "h_sec_jobworks jw, h_sec_groupjob gj, h_sec_groupuser gu, h_sec_user u, " +
                    "h_sec_groupjobaccess gja where acty.status = 'A' and act.status = 'A'  and act.activityId = acty.activityId and " +
                    "act.actionId = jw.actionId and jw.status = 'A' and jw.jobId = gj.jobId and gj.status = 'A' and " +
                    "gj.groupId = gu.groupId and gu.status = 'A' and gu.userId = u.userId and u.status = 'A' and " +
                    "act.actionCategoryId = gja.actionCategoryId and gja.status = 'A' and gja.groupJobId = gj.groupJobId " +
                    "and u.userId = :userId").setParameter("userId", loginUserId).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return permissionsList;
    }

    /**
     * A non-null request overrides the userName argument with the container's remote user.
     * uniqueResult gives null when no active user matches and throws if several do.
     */
    public User getSessionUser(HttpServletRequest req, String userName) {
        if (req != null) {
            userName = req.getRemoteUser();
        }
        User userDTO = (User) getSession().createQuery("select user from User user where user.userName = :userName " +
                "and user.status = 'A'").setParameter("userName", userName).uniqueResult();
        return userDTO;
    }

    /**
     * Same lookup as getSessionUser, but it returns only the id and takes the name directly.
     */
    public Long getUserId(String userName) {
        Long userId = (Long) getSession().createQuery("select user.userId from User user where user.userName = :userName " +
                "and user.status = 'A'").setParameter("userName", userName).uniqueResult();
        return userId;
    }

    /**
     * Builds one flat list: first the top-level menus reachable through the user's active groups,
     * then their direct children.
     */
    public List getUserMenuPermissions(Long loginUserId) {
        List permissionsMenuList = null;
        try {
            //This query is for get user menu
            permissionsMenuList = getSession().createSQLQuery("select m.menuUrl, m.menuName, m.hasSubMenu," +
                    " m.menuParentId, m.menuId,m.menuUnder from h_sec_menu m, h_sec_groupmenu gm, h_sec_groupuser gu, " +
                    "h_sec_user u where m.status = 'A' and m.menuId = gm.menuId and m.menuNameAr = :menuNameAr and gm.status = 'A' and " +
                    "gm.groupId = gu.groupId and gu.status = 'A' and gu.userId = u.userId and u.status = 'A' and " +
                    "u.userId = :userId group by m.menuId")
                    .setParameter("menuNameAr", "MAIN_MENU")
                    .setParameter("userId", loginUserId).list();

            //This query is for get user sub menu
            List<Long> menuIds = new ArrayList<Long>();
            // Main-menu rows have six columns and index 4 is menuId. Concatenating with "" lets
            // any numeric type the driver returns be parsed as a Long.
            for (Object[] obj : (List<Object[]>) permissionsMenuList) {
                menuIds.add(Long.parseLong(obj[4] + ""));
            }
            // An empty IN list would make invalid SQL. With id 0 added, a user with no main menus
            // gets sub menus only if some active menu has parent 0.
            if (menuIds.isEmpty()) {
                menuIds.add(Long.valueOf("0"));
            }
            // Sub-menu rows carry five columns, with no menuUnder, so callers see rows of two
            // lengths in the result.
            List permissionsSubMenuList = getSession().createSQLQuery("select m.menuUrl, m.menuName, m.hasSubMenu," +
                    " m.menuParentId, m.menuId from h_sec_menu m where m.status = 'A' and" +
                    " m.menuParentId in (:menuIdList) group by m.menuId").setParameterList("menuIdList", menuIds).list();
            // Appends to the list Hibernate returned, so the main-menu rows come first.
            permissionsMenuList.addAll(permissionsSubMenuList);
            return permissionsMenuList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception. It is null if the first query failed, or main menus
        // without sub menus if the second one failed.
        return permissionsMenuList;
    }
}
