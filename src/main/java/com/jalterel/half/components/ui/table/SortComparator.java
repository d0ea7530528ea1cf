/*
 * Orders list elements by a bean property named in a PagerSortDTO, for use with Collections.sort
 * in PagerSortHelper.sort. Each comparison builds a getter name from the sort key and reads it
 * from both objects by reflection. It swaps the two values for descending order, then compares
 * them by their natural order.
 */
package com.jalterel.half.components.ui.table;

import com.jalterel.half.components.ui.table.dto.PagerSortDTO;

import java.util.Comparator;
import java.util.Date;

class SortComparator implements Comparator
{

    private static final String METHOD_PREFIX = "get";
    private PagerSortDTO sortCriteria;

    public SortComparator(PagerSortDTO sortDTO)
    {

        this.sortCriteria = sortDTO;
    }

    /**
     * compares the objects and returns the sort values 
     * based on sort code
     * 
     * @param obj1, obj2
     * @return the sort value
     */
    public int compare(Object obj1, Object obj2)
    {

        String sortKey = sortCriteria.getSortKey();
        // For example, sort key "name" gives "getName"; PagerSortHelper.sort never builds this
        // comparator for a null or empty key.
        String methodName = METHOD_PREFIX + sortKey.substring(0, 1).toUpperCase() + sortKey.substring(1);
        try
        {
            Object value1 = obj1.getClass().getMethod(methodName, null).invoke(obj1, null);
            // The getter is looked up on obj1's class and invoked on obj2.
            Object value2 = obj1.getClass().getMethod(methodName, null).invoke(obj2, null);

            // Matches Pager.SORT_DESCENDING; a null order throws, and the catch below then returns
            // 0.
            if (sortCriteria.getSortOrder().equalsIgnoreCase("1"))
            {
                Object temp = value1;
                value1 = value2;
                value2 = temp;
            }
            // Only value1's type picks the branch, so a null value1 compares as equal.
            if (value1 instanceof String)
                return ((String) value1).compareTo((String) value2);
            else if (value1 instanceof Integer)
                return ((Integer) value1).compareTo((Integer) value2);
            else if (value1 instanceof Long)
                return ((Long) value1).compareTo((Long) value2);
            else if (value1 instanceof Double)
                return ((Double) value1).compareTo((Double) value2);
            else if (value1 instanceof Date)
                return ((Date) value1).compareTo((Date) value2);
            else
                return 0;
        }
        catch (Exception e)
        {
            // Any reflection or cast failure makes the pair equal, so Collections.sort, being
            // stable, keeps their original relative order.
            return 0;
        }
    }
}
