package com.jalterel.half.core.util;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Comparator for java beans.
 * Compares the objects by the getters of the given field names, in the given sequence.
 */

public class HalfComparator implements Comparator{
	
	private String[] methodNames = null;
	
	/**
	 * Sorts in place by the given fields. The fields stay set for later compare calls.
	 */
	public void sort(List lis, String[] methodNames)
	{
		this.methodNames = methodNames;
		Collections.sort(lis,this);
	}
	
	/**
	 * Sorts first because binarySearch needs the list in the same order. Returns the match or
	 * null.
	 */
	public Object search(List lis, Object obj, String[] searchFields)
	{
		this.methodNames = searchFields;
        sort(lis,this.methodNames);
		int pos = Collections.binarySearch(lis,obj,this);
		if (pos > -1)
			return lis.get(pos);
		else
			return null;
	}
	
	public int compare(Object o1, Object o2) {
		try
		{
			Method m1 = null;
			Method m2 = null;

			int i = 0;
			for(int j = 0;j<methodNames.length;j++)
		    {
				// Field "name" maps to getter getName(). An empty or unknown field name throws.
				String strMethod = new StringBuilder("get").append(methodNames[j].substring(0,1).toUpperCase()).append(methodNames[j].substring(1,methodNames[j].length())).toString();
				m1 = o1.getClass().getMethod(strMethod);
				m2 = o2.getClass().getMethod(strMethod);
				
				// long getters compare numerically. Other getters are
				// cast to Comparable (String, int, Date, ...).
				if(m1.getReturnType().toString().equals("long")) {
					i = ((Long) m1.invoke(o1)).compareTo((Long) m2.invoke(o2));
					
					if (i!=0) return i;
				}else {
					i = ((Comparable) m1.invoke(o1)).compareTo(m2.invoke(o2));
				
					if (i!=0) return i;
				}
		    }		
			// Zero only when every field compares equal.
			return i;
		}
		catch (Exception ex)
		{
			// Any reflection or cast failure, including a null getter value, is thrown.
			throw new IllegalArgumentException(ex);
		}
		
	}
	
}
