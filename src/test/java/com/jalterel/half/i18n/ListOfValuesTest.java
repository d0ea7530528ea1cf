/*
 * Exercises lists of values through the LOV API bean, the list business objects from
 * BusinessFactory, the core LOV bean and the HalfGlobalData cache, all on one started server.
 * Tests create their own lists and values with saveList and saveValue, which use the same API,
 * then look the new ids up by value id, by value code and by list code. Some tests make an edit
 * through one path and check it in a cache read through another. Language ids "1" and "2" select
 * English and Arabic, while some methods take ISO codes instead.
 */
package com.jalterel.half.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.api.ILovAPI;
import com.jalterel.half.core.factory.APIFactory;
import com.jalterel.half.core.factory.BusinessFactory;
import com.jalterel.half.core.factory.DAOFactory;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.util.HalfGlobalData;
import com.jalterel.half.i18n.api.IListOfValues;
import com.jalterel.half.i18n.api.IListValueAPI;
import com.jalterel.half.i18n.api.IMessageResources;
import com.jalterel.half.i18n.api.impl.ListOfValues;
import com.jalterel.half.i18n.business.IListValuesBL;
import com.jalterel.half.i18n.business.IListvalueBL;
import com.jalterel.half.i18n.business.ILovBL;
import com.jalterel.half.i18n.dao.IDynListmasterDAO;
import com.jalterel.half.i18n.dao.ILanguageDAO;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.DynListMasterDTO;
import com.jalterel.half.i18n.dto.ListValueDescriptionDTO;
import com.jalterel.half.i18n.dto.ListValuesDTO;
import com.jalterel.half.i18n.dto.ListmasterDTO;
import com.jalterel.half.i18n.dto.ListvalueDTO;
import com.jalterel.half.i18n.dto.LovDTO;
import com.jalterel.half.i18n.entities.Language;

/**
 * Lists of values through the api_halfi18n.lov bean, the LOV cache of HalfGlobalData and the
 * list BLs, on the seeded lists GENDER (M 1, F 2) and STATUS (A 3, I 4) and the dynamic list
 * PRIORITY.
 */
public class ListOfValuesTest {

	/**
	 * Arabic text expected for value id 1 of list 1, read through both the API and the global
	 * cache.
	 */
	private static final String AR_MALE = "\u0630\u0643\u0631";

	/**
	 * Arabic text expected for the value with code I.
	 */
	private static final String AR_INACTIVE = "\u063a\u064a\u0631 \u0646\u0634\u0637";

	private IListOfValues lov;

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Before
	public void bean() {
		lov = (IListOfValues) HalfBeanFactory.getBean("api_halfi18n.lov");
	}

	@Test
	public void valuesAreLookedUpByIdAndByCodeInBothLanguages() {
		// Language id comes first and list id second; the returned map is keyed by the value id as
		// a Long.
		assertEquals("Male", lov.getListOfValues("1", "1").get(1L));
		assertEquals(AR_MALE, lov.getListOfValues("2", "1").get(1L));
		// The keys are compared as a list, so the map must iterate them in the order 1 then 2.
		assertEquals(Arrays.asList(1L, 2L), new ArrayList(lov.getListOfValuesByCode("2", "GENDER").keySet()));
		// This map is keyed by value code instead of value id.
		assertEquals("Inactive", lov.getValueCodeByListCode("1", "STATUS").get("I"));
		assertEquals(AR_INACTIVE, lov.getListValueByCode("I", "2").getDescription());
		// This call takes the ISO code "AR" and returns one entry per list code; STATUS holds two
		// values, A and I.
		assertEquals(2, lov.getListValues(Arrays.asList("GENDER", "STATUS"), "AR").get("STATUS").size());
		assertEquals("Female", lov.getDescByValueCode("GENDER", Arrays.asList("F"), "EN").get("F"));
		// The global cache keys values by the value id as a String, unlike the Long keys of the
		// API maps.
		assertEquals(AR_MALE, HalfGlobalData.getLovValues("2", "GENDER").get("1"));
		assertTrue(((ILovAPI) HalfBeanFactory.getBean("api_core.lov")).getLOVValuesMap("2", "GENDER").containsValue(AR_MALE));
	}

	@Test
	public void listMasterAndValueAreCreatedUpdatedAndDeleted() {
		long listid = saveList("COLOUR");
		assertEquals("COLOUR", lov.getListMaster(String.valueOf(listid)).getListcode());
		long valueid = saveValue(listid, "R", "Red");
		assertEquals("Red", lov.getListOfValues("1", String.valueOf(listid)).get(valueid));
		// Index 0 is safe because the new list holds only the value saved just above.
		assertEquals("R", lov.getListMaster(String.valueOf(listid)).getListvalues().get(0).getValuecode());

		ListvalueDTO value = lov.getListValue(String.valueOf(valueid));
		value.setValuecode("RD");
		lov.updateListValue(value);
		// The list is still named COLOUR here, since the rename happens further on.
		assertEquals("Red", lov.getValueCodeByListCode("1", "COLOUR").get("RD"));

		ListmasterDTO master = lov.getListMaster(String.valueOf(listid));
		master.setListcode("COLOR");
		lov.updateListMaster(master);
		assertEquals("COLOR", lov.getListMaster(String.valueOf(listid)).getListcode());

		// The value is deleted before its list master.
		lov.deleteListOfValues(String.valueOf(valueid));
		lov.deleteListMaster(String.valueOf(listid));
		// A deleted master still comes back as a DTO, but with a null list code, so the field is
		// checked rather than the DTO.
		assertNull(lov.getListMaster(String.valueOf(listid)).getListcode());
	}

	@Test
	public void editsReachTheLovCachesAfterTheNextCheck() {
		long listid = saveList("SHAPE");
		String valueid = String.valueOf(saveValue(listid, "SQ", "Square"));
		// A value saved through the API is in the global cache straight away, under its value id
		// as text.
		assertEquals("Square", HalfGlobalData.getLovValues("1", "SHAPE").get(valueid));
		assertEquals("Square", lov.getValueCodeByListCode("1", "SHAPE").get("SQ"));

		// The first edit path changes the value name through the listvalues business object; both
		// caches must then show the new name.
		IListValuesBL valuesBL = (IListValuesBL) BusinessFactory.getBusinessImpl("halfi18n.listvalues");
		ListValuesDTO edited = valuesBL.getLOVValueDetails(Long.parseLong(valueid));
		edited.setValuename("Box");
		valuesBL.editLOVValue(edited);
		assertEquals("Box", HalfGlobalData.getLovValues("1", "SHAPE").get(valueid));
		assertEquals("Box", lov.getValueCodeByListCode("1", "SHAPE").get("SQ"));

		// The second edit path changes the description through the listvalue business object, and
		// only the global cache is checked for it.
		IListvalueBL valueBL = (IListvalueBL) BusinessFactory.getBusinessImpl("halfi18n.listvalue");
		ListvalueDTO value = valueBL.getListvalueByID(Long.valueOf(valueid));
		value.setDescription("Cube");
		valueBL.update(value);
		assertEquals("Cube", HalfGlobalData.getLovValues("1", "SHAPE").get(valueid));
		// The value-id lookup of the same code is not served the cached value-code map.
		assertTrue(lov.getListOfValuesByCode("1", "SHAPE").containsKey(Long.valueOf(valueid)));
	}

	@Test
	public void lovMapKeepsTheListsOfEachLanguageApart() {
		// A third language, FR with id 3, is added straight through the DAO so the LOV map has
		// three languages to keep apart.
		ILanguageDAO languages = (ILanguageDAO) HalfBeanFactory.getBean("dao_language");
		Language french = new Language();
		french.setLangid(3);
		french.setLangisocode("FR");
		languages.persist(french);
		IMessageResources messages = (IMessageResources) HalfBeanFactory.getBean("api_halfi18n.messages");
		// The English row of descid 22 is reused: switching its id to language 3 and saving it
		// adds a French text for the same descid, which the map below shows to be the text of
		// STATUS value 3.
		DescmasterDTO active = messages.getDescription("22", "1");
		active.getId().setLangid(3);
		active.setDescription("Actif");
		messages.setMessage(active);

		// The map is keyed by language id, then list code, then value id.
		Map lovs = ((ILovAPI) HalfBeanFactory.getBean("api_core.lov")).getAllLovs();
		assertEquals(2, ((Map) ((Map) lovs.get("2")).get("STATUS")).size());
		// French has a text for only one STATUS value, so its STATUS map holds just value 3 while
		// Arabic keeps both.
		assertEquals("{3=Actif}", ((Map) lovs.get("3")).get("STATUS").toString());
		// The French text is removed before the French language, undoing both inserts of this
		// test.
		messages.deleteLanguageDescription("22", "3");
		languages.delete(french);
	}

	/**
	 * Saves a non-deleted list master with the given code and returns its new list id.
	 */
	private long saveList(String listcode) {
		ListmasterDTO master = new ListmasterDTO();
		master.setListcode(listcode);
		master.setIsdeleted("0");
		return lov.saveListMaster(master);
	}

	/**
	 * Reads the master back by id so the value points at the stored list, and passes the text as a
	 * DescmasterDTO whose key repeats the description; the returned long is the new value id.
	 */
	private long saveValue(long listid, String valuecode, String description) {
		ListvalueDTO value = new ListvalueDTO();
		value.setListmasterDTO(lov.getListMaster(String.valueOf(listid)));
		value.setValuecode(valuecode);
		value.setValueorder("1");
		value.setIsdeleted("0");
		DescmasterDTO text = new DescmasterDTO();
		text.setDescription(description);
		text.setDesckey(description);
		return lov.saveListValue(value, text);
	}

	@Test
	public void listValueDescriptionsComeInValueOrder() {
		IListValueAPI listValueAPI = (IListValueAPI) APIFactory.getAPIImpl("halfi18n.listvalue");
		// The first row is the English "Active" of STATUS, so the arguments read as list 2 in
		// language 1; rows come in value order.
		List<ListValueDescriptionDTO> descriptions = listValueAPI.getLOVDescriptions(2, 1);
		assertEquals("Active", descriptions.get(0).getDescvalue());
		assertEquals("A", listValueAPI.getValueCodeByListCodeAndDesc("STATUS", "Active"));
		// The match is made within the named list only, so a description from STATUS gives null
		// for GENDER.
		assertNull(listValueAPI.getValueCodeByListCodeAndDesc("GENDER", "Active"));
		assertEquals(Long.valueOf(2), descriptions.get(1).getValueorder());
		// For list 1, which holds two values, the expected result is 2.
		assertEquals(2, ((IListValuesBL) BusinessFactory.getBusinessImpl("halfi18n.listvalues")).getPreviousRankValue(1));
	}

	@Test
	public void lovAndValueBLsAddFindEditAndDelete() {
		ILovBL lovBL = (ILovBL) BusinessFactory.getBusinessImpl("halfi18n.lov");
		LovDTO list = new LovDTO();
		list.setListcode("SIZE");
		list.setIsdeleted("0");
		lovBL.addLOV(list);
		// The code is given in lower case and the answer is "code", so the list code is matched
		// ignoring case.
		assertEquals("code", lovBL.isLOVExists("", "size"));
		// The prefix "siz" must match exactly one list, so no seeded list code may start with it.
		assertEquals(1, lovBL.countLOVs("siz"));
		// The first page of the search, rows 0 to 9, gives the new list's id.
		long listid = lovBL.searchLOV(0, 9, "siz", null).get(0).getListid();

		IListValuesBL valuesBL = (IListValuesBL) BusinessFactory.getBusinessImpl("halfi18n.listvalues");
		ListValuesDTO value = new ListValuesDTO();
		value.setListMasterDTO(lovBL.getLOVDetails(listid));
		value.setValuename("Small");
		value.setValuecode("S");
		value.setValueorder("1");
		value.setIsdeleted("0");
		long valueid = valuesBL.addLOVValue(value);
		// Name and code are both given in lower case and "both" comes back, so both fields match
		// ignoring case.
		assertEquals("both", valuesBL.isvalueExists("small", listid, "s"));
		ArrayList params = new ArrayList(Arrays.asList("0", "1", "1"));
		// The one value of the new list is first on page 0 to 9, sorted by "Name".
		assertEquals("Small", valuesBL.getLOVValues(0, 9, listid, null, params, "0", "Name").get(0).getValuename());

		value = valuesBL.getLOVValueDetails(valueid);
		value.setValuename("Smaller");
		valuesBL.editLOVValue(value);
		assertEquals("Smaller", valuesBL.getLOVValueDetails(valueid).getValuename());

		// Deletion is asked for by setting the flag to "1" on the DTO; afterwards no value with
		// flag "0" is left in the list.
		value.setIsdeleted("1");
		valuesBL.deleteLOVValue(value);
		assertEquals(0, valuesBL.countLOVValuesByListId(listid, null, "0"));
		list = lovBL.getLOVDetails(listid);
		list.setIsdeleted("1");
		lovBL.deleteLOV(list);
		// The list row stays after deleteLOV and is still found, now with its flag set to "1".
		assertEquals("1", lovBL.getLOVDetails(listid).getIsdeleted());
	}

	@Test
	public void dynamicListIsCreatedExtendedReplacedAndDeleted() {
		// Takes the language id, the list code and the texts, and returns the new list id.
		String listid = String.valueOf(lov.saveDynamicListValue("1", "SIZES", Arrays.asList("Small", "Large")));
		assertEquals(2, lov.getDynamicListOfValues("1", listid).size());
		// Only the values added by this call are returned, here one.
		assertEquals(1, lov.addValuesToDynamicList("1", listid, Arrays.asList("Medium")).size());
		assertTrue(lov.getDynamicListOfValues("1", listid).containsValue("Medium"));

		// The update replaces the list code and the whole set of values, as the DAO read below
		// shows.
		lov.updateDynamicListValue("1", listid, "FITS", Arrays.asList("One size"));
		// The DAO is read directly to check the stored code and the number of stored values.
		DynListMasterDTO fits = ((IDynListmasterDAO) DAOFactory.getDAOImpl("dynlistmaster")).findById(Long.parseLong(listid));
		assertEquals("FITS", fits.getListcode());
		assertEquals(1, fits.getDynListvalues().size());
		assertEquals("One size", lov.getDynamicListOfValues("1", listid).values().iterator().next());
		assertEquals(1, lov.getDynamicListOfValues("1", listid).size());

		lov.deleteDynamicListValue(listid);
		// A deleted list gives an empty map, not null.
		assertTrue(lov.getDynamicListOfValues("1", listid).isEmpty());
		// Seeded dynamic list 1 has an Arabic text for value 1.
		assertEquals("\u0639\u0627\u0644\u064a\u0629", lov.getDynamicListOfValues("2", "1").get(1L));
		// The bean is cast to the implementation class to reach this method, which the interface
		// does not declare; seeded list 2 has three English values.
		assertEquals(3, ((ListOfValues) lov).getDynamicLwistOfValues("1", "2").size());
	}
}
