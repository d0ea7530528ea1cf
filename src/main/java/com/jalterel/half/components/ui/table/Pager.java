package com.jalterel.half.components.ui.table;

import com.jalterel.half.components.ui.table.dto.PagerConfigDTO;
import com.jalterel.half.components.ui.table.dto.PagerGrowableListDTO;
import com.jalterel.half.components.ui.table.dto.PagerListDTO;
import com.jalterel.half.components.ui.table.dto.PagerSortDTO;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfSessionWrapper;
import com.jalterel.half.core.util.ApplicationProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves a list one page at a time. A window of pages is kept in the session for each pager key,
 * and a report mode returns many rows at once.
 */
public class Pager
{

    private IHalfRequestWrapper request;
    private IHalfSessionWrapper session;

    /**
     * Every session and request name below is prefixed with the pager key through getUniqueVal.
     */
    private static final String RESULTS_PER_PAGE_KEY = "_pagerComponent_resultsPerPage";
    private static final String CACHE_SIZE_KEY = "_pagerComponent_cacheSizeInPages";
    private static final String DEFAULT_PAGER_KEY = "defaultPager";
    private static final String RECORDS_PER_PAGE_KEY = "resultsPerPage";
    private static final String PAGES_IN_CACHE_KEY = "cacheSizeInPages";
    public static final String SES_PGR_LIST = "ses_pager_listkey";
    public static final String REQ_PGR_PAGE = "req_pager_pagenumber";
    public static final String REQ_PGR_ACTION = "req_pager_action";
    public static final String REQ_PGR_LIST = "req_pager_listkey";
    /**
     * SORT_DESCENDING must stay "1", because SortComparator reverses order only for that value.
     */
    public static final String SORT_ASCENDING = "0";
    public static final String SORT_DESCENDING = "1";
    public static final String REQ_SORT_ORDER = "req_pager_hidSORTOrder";
    public static final String REQ_SORT_KEY = "req_pager_hidSORTKey";
    public static final String REQ_SORT_STATUS = "req_pager_sortstatus";
    public static final String REQ_PGR_REPORT = "req_pager_report";
    public static final String REQ_PGR_REPORT_SIZE = "req_pager_report_size";
    public static final String REQ_PGR_REPORT_LIST = "req_pager_report_listkey";

    private PagerConfigDTO config;

    public int getRecordsPerPage()
    {

        return config.getRecordsPerPage();
    }

	/**
	 * Generates unique value for each table 
	 * 
	 * @param val
	 * @return uniqueValue
	 */
	public String getUniqueVal(String val)
	{
		// For example, pager key "members" with SES_PGR_LIST gives "members_ses_pager_listkey".
		// This keeps the cache of each pager on a page separate.
		return config.getPagerKey() + "_" + val;
	}
    
    /**
     * Constructor of Pager
     * 
     * @param request
     *            IHalfRequestWrapper
     * @param pagerKey
     *            String unique key for pager, should match with the prefix of
     *            properties defined for a pager. If key has no properties
     *            defined, it will use defaults
     */
    public Pager(IHalfRequestWrapper request, String pagerKey)
    {

        this.request = request;
        // The session is read once here, so the cache belongs to the session of the request passed
        // in.
        this.session = request.getHalfSession();
        initializeConfig(pagerKey);
    }

    /**
     * Private Constructor creating a Pager with the default pager properties
     * 
     * @param request
     *            IHalfRequestWrapper
     */
    private Pager(IHalfRequestWrapper request)
    {

        this(request, DEFAULT_PAGER_KEY);
    }

    /**
     * This method resets the cached data. It may be required for certain
     * requirements to reset cache when navigating from other pages.
     * 
     */
    public void reset()
    {

        // Only this pager's cache is dropped. The next getPage call then queries both the count
        // and the data again.
        session.removeAttribute(getUniqueVal(SES_PGR_LIST));
    }

    /**
     * Initilizes pagerConfig
     * 
     * @param pagerKey
     *            String
     */
    private void initializeConfig(String pagerKey)
    {

        config = new PagerConfigDTO();
        String key = pagerKey;
        // Falls back to the defaultPager properties only when this key has no resultsPerPage
        // value. Both properties then come from the same prefix, but pagerKey itself is kept so
        // names stay unique to this pager.
        String test = ApplicationProperty.getStringValue(pagerKey + "." + RECORDS_PER_PAGE_KEY);
        if (test == null || test.equals(""))
            key = DEFAULT_PAGER_KEY;
        // recordsPerPage must be positive, because the page arithmetic divides by it.
        config.setRecordsPerPage(ApplicationProperty.getIntValue(key + "." + RECORDS_PER_PAGE_KEY));
        config.setPagesInCache(ApplicationProperty.getIntValue(key + "." + PAGES_IN_CACHE_KEY));
        config.setPagerKey(pagerKey);
    }

    /**
     * Method specially implemented to handle growable list. This method is
     * mostly a copy of getPageData with the following difference: 1)
     * modified the cacheList to refer to the list in
     * PagerGrowableListDTO(revisedList). 2) Adjusted the size calculations to
     * deal with dynamic nature of list.
     * 
     * @param cachedData
     *            PagerListDTO
     * @param pageStartIndex
     *            int
     * @param currentPage
     *            int
     * @return PagerListDTO
     */
    public PagerListDTO getPageDataForGrowable(PagerListDTO cachedData, int pageStartIndex, int currentPage)
    {

        // With no pages in cache, the whole cached list is returned as is, removed entries
        // included.
        if (config.getPagesInCache() == 0)
            return cachedData;
        int listSize = cachedData.getDataList().size();
        // A growable list can hold more rows than the count first returned by retrieveCount, so
        // the total is raised to match.
        if (listSize > cachedData.getTotalSize())
        {
            cachedData.setTotalSize(listSize);
        }
        PagerListDTO currentPageDTO = new PagerListDTO();
        currentPageDTO.setTotalSize(cachedData.getTotalSize());
        currentPageDTO.setStartIndex(cachedData.getStartIndex());
        currentPageDTO.setEndIndex(cachedData.getEndIndex());
        ArrayList newList = new ArrayList();
        List cacheList = cachedData.getDataList();
        List revisedList = new ArrayList();
        // Entries flagged as removed are left out of revisedList, and only the remaining ones are
        // counted.
        int activeCount = 0;
        for (int i = 0; i < cacheList.size(); i++)
        {
            PagerGrowableListDTO data = (PagerGrowableListDTO) cacheList.get(i);
            if (!data.isRemoved())
            {
                activeCount++;
                revisedList.add(data);
            }
        }

        // Rounds up. For example, 26 active rows at 25 per page give 2 pages, and 0 active rows
        // give 1 page.
        int totalPages = (activeCount - 1) / config.getRecordsPerPage() + 1;
        // If removals made the current page disappear, the last remaining page is served instead.
        // For example, page 3 with 40 active rows at 25 per page becomes page 2, starting at 25.
        if (currentPage > totalPages)
        {
            currentPage = totalPages;
            pageStartIndex = (currentPage - 1) * config.getRecordsPerPage();
        }
        // Converts the absolute page start into a position inside the cached window.
        int indexOffset = pageStartIndex - cachedData.getStartIndex();
        // The loop condition only checks that the list is not empty. It stops after a full page or
        // at the last entry. pageStartIndex must fall inside revisedList, or the first get throws
        // IndexOutOfBoundsException.
        for (int i = 0; revisedList.size() > 0; i++)
        {
            newList.add(revisedList.get(indexOffset + i));
            if (i + 1 >= config.getRecordsPerPage() || indexOffset + i + 1 >= revisedList.size())
            {
                break;
            }
        }
        if (listSize > cachedData.getEndIndex())
        {
            // For example, listSize 27 at 25 per page gives an end index of 29. The returned page
            // DTO keeps the end index copied before this update.
            cachedData.setEndIndex(listSize + (listSize % config.getRecordsPerPage()));
        }
        currentPageDTO.setDataList(newList);
        currentPageDTO.setTotalPageSize(totalPages);
        currentPageDTO.setPageNumber(currentPage);
        return currentPageDTO;
    }

    /**
     * This method will check the request parameter, if it has a flag indicating
     * sort action then it will return true. On multi-pager pages, this
     * parameter flag is set to Y on click of the header link when user sorts
     * the pager list. As the pager isnt aware of the column clicked, there
     * is no logic at Pager level to make this parameter null on next request.
     * 
     * isSortAction() checks the request object for the parameter
     * "&lt;pagerKey&gt;_hidSORTAction".
     * 
     * @return boolean
     */
    protected boolean isSortAction()
    {

        // The parameter name is prefixed, for example "members_hidSORTAction". Only "Y", in any
        // case, counts as a sort action, and a missing parameter gives false.
        String sortAction = request.getParameter(getUniqueVal("hidSORTAction"));
        if (sortAction != null && sortAction.equalsIgnoreCase("Y"))
            return true;
        else
            return false;
    }

    /**
     * Method to get record set from List, based on parameters it decides
     * whether to call List class for data or serve it from cache
     * 
     * @param pagerImpl
     *            IPager, instance of list object of respective page
     * @return PagerListDTO
     */
    public PagerListDTO getPage(IPager pagerImpl)
    {

        PagerListDTO pagerList = null;
        // The report parameter is copied to a request attribute even when it is absent, in which
        // case the attribute is null.
        request.setAttribute(getUniqueVal(REQ_PGR_REPORT), request.getParameter(getUniqueVal(REQ_PGR_REPORT)));
        // Report mode starts whenever the parameter is present and not "none". It skips the
        // session cache and reads from record 0.
        if (request.getParameter(getUniqueVal(REQ_PGR_REPORT)) != null
                && !"none".equals(request.getParameter(getUniqueVal(REQ_PGR_REPORT))))
        {
            pagerList = new PagerListDTO();
            pagerList.setTotalSize(pagerImpl.retrieveCount());
            // A missing size or "0" means all records. A total of 0 gives an end index of -1.
            if (request.getParameter(getUniqueVal(REQ_PGR_REPORT_SIZE)) == null
                    || "0".equals(request.getParameter(getUniqueVal(REQ_PGR_REPORT_SIZE))))
            {
                pagerList.setEndIndex(pagerList.getTotalSize() - 1);
            }
            else
            {
                // A non-numeric size throws NumberFormatException.
                int reportSize = Integer.parseInt(request.getParameter(getUniqueVal(REQ_PGR_REPORT_SIZE)));
                // Out-of-range sizes are clamped to the total. For example, a total of 120 with
                // size 500 gives an end index of 119.
                if (reportSize <= 0 || reportSize > pagerList.getTotalSize())
                {
                    reportSize = pagerList.getTotalSize();
                }
                pagerList.setEndIndex(reportSize - 1);
            }
            pagerList.setTotalPageSize(1);
            pagerList.setPageNumber(1);
            PagerSortDTO sortDTO = PagerSortHelper.getSortStatus(request, config.getPagerKey());
            // The end index is passed as the last record to fetch, per the IPager contract.
            List fullList = pagerImpl.retrieveList(0, pagerList.getEndIndex(), sortDTO);
            pagerList.setDataList(fullList);
            // Reports go under their own request key, so a normal page under REQ_PGR_LIST is not
            // overwritten.
            request.setAttribute(getUniqueVal(REQ_PGR_REPORT_LIST), pagerList);
        }
        else
        {
            // Check for sort action, if yes, reset the cache before getting
            // the page data
            if (isSortAction())
                reset();
            // After a sort reset the session holds no list, so the request falls through to page
            // 1.
            int currentPage = 1;
            String pageIndex = request.getParameter(getUniqueVal(REQ_PGR_PAGE));

            // checking if session has cached data for current list
            pagerList = (PagerListDTO) session.getAttribute(getUniqueVal(SES_PGR_LIST));
            // if there is no usable cached data, prepare a new pagerList
            if (pagerList == null || pagerList.getDataList().isEmpty() || pageIndex == null
                    || pageIndex.trim().equals(""))
            {
                // initialize the list again
                pagerList = new PagerListDTO();

                // store the total count
                pagerList.setTotalSize(pagerImpl.retrieveCount());
                // store the newly created object in session.
                session.setAttribute(getUniqueVal(SES_PGR_LIST), pagerList);
            }
            else
            {
                // The known size also covers a cached list that has grown past the stored total.
                int knownSize = Math.max(pagerList.getTotalSize(), pagerList.getStartIndex()
                        + pagerList.getDataList().size());
                int lastPage = knownSize > 0 ? (knownSize - 1) / config.getRecordsPerPage() + 1 : 1;
                // The requested page is clamped to the range 1 to lastPage. For example, 60
                // records at 25 per page turn page 9 into page 3. A non-numeric page throws
                // NumberFormatException.
                currentPage = Math.min(Math.max(Integer.parseInt(pageIndex), 1), lastPage);
            }

            // Calculate page and cache index values
            int pageStartIndex = (currentPage - 1) * config.getRecordsPerPage();
            int pageEndIndex = (currentPage * config.getRecordsPerPage()) - 1;
            int cacheStartIndex = (currentPage - 1) * config.getRecordsPerPage();
            // For example, page 2 at 25 per page with 4 pages in cache gives a window of 25 to
            // 199.
            int cacheEndIndex = currentPage * config.getRecordsPerPage() * config.getPagesInCache() - 1;

            PagerSortDTO sortDTO = PagerSortHelper.getSortStatus(request, config.getPagerKey());
            // check if the page data is in cache, if not get for the list
            if (!isPageInCache(pagerList, pageStartIndex, pageEndIndex))
            {
                // fetch list of records that belong to cache size
                List cachedList = pagerImpl.retrieveList(cacheStartIndex, cacheEndIndex, sortDTO);
                pagerList.setDataList(cachedList);
                pagerList.setStartIndex(cacheStartIndex);
                // if more records were fetched than cacheEndIndex then extend
                // the cacheEndIndex to cover them.
                if (cacheEndIndex < cachedList.size())
                {
                    // For example, 210 rows returned at 25 per page move the end index to 220.
                    cacheEndIndex = cachedList.size() + (cachedList.size() % config.getRecordsPerPage());
                }

                pagerList.setEndIndex(cacheEndIndex);
            }
            // Growable lists take their own path so that removed entries are skipped.
            boolean isGrowable = isGrowable(pagerList.getDataList());
            if (isGrowable)
            {
                pagerList = getPageDataForGrowable(pagerList, pageStartIndex, currentPage);
            }
            else
            {
                pagerList = getPageData(pagerList, pageStartIndex, currentPage);
            }
            // Only the single-page DTO goes into the request. The session keeps the whole cached
            // window.
            request.setAttribute(getUniqueVal(REQ_PGR_LIST), pagerList);
        }

        return pagerList;
    }

    /**
     * Method to check if data for the currentPage is cached
     * 
     * @param pagerList
     *            PagerListDTO the paged list
     * @param pageStartIndex
     *            long is the starting index of the current page
     * @param pageEndIndex
     *            long the ending index of the current page
     * @return boolean, returns true if requested page is cached, else false.
     */
    public boolean isPageInCache(PagerListDTO pagerList, long pageStartIndex, long pageEndIndex)
    {

        // Both indexes are inclusive. The page counts as cached only when it lies entirely inside
        // the window.
        if (pagerList == null)
            return false;

        // check if startIndex and pagesize is within cache size
        if ((pageStartIndex < pagerList.getStartIndex()) || (pageEndIndex > pagerList.getEndIndex()))
            return false;
        else
            return true;
    }

    /**
     * Method to return records of one page
     * 
     * @param cachedData
     *            PagerListDTO is the cached PagerListDTO, pass a list of
     *            records equal to cache size and it will return only one page
     * @param pageStartIndex
     *            int is the starting index of the page (absolute index and not
     *            relative). example :if currentpage is 1 and recsperpage is 25,
     *            startIndex will be 0, if currentpage is 2 and recspage is 25,
     *            startIndex is 25
     * @param currentPage
     *            int the current page number
     * @return PagerListDTO PagerListDTO
     */

    private PagerListDTO getPageData(PagerListDTO cachedData, int pageStartIndex, int currentPage)
    {

        // if cache size is 0 return the list itself
        if (config.getPagesInCache() == 0)
            return cachedData;

        // Raises the total when the cache holds more rows than the stored count.
        int listSize = cachedData.getDataList().size();
        if (listSize > cachedData.getTotalSize())
        {
            cachedData.setTotalSize(listSize);
        }
        PagerListDTO currentPageDTO = new PagerListDTO();
        // copy the totalsize
        currentPageDTO.setTotalSize(cachedData.getTotalSize());
        currentPageDTO.setStartIndex(cachedData.getStartIndex());
        currentPageDTO.setEndIndex(cachedData.getEndIndex());
        ArrayList newList = new ArrayList();
        int indexOffset = pageStartIndex - cachedData.getStartIndex();
        List cacheList = cachedData.getDataList();
        // Rounds the page count up. For example, 51 rows at 25 per page give 3 pages.
        int totalPages = (cachedData.getTotalSize() - 1) / config.getRecordsPerPage() + 1;

        // Stops after a full page or at the end of the cache. The offset must point inside
        // cacheList, or get throws IndexOutOfBoundsException.
        for (int i = 0; cacheList.size() > 0; i++)
        {

            newList.add(cacheList.get(indexOffset + i));
            if (i + 1 >= config.getRecordsPerPage() || indexOffset + i + 1 >= cacheList.size())
            {
                break;
            }
        }
        currentPageDTO.setDataList(newList);
        currentPageDTO.setTotalPageSize(totalPages);
        currentPageDTO.setPageNumber(currentPage);
        return currentPageDTO;
    }

    /**
     * Method to check if list is growable, i.e. its first element is a
     * PagerGrowableListDTO.
     * 
     * @param dataList
     *            List
     * @return boolean
     */
    private boolean isGrowable(List dataList)
    {

        // checking if the object is instance of PagerGrowableListDTO
        if (dataList != null && dataList.size() > 0)
        {
            // Only the first element is checked. A later element of another type makes the cast in
            // the growable path throw ClassCastException.
            Object obj = dataList.get(0);
            if (obj instanceof PagerGrowableListDTO)
                return true;
        }
        return false;
    }

    /**
     * The method to return remote call free list from cache
     * 
     * @return List
     */
    public List getCachedDataList()
    {

        // Returns the cached list itself and makes no IPager call. It returns null when nothing is
        // cached.
        PagerListDTO pagerList = (PagerListDTO) session.getAttribute(getUniqueVal(SES_PGR_LIST));
        if (pagerList != null)
            return pagerList.getDataList();
        else
            return null;
    }

    /**
     * Returns all records without pagination. A cached growable list is
     * served from the cache without removed entries, otherwise the list
     * implementation is asked for all records.
     * 
     * @param pagerImpl
     *            IPager
     * @return PagerListDTO
     */
    public PagerListDTO getAllPages(IPager pagerImpl)
    {

        boolean isGrowable = false;
        PagerListDTO pagerList = (PagerListDTO) session.getAttribute(getUniqueVal(SES_PGR_LIST));
        if (pagerList != null)
            isGrowable = isGrowable(pagerList.getDataList());
        if (isGrowable)
        {
            // A growable cache is served without calling pagerImpl, minus the removed entries.
            List cacheList = pagerList.getDataList();
            List revisedList = new ArrayList();
            for (int i = 0; i < cacheList.size(); i++)
            {
                PagerGrowableListDTO data = (PagerGrowableListDTO) cacheList.get(i);
                if (!data.isRemoved())
                {
                    revisedList.add(data);
                }
            }
            pagerList = new PagerListDTO();
            pagerList.setDataList(revisedList);
            pagerList.setTotalSize(revisedList.size());
            return pagerList;
        }
        else
        {
            pagerList = new PagerListDTO();

            // store the total count
            pagerList.setTotalSize(pagerImpl.retrieveCount());

            // store the list
            pagerList.setDataList(pagerImpl.retrieveList(0, pagerList.getTotalSize(), PagerSortHelper.getSortStatus(
                    request, config.getPagerKey())));
            pagerList.setStartIndex(0);
            pagerList.setEndIndex(pagerList.getTotalSize());
            return pagerList;
        }
    }

}
