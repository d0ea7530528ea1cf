package com.jalterel.half.components.ui.table;

import com.jalterel.half.components.ui.table.dto.PagerSortDTO;

import java.util.List;

/**
 * List class must implement this interface to interact with the pager
 */
public interface IPager
{
	
    /**
     * sort and retrieve a list of records.
     * 
     * @param startrecord the starting record
     * @param endrecord the last record to be fetched
     * @param pgrsortdto the PagerSortDTO object containing sort criteria
     * @return List the required records in a list
     */
    List retrieveList(int startrecord, int endrecord, PagerSortDTO pgrsortdto);

    /**
     * get the count of total records
     * 
     * @return the total records in an int
     */
    int retrieveCount();
}
