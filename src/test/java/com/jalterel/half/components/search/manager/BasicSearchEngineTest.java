/*
 * Tests the search condition that BasicSearchEngine builds from request parameters. Before the
 * tests it signs in once, places a query definition in xml/query.xml beside the webapp folder, and
 * removes it afterwards. Each check sends the parameters to a test action, reads the condition
 * that action stores in the session under FormTestAction.BOUND, and runs it against h_sec_activity
 * in the in-memory H2 database to see which rows it selects.
 */
package com.jalterel.half.components.search.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.testapp.FormTestAction;

/**
 * BasicSearchEngine, run by an action of the started webapp, reads xml/query.xml beside the
 * webapp folder (test data: a search of h_sec_activity) and builds its condition from the request.
 */
public class BasicSearchEngineTest {

	/**
	 * One session for the whole class, so each request overwrites the BOUND attribute that the
	 * next check reads.
	 */
	private static String cookie;

	private static File queryXml;

	private static boolean madeFolder;

	@BeforeClass
	public static void placeQueryXml() throws Exception {
		cookie = HalfTestServer.signIn("staff");
		ServletContext context = HalfTestServer.session(cookie).getServletContext();
		// The file goes in an xml folder inside the parent of the webapp's real folder, where the
		// search engine looks for it.
		queryXml = new File(new File(context.getRealPath(context.getContextPath())).getParentFile(), "xml/query.xml");
		// True only when mkdirs created the folder, so cleanup removes the folder only then and
		// leaves a folder that was already there.
		madeFolder = queryXml.getParentFile().mkdirs();
		InputStream in = BasicSearchEngineTest.class.getResourceAsStream("/halftest/search/query.xml");
		// Replaces any copy left by an earlier run.
		Files.copy(in, queryXml.toPath(), StandardCopyOption.REPLACE_EXISTING);
		in.close();
	}

	@AfterClass
	public static void removeQueryXml() {
		queryXml.delete();
		if (madeFolder) {
			queryXml.getParentFile().delete();
		}
	}

	private static String condition(String query) throws Exception {
		// The body is read in full first, so the action has run before the session attribute is
		// read.
		HalfTestServer.body(HalfTestServer.open("/halftest/search.action?" + query, "staff", cookie));
		return (String) HalfTestServer.session(cookie).getAttribute(FormTestAction.BOUND);
	}

	private static List<String> activityCodes(String condition) throws Exception {
		// The server runs in this JVM, so opening the same named in-memory database sees the
		// webapp's rows.
		Connection con = DriverManager.getConnection("jdbc:h2:mem:half", "sa", "");
		try {
			// The condition goes straight after WHERE, so it must not be empty here.
			ResultSet rs = con.createStatement().executeQuery("SELECT A.code FROM h_sec_activity A WHERE " + condition);
			List<String> codes = new ArrayList<String>();
			while (rs.next()) {
				codes.add(rs.getString(1));
			}
			return codes;
		} finally {
			con.close();
		}
	}

	@Test
	public void conditionFromTheRequestSelectsTheRows() throws Exception {
		// activityCode=hom becomes a case-folded LIKE '%HOM%', and createdFROM becomes a lower
		// bound on createdOn.
		String condition = condition("activityCode=hom&createdFROM=01-01-2000");
		assertEquals(" UPPER(A.code) LIKE '%HOM%' AND A.createdOn >= TO_DATE('01-01-2000','DD-MM-YYYY')", condition);
		assertTrue(activityCodes(condition).contains("HOME"));
		// Formatted as dd/MM/yyyy to match the TO_CHAR pattern the engine writes for createdOn.
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		// The numeric activityNo becomes an equality on activityId, and priority becomes a
		// sub-select on descriptions.
		condition = condition("activityNo=1&createdOn=" + today + "&priority=hig");
		assertEquals("A.activityId =1 AND TO_CHAR(A.createdOn,'dd/mm/yyyy')= '" + today
				+ "' AND A.activityId IN(SELECT DESCID FROM F_INT_DYN_DESCMASTER WHERE UPPER(DESCRIPTION) LIKE '%HIG%')", condition);
		assertEquals("[HOME]", activityCodes(condition).toString());
	}

	@Test
	public void skipsEmptyNonNumericAndUnknownTypeFieldsAndQuotesText() throws Exception {
		// Each parameter is dropped: -1, a non-numeric value in a numeric field, an empty date and
		// an unknown field, so the condition is empty.
		assertEquals("", condition("activityCode=-1&activityNo=1%20or%201=1&createdFROM=&legacy=x"));
		String condition = condition("activityCode=o'x&createdTO=31-12-2999");
		// The quote in o'x is doubled to 'O''X', so the text stays a literal, and createdTO
		// becomes an upper bound.
		assertEquals(" UPPER(A.code) LIKE '%O''X%' AND A.createdOn <= TO_DATE('31-12-2999','DD-MM-YYYY')", condition);
		assertEquals(0, activityCodes(condition).size());
	}
}
