package com.jalterel.half.i18n.api;

/**
 * IDate Converter Interface Defined
 * to serve the user who has to convert the Greg date format to Hijri to Greg
 */
public interface IDateConverter {
	
	/**
	 * This method  is to Convert Date To Hijri
	 * @param String GregDate
	 * @return String
	 */
	public String convertToHijiri(String GregDate);
	
	/**
	 * This method  is to Convert Date to Greg
	 * @param String HijrDate
	 * @return String
	 */
	public String convertToGreg(String HijrDate);


}
