/*
 * Comparator that orders objects by one named property, read through its getter by reflection.
 * Strings compare trimmed and case-insensitively, and Long fields compare numerically. Any other
 * field type, or any exception, counts as equal.
 */
package com.jalterel.half.i18n.util;

import java.util.Comparator;

public class SortDTOList implements Comparator
{
	String fieldName = null;

	/**
	 * constructor
	 * 
	 * @param fieldName
	 */
	public SortDTOList(String fieldName)
	{
		this.fieldName = fieldName;
	}

	/**
	 * fn to implement compare of super class
	 * 
	 * @param obj1
	 * @param obj2
	 * @return int
	 */
	public int compare(Object obj1, Object obj2)
	{
		Object objTmp1, objTmp2;
		Class classField;
		int retVal = 0;

		try
		{
			// Builds the getter name by upper-casing the first letter, so "amount" gives
			// "getAmount".
			String methodName = "get"
					+ fieldName.replaceFirst(fieldName.substring(0, 1), fieldName.substring(0, 1)
							.toUpperCase());
			objTmp1 = obj1.getClass().getMethod(methodName, (Class[]) null).invoke(obj1,
					(Object[]) null);
			objTmp2 = obj2.getClass().getMethod(methodName, (Class[]) null).invoke(obj2,
					(Object[]) null);
			// The type comes from a field declared directly on obj1's class, so an inherited field
			// throws NoSuchFieldException and the result is 0.
			classField = obj1.getClass().getDeclaredField(fieldName).getType();
			if (classField.equals(Class.forName("java.lang.String")))
			{
				retVal = objTmp1.toString().trim().toLowerCase().compareTo(
						objTmp2.toString().trim().toLowerCase());
			}
			else if (classField.equals(Class.forName("java.lang.Long")))
			{
				if (Long.parseLong(objTmp1.toString()) == Long.parseLong(objTmp2.toString()))
				{
					retVal = 0;
				}
				else if (Long.parseLong(objTmp1.toString()) <= Long.parseLong(objTmp2.toString()))
				{
					retVal = -1;
				}
				else
				{
					retVal = 1;
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return retVal;
	}
}
