/*
 * Fetches the date converter bean after the test server has started and converts yyyy-MM-dd dates
 * in both directions. It checks that each pair converts back to where it began, and that a
 * Gregorian date before the first reference row throws HalfSystemException.
 */
package com.jalterel.half.i18n;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.i18n.api.IDateConverter;

/**
 * Hijri and Gregorian dates through the api_halfi18n.dateconverter bean, on the seeded
 * reference rows: 1 Muharram 1441 to 1452 (Umm al-Qura), e.g. 1446-01-01 = 2024-07-07.
 */
public class DateConversionTest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	private static IDateConverter converter() {
		return (IDateConverter) HalfBeanFactory.getBean("api_halfi18n.dateconverter");
	}

	@Test
	public void datesAreConvertedBothWays() {
		IDateConverter converter = converter();
		// 10 July 2024 is three days after 2024-07-07, which opens 1446, so it falls on day 4 of
		// the first month.
		assertEquals("1446-01-04", converter.convertToHijiri("2024-07-10"));
		assertEquals("1446-09-01", converter.convertToHijiri("2025-03-01"));
		assertEquals("2024-07-10", converter.convertToGreg("1446-01-04"));
		assertEquals("2025-03-01", converter.convertToGreg("1446-09-01"));
	}

	@Test(expected = HalfSystemException.class)
	public void dateBeforeEveryReferenceRowThrows() {
		// 2010 lies before 1441, the earliest seeded year, so no reference row can anchor the
		// conversion.
		converter().convertToHijiri("2010-01-01");
	}
}
