/*
 * Maps the decimal digits 0 to 9 to characters offset by 1632, so 3 becomes char 1635.
 */
package com.jalterel.half.i18n.number;

import java.util.HashMap;

public class ArabicNumberMap extends CountryNumbers
{

	public ArabicNumberMap()
	{
		super();

	}

	/**
	 * The table is static, so each setNumber call rebuilds the one table shared by all instances.
	 */
	public static HashMap digits = new HashMap();

	/**
	 * Maps the digits 0 to 9 to the Arabic-Indic digits.
	 */
	public void setNumber()
	{
		digits = new HashMap();

		for (char i = 0; i <= 9; i++)
		{
			digits.put(new Integer(i), new Character((char) (i + 1632)));
		}

	}

	public char getNumber(int number)
	{
		// A number outside 0 to 9 has no entry, and unboxing the missing value throws
		// NullPointerException.
		return (Character) digits.get(new Integer(number));
	}

}
