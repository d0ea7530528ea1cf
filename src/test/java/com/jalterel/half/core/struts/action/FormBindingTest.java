/*
 * Sends page data to two test actions, form and uiform, in a staff session whose language is 2,
 * then reads back from the session the map of values the action bound under FormTestAction.BOUND.
 * Both actions must read the same page fields identically: DT_ dates, I18TF_ texts and wt_
 * web-table cells. The form action also parses halfJsonSubmitData, and broken JSON yields nulls or
 * empty maps instead of an error. A further test calls setServletRequest directly to show that
 * UIBaseAction runs its setAttributes hook.
 */
package com.jalterel.half.core.struts.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.testapp.FormTestAction;

/**
 * Actions on BaseAction and UIBaseAction, run by the started webapp, read what a page submits:
 * halfJsonSubmitData fields, lists, option transfers, tables, trees and uploads, DT_ dates,
 * I18TF_ fields and web-table fields, and put their messages in the user's language.
 */
public class FormBindingTest {

	/**
	 * A JSON object that covers each kind of value: plain fields, a list, the two boxes of a
	 * multi-select, a table keyed by row, a nested tree, and a doc field that is itself a JSON
	 * string, escaped twice here.
	 */
	private static final String SUBMIT = "{\"name\":\"Ali\",\"age\":30,\"colours\":[\"red\",\"blue\"],"
			+ "\"pick_HalfMultiSelect_LeftSelectBox\":[\"a\"],\"pick_HalfMultiSelect_RightSelectBox\":[\"b\",\"c\"],"
			+ "\"grid\":{\"r1\":{\"code\":\"A\",\"qty\":2,\"note\":null}},"
			+ "\"tree\":{\"root\":{\"children\":[{\"id\":\"n1\",\"highlightState\":\"1\",\"children\":[{\"id\":\"n11\",\"highlightState\":\"0\",\"children\":[]}]}]}},"
			+ "\"doc\":\"{\\\"docid\\\":42,\\\"files\\\":[{\\\"name\\\":\\\"a.txt\\\"}]}\"}";

	/**
	 * DT_birth is in dd/MM/yyyy and parses, while DT_wrongDate uses another pattern and binds as
	 * null. Decoded, I18TF_title_hid is 1`~Hello!~2`~Marhaba!~x`~bad, and the expected map
	 * {1=Hello, 2=Salam} shows three things: the x pair is dropped, the ! ends each text, and the
	 * text field replaces the selected language 2. Web-table cells pair hdtextamtN keys with
	 * textamtN amounts; the expected map holds only k0 and k1, so the cell after the gap at index
	 * 2 is not read.
	 */
	private static final String PAGE_FIELDS = "DT_birth=25/12/2023&DT_wrongDate=2023-12-25"
			+ "&I18TF_title_hid=1%60~Hello!~2%60~Marhaba!~x%60~bad&I18TF_title_select=2&I18TF_title_text=Salam"
			+ "&wt_WT_hdtextamt0=k0&wt_WT_textamt0=10&wt_WT_hdtextamt1=k1&wt_WT_textamt1=20&wt_WT_hdtextamt3=k3&wt_WT_textamt3=30";

	/**
	 * What the action read, signed in as staff with Arabic as the session language.
	 */
	private static Map<String, Object> submit(String action, String query) throws Exception {
		String cookie = HalfTestServer.signIn("staff");
		// The language id is set in the session before the request so that the action's messages
		// come out in language 2, which the expected field error checks.
		HalfTestServer.session(cookie).setAttribute("user_lang_id", "2");
		// The body is read so that the request has completed before the bound map is taken from
		// the session.
		HalfTestServer.body(HalfTestServer.open("/halftest/" + action + ".action?" + query, "staff", cookie));
		return (Map<String, Object>) HalfTestServer.session(cookie).getAttribute(FormTestAction.BOUND);
	}

	private static void assertPageFields(Map<String, Object> bound) {
		assertEquals("25/12/2023", new SimpleDateFormat("dd/MM/yyyy").format(bound.get("birth")));
		assertNull(bound.get("wrongDate"));
		assertEquals("25/12/2023", bound.get("shown"));
		assertEquals("{1=Hello, 2=Salam}", bound.get("title").toString());
		assertEquals("1`~Hello!~2`~Salam", bound.get("titleHidden"));
		assertEquals("{k0=10, k1=20}", bound.get("wt").toString());
		assertEquals("{mandatoryfields=[\u0627\u0644\u0631\u062C\u0627\u0621 \u0625\u062F\u062E\u0627\u0644 \u062D\u0641\u0638]}", bound.get("fieldErrors").toString());
		assertEquals("[Deleted 3 of 5 rows]", bound.get("messages").toString());
	}

	@Test
	public void baseActionReadsTheSubmittedJsonAndPageFields() throws Exception {
		Map<String, Object> bound = submit("form", "halfJsonSubmitData=" + URLEncoder.encode(SUBMIT, "UTF-8") + "&" + PAGE_FIELDS);
		assertEquals("Ali", bound.get("name"));
		assertEquals("30", bound.get("age"));
		assertNull(bound.get("missing"));
		assertEquals("[red, blue]", bound.get("colours").toString());
		assertEquals("[a]", bound.get("pickLeft").toString());
		assertEquals("[b, c]", bound.get("pickRight").toString());
		// The table becomes a list of row maps without the row keys, and a JSON null stays a null
		// value.
		assertEquals("[{note=null, code=A, qty=2}]", bound.get("grid").toString());
		// The expected text prints each node as id:highlightState followed by its children in
		// brackets, so n1 with its child n11 gives [n1:1[n11:0[]]].
		assertEquals("[n1:1[n11:0[]]]", bound.get("tree").toString());
		// The doc string is parsed as JSON in its own right, and its docid of 42 is bound as a
		// string.
		assertEquals("42", bound.get("docId"));
		assertEquals("[{name=a.txt}]", bound.get("docFiles").toString());
		assertPageFields(bound);
	}

	@Test
	public void uiBaseActionReadsThePageFieldsThroughItsOwnRequest() throws Exception {
		assertPageFields(submit("uiform", PAGE_FIELDS));
	}

	@Test
	public void uiBaseActionRunsTheAttributeHook() {
		final boolean[] hooked = { false };
		// An anonymous subclass records the call; a null request is enough for the hook to be
		// reached.
		new UIBaseAction() {
			protected void setAttributes() {
				hooked[0] = true;
			}
		}.setServletRequest(null);
		assertTrue(hooked[0]);
	}

	@Test
	public void brokenOrMissingSubmitDataGivesNoValues() throws Exception {
		Map<String, Object> bound = submit("form", "halfJsonSubmitData=%7Bbroken");
		assertNull(bound.get("name"));
		assertNull(bound.get("colours"));
		assertNull(bound.get("pickLeft"));
		assertNull(bound.get("grid"));
		assertNull(bound.get("tree"));
		// With broken JSON, docId binds as an empty string rather than null, and the title and
		// web-table maps stay empty.
		assertEquals("", bound.get("docId"));
		assertNull(bound.get("birth"));
		assertEquals("{}", bound.get("title").toString());
		assertEquals("{}", bound.get("wt").toString());
	}
}
