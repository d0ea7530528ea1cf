package com.jalterel.half.i18n.dateconverter;

import com.jalterel.half.core.factory.DAOFactory;
import com.jalterel.half.i18n.dao.ICountryDAO;
import com.jalterel.half.i18n.dao.IGregHijBaseDAO;
import com.jalterel.half.i18n.dto.GregHijBaseIdDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Converts dates between Gregorian and Hijri. Each conversion counts days from a reference pair of
 * dates returned by the greghijbase DAO.
 */
public class DateConverter {

	public static final SimpleDateFormat MONTH_START_FORMAT = new SimpleDateFormat("MM/dd/yyyy");
	public static final SimpleDateFormat DAY_START_FORMAT = new SimpleDateFormat("dd/MM/yyyy");
	public static final SimpleDateFormat YEAR_START_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * The text form of a date that the DAO compares with the date columns, the database's date
	 * format: dd-MMM-yy on Oracle (its NLS date format), yyyy-MM-dd on H2, which reads no other.
	 * It is parsed back with java.sql.Date.valueOf.
	 */
	public static final SimpleDateFormat DB_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * 
	 * @param date
	 *            - Hijri or Gregorian date of format MM/dd/yyyy
	 * @return the converted date of format MM/dd/yyyy
	 */
	public static synchronized String doConvert(String date) {
		try {
			// Reorders the date so the year comes first: 05/03/2007 becomes 2007-05-03. If parsing
			// fails, the raw input is kept and its first four characters are read as the year.
			date = YEAR_START_FORMAT.format(MONTH_START_FORMAT.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The year decides the direction. Below 1800 the date is treated as Hijri, so 1428-04-16
		// goes to to_Greg. Otherwise it is Gregorian, so 2007-05-03 goes to to_Hijri.
		int year = Integer.parseInt(date.substring(0, 4));
		if (year < 1800) // Date is Hijri
		{
			date = to_Greg(date);
		}

		else // Date is Gregorian
		{
			date = to_Hijri(date);
		}

		try {
			date = MONTH_START_FORMAT.format(YEAR_START_FORMAT.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * Takes a yyyy-MM-dd Gregorian date and returns a yyyy-MM-dd Hijri string. It counts forward
	 * from the reference pair returned by getHijriGreg.
	 */
	public static synchronized String to_Hijri(String greg) {

		try {
			greg = DB_FORMAT.format(YEAR_START_FORMAT.parse(greg));
		} catch (ParseException e) {
		}
		Date gregdate = java.sql.Date.valueOf(greg);

		IGregHijBaseDAO gregHijBaseDAO = (IGregHijBaseDAO) DAOFactory.getDAOImpl("greghijbase");
		GregHijBaseIdDTO gregHijBaseId = new GregHijBaseIdDTO();

		try {
			gregHijBaseId = gregHijBaseDAO.getHijriGreg(greg);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Date max_gregdate = gregHijBaseId.getGregDate();
		Date max_hijridate = gregHijBaseId.getHijriDate();

		String hijri = "";
		long difference = 0;
		int days = 0, hijriyear = 0, hijridateyear = 0, hijrimonth = 0, hijridatemonth = 0;
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(max_hijridate);

		difference = gregdate.getTime() - max_gregdate.getTime();
		// Milliseconds are rounded to whole days. The product 86,400,000 still fits in an int.
		days = (int) Math.round((double) difference / (1000 * 60 * 60 * 24));

		// The day count is split into 355-day years and 29.521-day months. Example: 400 days gives
		// 1 year and 45 days left, and 45 days is 1 month and 15 days.
		hijriyear = days / 355;
		hijridateyear = days % 355;

		hijrimonth = (int) (hijridateyear / 29.521);
		hijridatemonth = (int) (hijridateyear % 29.521);

		calendar.add(Calendar.MONTH, 12 * hijriyear + hijrimonth);

		calendar.add(Calendar.DATE, hijridatemonth);

		hijri = YEAR_START_FORMAT.format(calendar.getTime());
		return hijri;
	}

	/**
	 * @param hijri
	 *            - Hijri date in format of yyyy-MM-dd.
	 * @return Gregorian date of the format yyyy-MM-dd.
	 */
	public static synchronized String to_Greg(String hijri) {

		try {
			hijri = DB_FORMAT.format(YEAR_START_FORMAT.parse(hijri));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Date hijridate = java.sql.Date.valueOf(hijri);

		IGregHijBaseDAO gregHijBaseDAO = (IGregHijBaseDAO) DAOFactory.getDAOImpl("greghijbase");
		GregHijBaseIdDTO gregHijBaseId = new GregHijBaseIdDTO();

		try {
			gregHijBaseId = gregHijBaseDAO.getGregHijri(hijri);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Date max_gregdate = gregHijBaseId.getGregDate();
		Date max_hijridate = gregHijBaseId.getHijriDate();

		String greg = "";
		long difference = 0;
		int days = 0;
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(max_gregdate);
		difference = hijridate.getTime() - max_hijridate.getTime();

		days = (int) (difference / (1000 * 60 * 60 * 24));
		calendar.add(Calendar.DATE, days);

		hijri = to_Hijri(YEAR_START_FORMAT.format(calendar.getTime()));

		try {
			hijri = DB_FORMAT.format(YEAR_START_FORMAT.parse(hijri));
		} catch (ParseException e) {

			e.printStackTrace();
		}
		Date date_hijri = java.sql.Date.valueOf(hijri);

		// correct the estimate by the offset of its round-trip Hijri value
		days = (int) ((date_hijri.getTime() - hijridate.getTime()) / (1000 * 60 * 60 * 24));

		// Example: if the round trip lands 2 days after the input, the estimate moves back 2 days.
		calendar.add(Calendar.DATE, -days);

		greg = YEAR_START_FORMAT.format(calendar.getTime());

		return greg;
	}

	/**
	 * Returns the country's date format, or an empty string when countryId is empty. userId is not
	 * read.
	 */
	public static String get_ViewFormat(String userId, String countryId) {

		String dateFormat = "";

		if (!countryId.equals("")) {
			ICountryDAO countryDAO = (ICountryDAO) DAOFactory.getDAOImpl("country");
			dateFormat = countryDAO.getDateFormatByCountryId(countryId);
		}

		return dateFormat;

	}

	public static void main(String[] args) {
		DateConverter.to_Hijri("2007-05-03");
	}
}
