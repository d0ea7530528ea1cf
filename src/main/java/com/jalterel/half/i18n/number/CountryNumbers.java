/*
 * Picks and builds the digit mapping for a country. getCountryNumberImpl reads countrynumbers.xml
 * from this class's package and finds the country element whose id matches. It loads the class
 * named by that element's text, creates it with its no-arg constructor and fills it with
 * setNumber. An unknown country returns null, and other exceptions are printed.
 */
package com.jalterel.half.i18n.number;

import java.io.IOException;
import java.io.InputStream;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

public abstract class CountryNumbers
{

	abstract public char getNumber(int number);

	abstract public void setNumber();

	/**
	 * Looks up the implementation class for the country in countrynumbers.xml
	 * and returns an initialized instance of it.
	 * 
	 * @param countryId
	 * @return CountryNumbers
	 */
	public static CountryNumbers getCountryNumberImpl(String countryId)
	{
		SAXReader reader = new SAXReader();
		InputStream is = null;
		CountryNumbers countryNumbers = null;

		is = CountryNumbers.class.getResourceAsStream("countrynumbers.xml");

		try
		{
			Document document = reader.read(is);

			Element root = document.getRootElement();

			Node node = root.selectSingleNode("//country[@id='" + countryId + "']");

			if (node == null)
				return null;

			Class thisClass = Class.forName(node.getText());
			countryNumbers = (CountryNumbers) thisClass.newInstance();
			// setNumber must run before getNumber, which reads the table that setNumber fills.
			countryNumbers.setNumber();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// The stream is closed on every path, including the early return for an unknown
			// country.
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		return countryNumbers;

	}

}
