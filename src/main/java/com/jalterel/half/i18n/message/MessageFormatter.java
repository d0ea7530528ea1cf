package com.jalterel.half.i18n.message;

import com.jalterel.half.i18n.currency.CurrencyFormatter;

import java.util.List;
import java.util.regex.Matcher;

/**
 * Fills numbered placeholders in a message with the matching list elements.
 */
public class MessageFormatter
{

	/**
	 * Replaces the %i, %id and %ic placeholders in the message with the values of the list.
	 * 
	 * @param userId
	 * @param message
	 * @param list
	 * @return String
	 */
	public String doFormat(String userId, String message, List list)
	{
		// Placeholder numbers start at 0, so %0 takes the first list element.
		for (int i = 0; i < list.size(); i++)
		{
			if (message.contains("%" + i) || 
			    message.contains("%" + i + "d") || 
				message.contains("%" + i + "c"))
			{
				// Each element is turned into text with toString(), so a null element throws
				// NullPointerException.
				if (message.contains("%" + i))
					message = message.replaceAll("%" + i + "(?![0-9c])", Matcher.quoteReplacement(list.get(i).toString()));
				if (message.contains("%" + i + "d"))
					;
				if (message.contains("%" + i + "c"))
				{
					CurrencyFormatter cf = new CurrencyFormatter();
					String amount = cf.getCurrency(userId, null, list.get(i).toString());
					message = message.replace("%" + i + "c", amount != null ? amount : list.get(i).toString());
				}
			}
		}

		return message;
	}
}
