/*
 * Signs in as staff once, keeps the cookie in a static field shared by both tests, and parses the
 * body of /halftest/<action>.action as a JSONObject. The tests then check the translated labels
 * and messages, and which buttons are disabled.
 */
package com.jalterel.half3.jsonplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;

/**
 * The halfjson result of a test action, for staff (not an administrator): labels and messages
 * in the user's language, and the buttons the security XML denies disabled.
 */
public class HalfJSONResultTest {

	private static String cookie;

	@BeforeClass
	public static void signIn() throws Exception {
		cookie = HalfTestServer.signIn("staff");
	}

	private static JSONObject json(String action) throws Exception {
		return new JSONObject(HalfTestServer.body(HalfTestServer.open("/halftest/" + action + ".action", "staff", cookie)));
	}

	@Test
	public void translatesLabelsAndMessagesAndDisablesDeniedButtons() throws Exception {
		// The "json" action has a security entry that denies delete to staff, so only deleteButton
		// is disabled, while saveButton stays enabled.
		JSONObject json = json("json");
		assertEquals("Half Company", json.getJSONObject("title").getString("value"));
		assertEquals("Save", json.getJSONObject("saveButton").getString("label"));
		assertFalse(json.getJSONObject("saveButton").getBoolean("disabled"));
		assertEquals("Delete", json.getJSONObject("deleteButton").getString("label"));
		assertTrue(json.getJSONObject("deleteButton").getBoolean("disabled"));
		JSONObject validations = json.getJSONObject("validationsMap");
		// The messages keep their order in the array, and the same translated text also appears as
		// the field error for "age".
		assertEquals("[\"Uploaded file is too large\",\"3 of 5 saved\"]", validations.getJSONArray("messages").toString());
		assertEquals("Uploaded file is too large", validations.getJSONObject("fieldErrorMessages").getString("age"));
	}

	@Test
	public void actionWithoutSecurityEntryKeepsItsButtons() throws Exception {
		// The "jsonopen" action has no security entry, so its delete button is left enabled even
		// for staff.
		assertFalse(json("jsonopen").getJSONObject("deleteButton").getBoolean("disabled"));
	}
}
