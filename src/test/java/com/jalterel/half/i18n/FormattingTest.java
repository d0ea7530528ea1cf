/*
 * Formats currency amounts and numbers for country 1, whose digits are Arabic, and country 2,
 * whose output keeps Latin digits. It also fills the %0 and %1 placeholders of a message, using
 * static formatters and the message bean after the test server starts.
 */
package com.jalterel.half.i18n;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.i18n.api.IMessageResources;
import com.jalterel.half.i18n.currency.CurrencyFormatter;
import com.jalterel.half.i18n.number.NumberFormatter;

/**
 * Formatting: currency amounts and numbers in the digits of the seeded country 1 (Saudi
 * Arabia, Arabic digits in countrynumbers.xml), and messages with placeholders.
 */
public class FormattingTest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Test
	public void currencyAmountIsRoundedToTheCurrencyDecimalsInArabicDigits() {
		// Saudi Riyal: 2 decimals, "#,##0.00"; HALF_DOWN rounds .565 down and .567 up.
		assertEquals("SAR\u0661,\u0662\u0663\u0664.\u0665\u0667", CurrencyFormatter.getCurrency("admin", "1", "1234.567"));
		// 0.565 becomes 0.56 in Arabic digits, the HALF_DOWN case at exactly half.
		assertEquals("SAR\u0660.\u0665\u0666", CurrencyFormatter.getCurrency("admin", "1", "0.565"));
		// A negative amount is shown in parentheses with no minus sign and padded to two decimals,
		// so -5 becomes (5.00).
		assertEquals("SAR(\u0665.\u0660\u0660)", CurrencyFormatter.getCurrency("admin", "1", "-5"));
	}

	@Test
	public void numberTakesTheDigitsOfItsCountry() {
		// Only the digits are replaced and the hyphens stay, so a date string converts as well as
		// a number.
		assertEquals("\u0662\u0660\u0662\u0664-\u0660\u0667-\u0661\u0660", NumberFormatter.convertNumber("1", "2024-07-10"));
		assertEquals("12.5", NumberFormatter.convertNumber("2", "12.5"));
	}

	@Test
	public void messagePlaceholdersAreFilled() {
		IMessageResources messages = (IMessageResources) HalfBeanFactory.getBean("api_halfi18n.messages");
		// The key New_messages comes with a default text holding %0 and %1, and the list items
		// fill those placeholders in order, with the integer 3 printed as text.
		assertEquals("Ali has 3 new messages", messages.getMessage("admin", "1", "New_messages", Arrays.asList("Ali", 3), "%0 has %1 new messages"));
	}
}
