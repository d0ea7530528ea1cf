/*
 * Starts the test server once so that Validator can read the halftestForm rules, then sends JSON
 * field strings through validateRequestData. Each test reads back "status" and the
 * "fieldErrorMessages" map, which has one message for each failing field.
 */
package com.jalterel.half3.home.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;

/**
 * Validator checks submitted fields against the rules of the test form halftestForm, loaded at
 * startup from the test validation list.
 */
public class ValidatorTest {

	/**
	 * Runs before any Validator is built, because the form rules only exist after the program has
	 * started and loaded its validation list.
	 */
	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	/**
	 * The form name is fixed, so each test varies only the JSON text of the submitted fields.
	 */
	private static HashMap<String, Object> validate(String fields) {
		return new Validator().validateRequestData("halftestForm", fields);
	}

	@Test
	public void validFieldsPass() {
		// Age is sent as a JSON number and amount as a string, and both forms pass. An empty error
		// map, not a missing one, marks success.
		HashMap<String, Object> result = validate("{\"name\":\"ALI\",\"age\":30,\"email\":\"ali.b@mail.example\",\"code\":\"AB12\",\"amount\":\"12.50\",\"note\":\"anything\"}");
		assertEquals("success", result.get("status"));
		assertEquals(0, ((Map) result.get("fieldErrorMessages")).size());
	}

	@Test
	public void eachRuleReportsItsMessage() {
		// Each of the five fields breaks exactly one rule. The final size check of 5 shows there
		// is one message per field, and that leaving out "note" adds none.
		HashMap<String, Object> result = validate("{\"name\":\"\",\"age\":\"150\",\"email\":\"ali@mail\",\"code\":\"ab-1\",\"amount\":\"12,5\"}");
		assertEquals("failure", result.get("status"));
		Map errors = (Map) result.get("fieldErrorMessages");
		assertEquals("Please enter", errors.get("name"));
		assertEquals("Out of range", errors.get("age"));
		assertEquals("Invalid email", errors.get("email"));
		assertEquals("Invalid code", errors.get("code"));
		assertEquals("Invalid amount", errors.get("amount"));
		assertEquals(5, errors.size());
		// 17 falls below the age range. A 24-digit value is reported as out of range rather than
		// "Invalid", while "3x" is not numeric at all.
		assertEquals("Out of range", ((Map) validate("{\"name\":\"ALI\",\"age\":17}").get("fieldErrorMessages")).get("age"));
		assertEquals("Out of range", ((Map) validate("{\"name\":\"ALI\",\"age\":\"123456789012345678901234\"}").get("fieldErrorMessages")).get("age"));
		assertEquals("Invalid", ((Map) validate("{\"name\":\"ALI\",\"age\":\"3x\"}").get("fieldErrorMessages")).get("age"));
		// Amounts 1000.5 (a string) and 0.25 (a JSON number) both fall outside the accepted amount
		// range.
		assertEquals("Amount out of range", ((Map) validate("{\"name\":\"ALI\",\"amount\":\"1000.5\"}").get("fieldErrorMessages")).get("amount"));
		assertEquals("Amount out of range", ((Map) validate("{\"name\":\"ALI\",\"amount\":0.25}").get("fieldErrorMessages")).get("amount"));
	}

	@Test
	public void anEmptySubmissionReportsTheRequiredFields() {
		HashMap<String, Object> result = validate("{}");
		assertEquals("failure", result.get("status"));
		assertEquals("Please enter", ((Map) result.get("fieldErrorMessages")).get("name"));
	}
}
