/*
 * Declares list-value operations over ListValuesDTO: a paged, filtered and sorted listing per list
 * id, an unpaged listing, detail lookup, and add, edit and delete that each return a long. It also
 * declares counts with and without a list id, rank and description helpers, and an existence
 * check.
 */
package com.jalterel.half.i18n.business;

import com.jalterel.half.i18n.dto.ListValuesDTO;

import java.util.ArrayList;
import java.util.List;

public interface IListValuesBL  {
	/**
	 * The page is given as begin and size, not as a start and end index, and filterDataList is a
	 * raw ArrayList.
	 */
	public List<ListValuesDTO> getLOVValues(int begin, int size, long listId, String sortKey, ArrayList filterDataList, String sortField, String sortOrder);
	public ListValuesDTO getLOVValueDetails(long listValueId);
	public long addLOVValue(ListValuesDTO dto);
        public long editLOVValue(ListValuesDTO dto);
	public long deleteLOVValue(ListValuesDTO dto);
	public int countLOVValues(String filterData,String filterField);
        public int countLOVValuesByListId(long listId,String filterData,String filterField);
        public List<ListValuesDTO> getLOVValues(long listId);
        public List getLOVDescriptions(long listId,long languageId);
        public long getPreviousRankValue(long rankId);
        /**
         * Takes a value name, list id and value code and reports existence as a String.
         */
        public String isvalueExists(String valueName,long listId,String valueCode);
        public String getSelectedListValueDescription(long languageId);
        public String getDescription(long serialno,String language);
}
