/*
 * Drives the home actions over HTTP as admin through the test server. It covers landing and
 * no-access pages by their headings, logout ending the session in both namespaces, a theme choice
 * stored in the session, and a captcha image whose text is kept in the session. It also covers
 * exporting a web table kept in the session as PDF and Excel. Session state is read and written
 * directly through HalfTestServer.session, so a test can seed the export attributes before a
 * download and check attributes after a request.
 */
package com.jalterel.half.home.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.components.ui.table.WebTableColumn;

/**
 * Landing pages, logout, themes, captcha and export, over HTTP as a signed-in user.
 */
public class HomeActionsTest {

	@Test
	public void landingPagesRender() throws Exception {
		String admin = HalfTestServer.signIn("admin");
		assertTrue(page("/halfcommon/home.action", admin).contains("<h1>Home</h1>"));
		assertTrue(page("/halfcommon/loadHomePage.action", admin).contains("<h1>Home</h1>"));
		assertTrue(page("/half3/home.action", admin).contains("<h1>Home</h1>"));
		assertTrue(page("/halfcommon/noaccess.action", admin).contains("<h1>No access</h1>"));
		assertTrue(page("/half3/downloadDoc.action", admin).contains("<h1>Documents</h1>"));
	}

	@Test
	public void logoutEndsTheSession() throws Exception {
		String admin = HalfTestServer.signIn("admin");
		assertTrue(page("/halfcommon/logout.action", admin).contains("<h1>Logged out</h1>"));
		// After logout the old cookie finds no session, so a new sign-in is needed before the
		// second namespace is checked.
		assertNull(HalfTestServer.session(admin));
		admin = HalfTestServer.signIn("admin");
		assertTrue(page("/half3/logout.action", admin).contains("<h1>Logged out</h1>"));
		assertNull(HalfTestServer.session(admin));
	}

	@Test
	public void choosingAThemeKeepsItInTheSession() throws Exception {
		String admin = HalfTestServer.signIn("admin");
		page("/halfcommon/themes.action?selectedTheme=half", admin);
		assertEquals("half", HalfTestServer.session(admin).getAttribute("half_theme"));
	}

	@Test
	public void captchaIsAJpegWhoseTextIsKeptInTheSession() throws Exception {
		String admin = HalfTestServer.signIn("admin");
		HttpURLConnection con = HalfTestServer.open("/halfcommon/captcha.action?height=50&width=200&id=cap", "admin", admin);
		assertEquals("image/jpeg", con.getContentType());
		InputStream in = con.getInputStream();
		// 0xFF followed by 0xD8 is the start-of-image marker that opens every JPEG file.
		assertEquals(0xFF, in.read());
		assertEquals(0xD8, in.read());
		// The captcha text is stored under captcha_ followed by the id parameter, and in the
		// default language it is five characters long.
		assertEquals(5, ((String) HalfTestServer.awaitAttribute(admin, "captcha_cap")).length());
		// In Arabic the text is five letters drawn from the label of "Page".
		HalfTestServer.session(admin).setAttribute("user_lang_id", "2");
		HalfTestServer.body(HalfTestServer.open("/halfcommon/captcha.action?height=50&width=200&id=cap2", "admin", admin));
		// The pattern accepts exactly five characters, each taken from that label's letters.
		assertTrue(((String) HalfTestServer.awaitAttribute(admin, "captcha_cap2")).matches("[\u0635\u0641\u062d\u0629]{5}"));
	}

	@Test
	public void exportStreamsTheSessionTableAsPdfAndExcel() throws Exception {
		String admin = HalfTestServer.signIn("admin");
		// exportData answers 200 given only a tbl name; the download that follows streams what the
		// session holds.
		assertEquals(200, HalfTestServer.open("/halfcommon/exportData.action?type=pdf&tbl=t", "admin", admin).getResponseCode());
		// The headings, rows and title must be in the session before exportDownload, which builds
		// the file from them.
		keepTable(HalfTestServer.session(admin));
		// A body that starts with %PDF begins with the PDF file header.
		assertTrue(HalfTestServer.body(HalfTestServer.open("/halfcommon/exportDownload.action?type=pdf", "admin", admin)).startsWith("%PDF"));
		// The download clears the table after its last byte, so the second one gets a session of its own.
		admin = HalfTestServer.signIn("admin");
		keepTable(HalfTestServer.session(admin));
		HttpURLConnection con = HalfTestServer.open("/halfcommon/exportDownload.action?type=excel", "admin", admin);
		// HSSFWorkbook reads the binary Excel format, so the download must be such a workbook. Row
		// 0 holds the headings and row 1 the single data row.
		HSSFSheet sheet = new HSSFWorkbook(con.getInputStream()).getSheetAt(0);
		assertEquals("Code", sheet.getRow(0).getCell(0).getStringCellValue());
		assertEquals("EN", sheet.getRow(1).getCell(0).getStringCellValue());
		assertEquals("English", sheet.getRow(1).getCell(1).getStringCellValue());
	}

	/**
	 * Seeds the session attributes the export reads: the headings in order, the rows as
	 * column-to-value maps, and a title. LinkedHashMap keeps each row's cells in insertion order,
	 * so code comes before name, matching the headings.
	 */
	private static void keepTable(HttpSession session) {
		LinkedHashMap<WebTableColumn, String> row = new LinkedHashMap<WebTableColumn, String>();
		row.put(new WebTableColumn("code", "text", null, null, null, null, null, "l", "10", null), "EN");
		row.put(new WebTableColumn("name", "text", null, null, null, null, null, "l", "20", null), "English");
		List<LinkedHashMap<WebTableColumn, String>> rows = new ArrayList<LinkedHashMap<WebTableColumn, String>>();
		rows.add(row);
		session.setAttribute("fx_comp_wt_exp_headings", Arrays.asList("Code", "Name"));
		session.setAttribute("fx_comp_wt_exp_records", rows);
		session.setAttribute("fx_comp_wt_exp_title", "Languages");
	}

	private static String page(String path, String cookie) throws Exception {
		return HalfTestServer.body(HalfTestServer.open(path, "admin", cookie));
	}
}
