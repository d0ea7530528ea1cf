/*
 * Formats a monetary value for one country. doFormat looks up the country's currency record
 * through the DAO factory, rounds the value to that currency's decimals and renders it as symbol,
 * a space, then the amount. convertCurrency then replaces each digit with the country's own
 * numerals. getCurrency runs the two in that order, and convertCurrency relies on the single space
 * that doFormat puts after the symbol.
 */
package com.jalterel.half.i18n.currency;

import com.jalterel.half.core.factory.DAOFactory;
import com.jalterel.half.i18n.dao.ICountryDAO;
import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.number.CountryNumbers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Currency;
import java.util.StringTokenizer;

public class CurrencyFormatter {
	
	
	public static String getCurrency(String personid, String countryid, String value) {
		
		String returnCurr = "";		
		// A null or empty countryid returns null.
		if (countryid != null && !countryid.equals("")) {
			String amount = doFormat(countryid,value);
			returnCurr = convertCurrency(countryid,amount);
			return returnCurr;
		} 
		if(personid.equals("")) {
			personid.equals(null);
		}
		return null;
	}

	/**
	 * Formats the value with the currency settings of the given country,
	 * prefixed by the currency symbol.
	 */
	public static String doFormat(String countryID, String value) {
		String str = "";
		// The lookup below replaces this object. The country must exist and have a currency
		// record, because getCurrencyByCurrencyid is dereferenced directly.
		CountryDTO location = new CountryDTO();
		ICountryDAO countrydaoimpl = (ICountryDAO) DAOFactory
				.getDAOImpl("country");
		location = countrydaoimpl.findById(new Long(countryID));
		// This is the unrounded value, used when the currency has no decimals setting. A
		// non-numeric value makes the BigDecimal constructor throw NumberFormatException.
		double amount = new BigDecimal(value).doubleValue();
		if (location.getCurrencyByCurrencyid().getDecimals() != null) {
			BigDecimal bd = new BigDecimal(value);
			// HALF_DOWN rounds up only when the dropped part is above half. With decimals "2",
			// "12.345" gives 12.34 and "12.346" gives 12.35.
			bd = bd.setScale(Integer.parseInt(location
					.getCurrencyByCurrencyid().getDecimals()),
					BigDecimal.ROUND_HALF_DOWN);
			amount = bd.doubleValue();
		}
		Currency currency = null;
		if (location.getCurrencyByCurrencyid().getIsocode() != null) {
			currency = Currency.getInstance(location.getCurrencyByCurrencyid()
					.getIsocode());
		}
		if (location.getCurrencyByCurrencyid().getPositiveformat() != null
				|| location.getCurrencyByCurrencyid().getNegativeformat() != null) {
			// The pattern is positive;(negative), so negative amounts come out in parentheses,
			// which convertCurrency passes through unchanged.
			DecimalFormat format= new DecimalFormat(location.getCurrencyByCurrencyid().getPositiveformat()+";("+location.getCurrencyByCurrencyid().getNegativeformat()+")");
			if (currency != null) {
				format.setCurrency(currency);
			}
		    // The space after the symbol is the separator that convertCurrency splits on. When
		    // neither format is set, the method returns an empty string.
		    str = format.getCurrency().getSymbol() + " " + format.format(amount);
		}		
		return str;
	}
	
	/**
	 * Replaces the digits of a formatted amount with the country's own numerals.
	 */
	public static String convertCurrency(String countryid,String value) {
		
		String currencyformat = "";
		// A null lookup means the country has no numerals of its own, so the formatted text is
		// returned as is.
		CountryNumbers countrynumbers = CountryNumbers.getCountryNumberImpl(countryid);
		if (countrynumbers == null) {
			return value;
		}
		StringTokenizer strTokenizer = new StringTokenizer(value);
		// Empty input, such as the empty result of doFormat, comes back unchanged.
		if (!strTokenizer.hasMoreTokens()) {
			return value;
		}
		// The symbol is copied first, without its space, and only the next token is converted. For
		// example, "$ 1,234.50" becomes "$" followed by the mapped characters of 1,234.50.
		String symbol = strTokenizer.nextToken();
		currencyformat = currencyformat + symbol;
        value = strTokenizer.nextToken();
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			String str = String.valueOf(ch);
			// '.', ' ', ',' and the parentheses of a negative amount pass through. Any other
			// non-digit makes parseInt throw NumberFormatException.
			if (ch == '.' || ch == ' ' || ch == ',' || ch == '(' || ch == ')') {
				currencyformat = currencyformat + ch;
			} else {
				// Each digit 0-9 is replaced by the character that getNumber returns for it.
				char number = countrynumbers.getNumber(Integer.parseInt(str));
				currencyformat = currencyformat + number;
			}
		}
		return currencyformat;
	}
}
