package com.jalterel.half.components.ui.table;

import com.jalterel.half.components.ui.table.dto.PagerSortDTO;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;

import java.util.Collections;
import java.util.List;

/**
 * Static helpers only, and the private constructor prevents instances.
 */
public class PagerSortHelper
{

    private PagerSortHelper()
    {

    }

    /**
     * Generates unique value for each table 
     * 
     * @param key, val
     * @return String the unique id
     */
    public static String getUniqueVal(String key, String val)
    {

        // Builds names the same way as Pager.getUniqueVal. For example, "members" with
        // REQ_SORT_KEY gives "members_req_pager_hidSORTKey".
        return key + "_" + val;
    }

    /**
     * sorts a list according to sort criteria
     * 
     * @param dataList
     *            List
     * @param sortCriteria
     *            PagerSortDTO
     * @return List
     */
    public static List sort(List dataList, PagerSortDTO sortCriteria)
    {

        // Without a sort key, the list comes back untouched.
        if (sortCriteria == null || sortCriteria.getSortKey() == null || sortCriteria.getSortKey().equals(""))
            return dataList;
        SortComparator comparator = new SortComparator(sortCriteria);
        // Sorts in place and returns the same list, so the list passed in must be modifiable.
        Collections.sort(dataList, comparator);
        return dataList;
    }

    /**
     * checks for sort criteria in request object 
     * @param request
     * @param key
     * @return PagerSortDTO the sort status details
    */
    public static PagerSortDTO getSortStatus(IHalfRequestWrapper request, String key)
    {

        PagerSortDTO sortDTO = new PagerSortDTO();
        sortDTO.setSortOrder(request.getParameter(getUniqueVal(key, Pager.REQ_SORT_ORDER)));
        sortDTO.setSortKey(request.getParameter(getUniqueVal(key, Pager.REQ_SORT_KEY)));
        // The status attribute is set only when a sort key was sent. A sort order alone does not
        // set it.
        if (sortDTO.getSortKey() != null)
            request.setAttribute(getUniqueVal(key, Pager.REQ_SORT_STATUS), sortDTO);
        return sortDTO;
    }

}
