/*
 * Exercises dynamic descriptions through the message resources bean and DynDescMasterAPI after the
 * test server starts. A text is created under a new id, then read, updated and deleted. Lookups in
 * a missing language fall back to language 1, several ids are read in one call, and the API saves,
 * reads and deletes a text given without an id.
 */
package com.jalterel.half.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.factory.APIFactory;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.i18n.api.IDynDescMasterAPI;
import com.jalterel.half.i18n.api.IMessageResources;
import com.jalterel.half.i18n.dto.DynDescmasterDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;

/**
 * Dynamic descriptions through MessageResources and DynDescMasterAPI, on the seeded texts
 * High, Medium and Low (descids 1 to 3).
 */
public class DynamicDescriptionTest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	private static IMessageResources messages() {
		return (IMessageResources) HalfBeanFactory.getBean("api_halfi18n.messages");
	}

	@Test
	public void dynamicDescriptionIsSetFoundUpdatedAndDeleted() {
		IMessageResources messages = messages();
		// setDynMessage returns the new descid. The first argument is the language id, and the
		// next assert shows that the key is the text with its space turned into an underscore.
		long descid = messages.setDynMessage("1", "Very high");
		String id = String.valueOf(descid);
		assertTrue("the id comes from the sequence", descid >= 100);
		assertEquals("Very_high", messages.getDynDescription(id, "1").getDesckey());

		// Updating replaces the text, and the version read back after this single update is 2.
		messages.updateDynamicDescription(id, "Very high indeed", "1");
		DynDescmasterDTO dto = messages.getDynDescription(id, "1");
		assertEquals("Very high indeed", dto.getDescription());
		assertEquals("2", dto.getLangversion());

		messages.deleteDynamicDescription(id);
		// After deletion the lookup returns null rather than throwing.
		assertNull(messages.getDynDescription(id, "1"));
	}

	@Test
	public void getDynMessageFallsBackToEnglish() {
		IMessageResources messages = messages();
		String id = String.valueOf(messages.setDynMessage("1", "English dynamic"));
		// Asking for language 2 of a text stored only in language 1 returns the language 1 text,
		// while an unknown id gives null.
		assertEquals("English dynamic", messages.getDynMessage("2", id));
		assertNull(messages.getDynMessage("1", "999999"));
	}

	@Test
	public void severalDescriptionsAreReadAtOnceAndPairsCounted() {
		// Ids 1 to 3 are seeded and 999999 is not, so three entries come back, keyed by Long id
		// and holding the language 2 text.
		Map descriptions = messages().getDescriptions(Arrays.asList(1L, 2L, 3L, 999999L), 2);
		assertEquals(3, descriptions.size());
		assertEquals("\u0645\u062a\u0648\u0633\u0637\u0629", descriptions.get(2L));
		// The DAO's failure is caught, and the call's transaction still commits.
		assertNull(messages().getDescriptions(null, 2));
		int pairs = messages().getAllDynDescriptionsCount();
		assertTrue(pairs >= 4);
		// Reading one page from offset 0 that is as long as the count must return every counted
		// pair.
		assertEquals(pairs, messages().getAllDynDescriptions(0, pairs).size());
	}

	@Test
	public void dynDescMasterAPISavesATextWithoutAnIdReadsAndDeletes() {
		IDynDescMasterAPI api = (IDynDescMasterAPI) APIFactory.getAPIImpl("halfi18n.dyndescmaster");
		DynDescmasterDTO dto = new DynDescmasterDTO();
		LanguageDTO arabic = new LanguageDTO();
		arabic.setLangid(2);
		dto.setLanguageDTO(arabic);
		dto.setDescription("\u062c\u062f\u064a\u062f");
		dto.setDesckey("New");
		dto.setLangversion("1");
		long descid = api.saveDynamicDescription(dto);
		assertEquals("\u062c\u062f\u064a\u062f", api.getDescription(descid, 2));
		// A language with no text gives an empty string from getDescription, while
		// getdynDescription gives null once the text is deleted.
		assertEquals("", api.getDescription(descid, 1));
		api.deleteDynamicDescription(String.valueOf(descid));
		assertNull(api.getdynDescription(descid, 2));
	}
}
