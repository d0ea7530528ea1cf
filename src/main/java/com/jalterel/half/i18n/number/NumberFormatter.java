package com.jalterel.half.i18n.number;

/**
 * Rewrites the digits of a number string in a country's own digits.
 */
public class NumberFormatter
{

	/**
	 * method to get the number
	 * 
	 * @param userId
	 * @param countryId
	 * @param value
	 */
	public static String getNumber(String userId, String countryId, String value)
	{

		if (countryId == null || countryId.equals(""))
		{

			if (userId == null || userId.equals(""))
			{

				return value;

			}
			else
			{

				// decide on language

				return "";
			}

		}

		// An unknown country returns value unchanged.
		return convertNumber(countryId, value);

	}

	/**
	 * method to convert the number
	 * 
	 * @param countryId
	 * @param value
	 * @return number
	 */
	public static String convertNumber(String countryId, String value)
	{
		String convertedNumber = "";
		// countrynumbers.xml is read and parsed again on every call.
		CountryNumbers countryNumbers = CountryNumbers.getCountryNumberImpl(countryId);
		if (countryNumbers == null)
			return value;

		for (int i = 0; i < value.length(); i++)
		{

			// Only . space / and - pass through. Every other character must be a digit 0-9, or
			// parseInt throws. For Arabic, "12.5" becomes U+0661 U+0662 "." U+0665.
			char charValue = value.charAt(i);
			// convert character to string
			String strValue = String.valueOf(charValue);

			// Check the characters for which there is no need to convert
			if (charValue == '.' || charValue == ' ' || charValue == '/' || charValue == '-')
			{
				// no conversion
				convertedNumber = convertedNumber + charValue;
				continue;
			}

			// convert to number

			char number = countryNumbers.getNumber(Integer.parseInt(strValue));
			convertedNumber = convertedNumber + number;

		}

		return convertedNumber;

	}

	/**
	 * main
	 * 
	 * @param args
	 */
	public static void main(String args[])
	{

	}

}
