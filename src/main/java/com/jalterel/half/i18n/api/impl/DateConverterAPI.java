/*
 * Hands Hijri and Gregorian date string conversion to the static methods of DateConverter. Any
 * exception is printed and rethrown as a HalfSystemException.
 */
package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.api.IDateConverter;
import com.jalterel.half.i18n.dateconverter.DateConverter;

/**
 *
 * DateConverterAPI is the Implementation of Date Converter Interface
 *
 */
public class DateConverterAPI implements IDateConverter {
	
	@Override
	public String convertToGreg(String hijDate)
	{
		// The initial value is never returned on failure, because the catch always throws.
		String gregorianDate= "";
		try
		{
			gregorianDate = DateConverter.to_Greg(hijDate);
		}catch(Exception e)
		{
			e.printStackTrace();
			throw new HalfSystemException(e);
		}
		return gregorianDate;
	}

	@Override
	public String convertToHijiri(String gregDate)
	{
		String hijriDate= "";
		try
		{
			hijriDate = DateConverter.to_Hijri(gregDate);
		}catch(Exception e)
		{
			e.printStackTrace();
			throw new HalfSystemException(e);
		}
		return hijriDate;
	}
}
