/*
 * Checks the language API bean on a started test server and its seeded languages. The class-level
 * start runs once before any test, and each test fetches the bean again first, so all tests share
 * one running program and database. The tests cover lookups by ISO code and by id, the expected
 * failure on an unknown code, and dynamic descriptions saved in two languages under one id.
 */
package com.jalterel.half.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.i18n.api.ILanguage;
import com.jalterel.half.i18n.dto.DynDescmasterDTO;
import com.jalterel.half.i18n.dto.DynDescmasterIdDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;

/**
 * Languages through the api_halfi18n.language bean, on the seeded English (1, EN) and
 * Arabic (2, AR).
 */
public class LanguageTest {

	private ILanguage language;

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Before
	public void bean() {
		language = (ILanguage) HalfBeanFactory.getBean("api_halfi18n.language");
	}

	@Test
	public void languagesAreListedAndFoundByIsoCode() {
		assertEquals("Arabic", language.getLanguages().get("AR"));
		assertEquals(2, language.getAllActiveLanguages().size());
		// The code is given in lower case here, so the lookup by ISO code is expected to ignore
		// case.
		assertEquals(Long.valueOf(2), language.getLanguageIDByISOCode("ar"));
		assertEquals("EN", language.getLanguageById(1L).getLangisocode());
		assertEquals("Female", language.getDescByValueCode("GENDER", Arrays.asList("F"), "EN").get("F"));
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void unknownIsoCodeThrows() {
		// The test passes only if this call throws IndexOutOfBoundsException; a null return or any
		// other exception fails it.
		language.getLanguageIDByISOCode("xx");
	}

	@Test
	public void dynamicDescriptionsOfAllLanguagesShareOneId() {
		// Both language rows go into one save call, which returns a single descid that the two
		// reads below use for both languages.
		long descid = language.saveDynamicDescriptions(Arrays.asList(text(1, "Urgent"), text(2, "\u0639\u0627\u062c\u0644")));
		assertEquals(2, language.getDynamicDescription(descid).size());
		List<DynDescmasterDTO> arabic = language.getDynamicDescriptions(Arrays.asList(descid), 2);
		assertEquals("\u0639\u0627\u062c\u0644", arabic.get(0).getDescription());
		// The key of a row read back is expected to be the descid as text, not the "Urgent" key
		// that text() set.
		assertEquals(String.valueOf(descid), arabic.get(0).getDesckey());
	}

	/**
	 * Builds an unsaved dynamic description for one language: only the language id is set on the
	 * LanguageDTO and the id DTO is left empty, so the test relies on saveDynamicDescriptions to
	 * hand back the shared descid.
	 */
	private static DynDescmasterDTO text(long langid, String description) {
		DynDescmasterDTO dto = new DynDescmasterDTO();
		LanguageDTO languageDTO = new LanguageDTO();
		languageDTO.setLangid(langid);
		dto.setLanguageDTO(languageDTO);
		dto.setId(new DynDescmasterIdDTO());
		dto.setDescription(description);
		dto.setDesckey("Urgent");
		dto.setLangversion("1");
		return dto;
	}
}
