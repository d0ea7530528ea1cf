/*
 * Checks that TranslationBL.processDescription, reached through BusinessFactory, writes an Arabic
 * row for each English description whose text matches the given one. Tests create English texts
 * with MessageResources.setMessage, translate the text, and read the Arabic row back under the
 * same descid.
 */
package com.jalterel.half.i18n;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.factory.BusinessFactory;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.i18n.api.IMessageResources;
import com.jalterel.half.i18n.business.ITranslationBL;
import com.jalterel.half.i18n.dto.DescmasterDTO;

/**
 * Translation: TranslationBL.processDescription writes an Arabic text for every English
 * description with the same text.
 */
public class TranslationTest {

	private static final String AR_COLOUR = "\u0644\u0648\u0646";

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	private static ITranslationBL translation() {
		// Fetches the translation business object from the factory on each call.
		return (ITranslationBL) BusinessFactory.getBusinessImpl("halfi18n.translationbl");
	}

	@Test
	public void arabicTextIsAppliedToEveryMatchingEnglishDescription() {
		IMessageResources messages = (IMessageResources) HalfBeanFactory.getBean("api_halfi18n.messages");
		// Two keys with the same English text, so one translation must reach both.
		String first = String.valueOf(messages.setMessage("1", "Colour_of_item", "Colour"));
		String second = String.valueOf(messages.setMessage("1", "Colour_of_theme", "Colour"));
		// The English text is passed with spaces around it and both rows still match, so the text
		// is trimmed before it is compared.
		translation().processDescription(" Colour ", AR_COLOUR);
		DescmasterDTO arabic = messages.getDescription(first, "2");
		assertEquals(AR_COLOUR, arabic.getDescription());
		// The Arabic row keeps the key of its English row.
		assertEquals("Colour_of_item", arabic.getDesckey());
		assertEquals(AR_COLOUR, messages.getDescription(second, "2").getDescription());
	}

	@Test
	public void anotherTranslationReplacesTheArabicRow() {
		IMessageResources messages = (IMessageResources) HalfBeanFactory.getBean("api_halfi18n.messages");
		String descid = String.valueOf(messages.setMessage("1", "Shade", "Shade"));
		translation().processDescription("Shade", "\u0638\u0644");
		// A second translation of the same text replaces the Arabic text.
		translation().processDescription("Shade", "\u0638\u0644\u0627\u0644");
		assertEquals("\u0638\u0644\u0627\u0644", messages.getDescription(descid, "2").getDescription());
		// Exactly two languages have the description, English and one Arabic row, so the second
		// call wrote no extra row.
		assertEquals(2, messages.getLanguagesHavingDescription("Shade").size());
	}
}
