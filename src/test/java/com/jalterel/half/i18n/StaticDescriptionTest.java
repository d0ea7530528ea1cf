/*
 * Covers static descriptions, texts stored by descid and language id, through MessageResources,
 * DescMasterAPI, StaticDescMasterAPI and the label lookup of HalfGlobalData. Tests add their own
 * keys with setMessage or addDescription and read them back, and depend on seeded English and
 * Arabic texts for keys such as Save and Cancel. getMessage is shown to fall back to English, to
 * store the default of an unknown key, and to keep serving a text it has already returned after
 * the database row changes.
 */
package com.jalterel.half.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.util.HalfGlobalData;
import com.jalterel.half.i18n.api.IDescMasterAPI;
import com.jalterel.half.i18n.api.IMessageResources;
import com.jalterel.half.i18n.api.IStaticDescMasterAPI;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.dto.StaticDescMasterDTO;

/**
 * Static descriptions through the beans of the started program: MessageResources,
 * DescMasterAPI, StaticDescMasterAPI and the label map, on the seeded English and Arabic texts.
 */
public class StaticDescriptionTest {

	/**
	 * Arabic text expected for the key Save.
	 */
	private static final String AR_SAVE = "\u062d\u0641\u0638";

	/**
	 * Arabic text expected for the key Cancel.
	 */
	private static final String AR_CANCEL = "\u0625\u0644\u063a\u0627\u0621";

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	/**
	 * Fetches the messages bean from the bean factory on each call.
	 */
	private static IMessageResources messages() {
		return (IMessageResources) HalfBeanFactory.getBean("api_halfi18n.messages");
	}

	@Test
	public void descriptionIsSetFoundSearchedUpdatedAndDeleted() {
		IMessageResources messages = messages();
		// Takes the language id, the key and the text, and returns the new descid.
		long descid = messages.setMessage("1", "Static_test", "Static test");
		String id = String.valueOf(descid);
		DescmasterDTO dto = messages.getDescription(id, "1");
		assertEquals("Static test", dto.getDescription());

		// Not yet in Arabic, so the search for untranslated English rows lists it.
		DescmasterDTO search = new DescmasterDTO();
		LanguageDTO english = new LanguageDTO();
		english.setLangid(1);
		search.setLanguageDTO(english);
		search.setLangversion("1");
		search.setNotTranslatedToLang(2);
		// Pages of 20 English rows; a page lists those of its rows with no Arabic row.
		int pages = messages.getAllEngDescriptionsCount("") / 20 + 1;
		boolean listed = false;
		for (int page = 1; page <= pages; page++) {
			for (Object row : messages.searchDescription(search, String.valueOf(page))) {
				// The OR-assign keeps listed true once any page has the row, so later pages cannot
				// clear it.
				listed |= ((DescmasterDTO) row).getId().getDescid() == descid;
			}
		}
		assertTrue(listed);

		dto.setDescription("Static test, edited");
		messages.updateDescription(dto);
		assertEquals("Static test, edited", messages.getDescription(id, "1").getDescription());

		messages.deleteLanguageDescription(id, "1");
		// Once its only language row is deleted, the description is looked up as null.
		assertNull(messages.getDescription(id, "1"));
	}

	@Test
	public void getMessageFallsBackToEnglish() {
		IMessageResources messages = messages();
		assertEquals(AR_SAVE, messages.getMessage("2", "Save", "Save"));
		messages.setMessage("1", "English_only", "English only");
		// The key has only an English text, so an Arabic request gets that text and not the
		// default passed in.
		assertEquals("English only", messages.getMessage("2", "English_only", "default"));
	}

	@Test
	public void getMessageStoresTheDefaultOfAnUnknownKeyInEnglish() {
		IMessageResources messages = messages();
		// The default is returned and also stored as the English text of the new key, which then
		// has a positive descid.
		assertEquals("Never seen", messages.getMessage("2", "Never_seen", "Never seen"));
		assertTrue(messages.getDescIdIfExists("1", "Never_seen", "Never seen") > 0);
	}

	@Test
	public void labelMapServesLabelsAndACachedMessageWinsOverTheDatabase() {
		assertEquals(AR_SAVE, HalfGlobalData.lookupLabel("2", "Save"));
		IMessageResources messages = messages();
		long descid = messages.setMessage("1", "Cached_label", "Cached label");
		// This first call reads the text and keeps it for later calls.
		assertEquals("Cached label", messages.getMessage("1", "Cached_label", "x"));
		DescmasterDTO dto = messages.getDescription(String.valueOf(descid), "1");
		dto.setDescription("Changed label");
		messages.updateDescription(dto);
		// The database now holds "Changed label", yet getMessage still gives the text it returned
		// before.
		assertEquals("Cached label", messages.getMessage("1", "Cached_label", "x"));
	}

	@Test
	public void descMasterAPIAddsOnceAndTranslates() {
		IDescMasterAPI descMaster = (IDescMasterAPI) HalfBeanFactory.getBean("api_halfi18n.descmaster");
		long descid = descMaster.addDescription("Added text");
		// Adding the same text again returns the same descid instead of a second one.
		assertEquals(descid, descMaster.addDescription("Added text"));
		descMaster.updateDescription(descid, 2, "\u0646\u0635");
		assertEquals("\u0646\u0635", descMaster.getDescription(descid, 2).getDescription());
		// The key is made from the text with spaces turned into underscores: "Added text" becomes
		// "Added_text".
		assertEquals("Added_text", descMaster.getDescription(descid, 2).getDesckey());
		// Deleting by descid and language removes only the Arabic row.
		descMaster.deleteStaticdescription(descid, 2);
		assertNull(descMaster.getDescription(descid, 2));
	}

	@Test
	public void deleteDescriptionDeletesEveryLanguage() {
		IDescMasterAPI descMaster = (IDescMasterAPI) HalfBeanFactory.getBean("api_halfi18n.descmaster");
		long descid = descMaster.addDescription("Gone text");
		descMaster.updateDescription(descid, 2, "\u0646\u0635");
		// Deleting by descid alone removes the rows of every language.
		messages().deleteDescription(String.valueOf(descid));
		assertNull(descMaster.getDescription(descid, 1));
		assertNull(descMaster.getDescription(descid, 2));
	}

	@Test
	public void staticDescMasterAPIFindsByKey() {
		IStaticDescMasterAPI staticDescMaster = (IStaticDescMasterAPI) HalfBeanFactory.getBean("api_halfi18n.staticdescmaster");
		// The ISO code is given in lower case, and one DTO comes back for each key found.
		List<StaticDescMasterDTO> found = staticDescMaster.getDescriptionByDescKey(Arrays.asList("Save", "Cancel"), "ar");
		assertEquals(2, found.size());
		for (StaticDescMasterDTO dto : found) {
			// The order of the results is not assumed; each DTO is matched by its own key.
			assertEquals(dto.getDesckey().equals("Save") ? AR_SAVE : AR_CANCEL, dto.getDescription());
		}
		assertEquals(AR_SAVE, staticDescMaster.getStaticdescBydescKeyandIsocode("Save", "AR"));
		// Unlike MessageResources.getMessage, a key found in no language gives "" and is not stored.
		assertEquals("", staticDescMaster.getStaticdescBydescKey("No_such_key", 2));
	}

	@Test
	public void englishArabicPairsAreCounted() {
		IMessageResources messages = messages();
		// At least 24 pairs are seeded, and reading that many rows from offset 0 must return all
		// of them.
		int count = messages.getAllDescriptionsCount();
		assertTrue(count >= 24);
		assertEquals(count, messages.getAllDescriptions(0, count).size());
	}
}
