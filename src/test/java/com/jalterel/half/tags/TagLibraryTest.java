/*
 * Renders test JSPs through the running webapp over HTTP and checks the HTML for fragments that
 * each tag should write. Every call goes through request(), which signs a user in once, keeps the
 * session cookie in a static map, and sets the session language before each request; render() adds
 * the status and template-error checks, and page() fixes the admin user in English. The class
 * setup writes an English-only list straight into the database so that Arabic sessions can be seen
 * falling back to English texts. Some tests render the same page for the admin and staff users to
 * compare what each may do.
 */
package com.jalterel.half.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;

/**
 * The half and half3 tag libraries used from the JSPs of src/test/webapp/tags, rendered by the running
 * webapp through /tagtest/<page>.action (src/test/resources/struts-plugin.xml), one page a tag group.
 */
public class TagLibraryTest {

	/**
	 * Session cookie per user name, shared by all tests of the class, so only the first request of
	 * each user signs in.
	 */
	private static final Map<String, String> cookies = new HashMap<String, String>();

	/**
	 * A list with English texts only, TAGTEST_LEVEL (R = Routine).
	 */
	@BeforeClass
	public static void addEnglishOnlyList() throws Exception {
		HalfTestServer.start();
		// Opens the in-memory database named half, whose tables must already exist after the
		// server start above.
		Connection con = DriverManager.getConnection("jdbc:h2:mem:half", "sa", "");
		Statement st = con.createStatement();
		// One id, 9801, ties the rows together: the list's NAMEID and the value's DESCID both
		// point at this descid, which has only a language 1 row.
		st.execute("INSERT INTO F_INT_DESCMASTER (DESCID, LANGID, DESCRIPTION, DESCSHORT, DESCKEY, LANGVERSION) VALUES (9801, 1, 'Routine', 'Routine', 'Routine', '1')");
		st.execute("INSERT INTO F_INT_LISTMASTER (LISTID, LISTCODE, NAMEID, DEFAULTVALUEID, ISRANKED, VALUETYPE, VALUEFORMAT, HASICON, ISDELETED, ISINSERTABLE, ISUPDATABLE, ISDELETABLE, CREATEDBYID, CREATEDON) VALUES (9801, 'TAGTEST_LEVEL', 9801, NULL, '1', 1, 'text', '0', '0', '1', '1', '1', '1', CURRENT_TIMESTAMP)");
		// The list's only value, code R, with its text at descid 9801.
		st.execute("INSERT INTO F_INT_LISTVALUE (VALUEID, LISTID, DESCID, VALUECODE, VALUEORDER, IMAGEPATH, ISDELETED, ISDELETABLE, CREATEDBYID, CREATEDON, MODIFIEDON) VALUES (9801, 9801, 9801, 'R', '1', NULL, '0', '1', '1', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
		// No Arabic row is inserted, which the Arabic test of the lists page relies on.
		con.close();
	}

	/**
	 * The request to the path, signed in as the user with the session language (user_lang_id 1 English, 2 Arabic).
	 */
	private static HttpURLConnection request(String user, String lang, String path) throws Exception {
		String cookie = cookies.get(user);
		if (cookie == null) {
			// Signs in and then makes one throwaway request before the cookie is stored, so later
			// requests reach the page asked for.
			cookie = HalfTestServer.signIn(user);
			// The first request of a session lands on the start page; the next one stores the user's permissions.
			HalfTestServer.body(HalfTestServer.open("/tagtest/fragment.action", user, cookie));
			cookies.put(user, cookie);
		}
		// The language is set on the server-side session before every request, so one cookie
		// serves both English and Arabic.
		HalfTestServer.session(cookie).setAttribute("user_lang_id", lang);
		return HalfTestServer.open(path, user, cookie);
	}

	private static String render(String user, String lang, String path) throws Exception {
		HttpURLConnection con = request(user, lang, path);
		String body = HalfTestServer.body(con);
		// The body is the failure message, so a wrong status shows the page that came back.
		assertEquals(body, 200, con.getResponseCode());
		// The body is also searched for the FreeMarker error marker, which the status check does
		// not catch.
		assertFalse(body, body.contains("FreeMarker template error"));
		return body;
	}

	private static String page(String name) throws Exception {
		return render("admin", "1", "/tagtest/" + name + ".action");
	}

	private static void assertContains(String body, String... parts) {
		for (String part : parts) {
			// The message names the missing fragment and prints the whole page.
			assertTrue(part + " in\n" + body, body.contains(part));
		}
	}

	@Test
	public void assetLoaders() throws Exception {
		// CONTEXT_PATH is empty, so the webapp is served at the root path.
		assertContains(page("assets"), "<script> var CONTEXT_PATH='';</script>", "href='/struts/half/css/lovauto/autocomplete.css'",
				"src='/struts/half/scripts/webtablemin/webtablemin.js'", "src='/struts/half/scripts/common/common.js'",
				"var HALF_APP_THEME = 'half';", "href='/struts/half3/themes/half/css/datatable.css'",
				"src='/struts/half3/scripts/datatable/HalfWebTable.js'", "src='/struts/half3/scripts/yui/logger-min.js'");
	}

	@Test
	public void formTags() throws Exception {
		assertContains(page("forms"), "<label for=\"halfForm_l1\" class=\"label\">Page:</label>", "class=\"checkboxLabel\">Save</label>",
				">Male</option>", "<option value=\"A\">Active</option>", ">Female</label>",
				"id=\"halfForm_status2I\" value=\"I\"/><label for=\"halfForm_status2I\">Inactive</label>", "type=\"submit\" id=\"halfForm_0\" value=\"Save\"",
				"name='form_user_activity' value='HOME'", "function WT_SEC_SetSecurityParams(", "<label id=\"simpleForm_l2\">Page</label>");
		String half3 = page("half3forms");
		// The half3 forms must not use the wwFormTable layout.
		assertFalse(half3, half3.contains("wwFormTable"));
		assertContains(half3, "\"requiredMessage\":\"Please enter\"", "HalfGlobalObject.formId = 'halftestForm';",
				"<label id=\"halftestForm_l1\">Page</label>", "<input type=\"text\" name=\"tf1\"", "<option value=\"\"></option>",
				"<div id='gender_div' name='gender_div' tabindex='3'></div>", "eval(\"pickGender(targetElement)\")", "id='halfJsonSubmitData'",
				"<div id='progressimagediv'");
	}

	@Test
	public void strutsWrapperTags() throws Exception {
		String body = page("struts");
		assertContains(body, "[0:red][1:green][2:blue]", "elseif", "{pushed}", "year=1970", "Error uploading:", "url=/halfcommon/home.action?p=1",
				"(a)(b)(c)", "(m)(n)", "(yak)(zed)", "(s1)(s2)", "name=\"struts.token\"", "<label for=\"cbl-2\" class=\"checkboxLabel\">y</label>",
				"<option value=\"o2\"", "id=\"strutsForm_ots2\"", "<a id=\"anchor1\" href=\"#\">anchor</a>", "src=\"/struts/dojo/struts_dojo.js\"",
				"dojoType=\"struts:ComboBox\"", "dojoType=\"struts:StrutsDatePicker\"", "dojoType=\"struts:StrutsTree\"",
				"dojoType=\"struts:StrutsTabContainer\"", "dojoType=\"struts:BindAnchor\"");
		// Splitting on the marker gives one piece more than its number of matches, so two included
		// fragments give three pieces.
		assertEquals(2, body.split("fragment-included").length - 1);
		// The dojo script is requested with no cookie, so it is served without a session.
		assertEquals(200, HalfTestServer.open("/struts/dojo/struts_dojo.js", "admin", null).getResponseCode());
	}

	@Test
	public void datePickers() throws Exception {
		assertContains(page("dates"), "id='DT_dob' name='DT_dob' value='07/07/2024' class=\"datefield\"", "<span class=\"required\">*</span>",
				"dob_calendar = new YAHOO.widget.Calendar(\"dob_cal\"", "id=\"DPC_start\"/><div id=\"CALBUTTONDPC_start\" class=\"calendarbuttonstar\"></div>",
				"id= 'due' tabindex='4'", "datePickerController.getDatePicker(\"due\")");
	}

	@Test
	public void i18nText() throws Exception {
		// The hidden field carries the text of each language, joined by the separators shown.
		assertContains(page("i18n"), "[Save]", "[As given]", "id='I18TF_desc_text' name='I18TF_desc_text' value='Saved'",
				"name='I18TF_desc_hid' value='1`~Saved!~2`~Arabic text'", "<option value='1' selected>EN</option>", "<option value='2'>AR</option>");
	}

	@Test
	public void lovAutoComplete() throws Exception {
		assertContains(page("lovauto"), "= 'Male:M,Female:F'", "<input type=\"hidden\" id=\"LAC_hid_gender\" name=\"gender\" value=\"F\"",
				"new YAHOO.widget.AutoComplete('lov_auto_txtLAC_hid_gender'", "id=\"LAC_hid_status_a\" name=\"status_a\"", "id=\"LAC_hid_status_b\"");
	}

	@Test
	public void pageChrome() throws Exception {
		String body = page("chrome");
		assertContains(body, "name='page_user_activity' value='HOME'", "<span id='pb_block1_spa'>Page</span>",
				"window.open('/jsp/help/home.html'", "src='/struts/half/images/pageblock/q.gif'", "class='btn2'><span>Cancel</span>",
				"<div id='half_msg_main' name='half_msg_main' class='msg'></div>", "src = '../images/help.png' onclick = 'openHelp();",
				"HalfHelper.openPage(", "\"id\":\"help2\"", "addToShortcut('USC_shortcuts',1);",
				"src='/struts/half/images/usershortcuts/icon_user_shortcut.gif'");
		// The block writes its heading, with the link button handed to it, after its body.
		assertTrue(body.indexOf("id='save'") > body.indexOf("body of the block"));
	}

	@Test
	public void imagesTheTagsWriteAreServed() throws Exception {
		for (String path : new String[] { "/struts/half/images/pageblock/q.gif", "/struts/half/images/usershortcuts/icon_user_shortcut.gif",
				"/images/busy-icon.gif", "/images/help.png" }) {
			// The images go through request() rather than render(), since the body is not text;
			// the content type must start with image/.
			HttpURLConnection con = request("admin", "1", path);
			assertEquals(path, 200, con.getResponseCode());
			assertTrue(path, con.getContentType().startsWith("image/"));
		}
	}

	@Test
	public void pagesAndLinkButtonsNeedTheirAction() throws Exception {
		String admin = page("access");
		// Admin has every action, so no link to the no-access page is written.
		assertFalse(admin, admin.contains("noaccess.action"));
		assertContains(admin, "id='export' tabindex='null' onclick=");
		String staff = render("staff", "1", "/tagtest/access.action");
		// Staff lacks exactly one action used on the page, so exactly one no-access link appears;
		// view stays active and export is written disabled.
		assertEquals(staff, 1, staff.split("/halfcommon/noaccess.action").length - 1);
		assertContains(staff, "id='view' tabindex='null' onclick=", "id='export' tabindex='null' class='btn_disable'");
	}

	@Test
	public void menus() throws Exception {
		assertContains(page("menus"), "var M_jSonString= '[{\"text\":\"Home\",\"url\":\"javascript:openMenu(\\'home\\');\",\"submenu\"",
				"{\"text\":\"Start page\",\"url\":\"javascript:openMenu(\\'start\\');\"}", "M_menuBar.render('menu_bar')",
				"{label:\"Edit\",jsMethod:\"editRow\",jsParams:[\"id\",\"name\"],imgUrl:\"edit.gif\",className:\"edit\"}",
				"HalfContextMenu.createMenu('rows', 'rowMenu',myMenuObject)");
	}

	@Test
	public void tabs() throws Exception {
		assertContains(page("tabs"), "window.main_TP_showTab = function", "new YAHOO.widget.Tab({ label:'Page',content:'first',active:true})",
				"dataSrc:loadSecond()", "main_TP_tabView.addListener('activeTabChange',onTab)", "{ label:\"One\", src:\"one.action\", active:\"true\"}",
				"HalfTab.createTab(\"tabs3\",myTabs)");
	}

	@Test
	public void dataTables() throws Exception {
		assertContains(page("tables"), "<div id='gridDiv' ></div>", "paramObj_gridDiv.fieldNames = new Array('name', 'status');",
				"paramObj_gridDiv.columnLabels = new Array('Page', 'Status');", "HalfWebTable.renderSimpleTable(paramObj_gridDiv);",
				"paramObj_edit.colTypes.status='select';", "HalfEditableWebTable.renderSimpleTable(paramObj_edit);",
				"paramObj_entry.doAfterDelete='afterDelete';", "HalfDataEntryGrid.renderSimpleTable(paramObj_entry);",
				"renderSimpleTable(dataSourceURL, fields, colLabels, formatters, containerDiv, tableProps);</script>");
	}

	@Test
	public void widgets() throws Exception {
		assertContains(page("widgets"), "YAHOO.example.container.panelcontainerpanel1 = new YAHOO.widget.Panel",
				"<div id=\"containerpanel1\"><div id=\"panel1\">panel body</div></div>", "loadAjaxForContainer('/tagtest/fragment.action','panel1','f1')",
				"HalfCarousel.create,{", "HalfTreeView.buildTree", "HalfMultiSelectBox.createElementYUI(", "HalfUploader.create",
				"id='doc_attachbtn'> Add </a>", "onkeyup=\"runPassword(this.value, 'pwd');\"", "<div id=\"pwd_bar\"",
				"new YAHOO.widget.Editor('notes'", "height:'200px',");
	}

	@Test
	public void gridsLeaveOutWhatTheUserMayNotDo() throws Exception {
		for (String user : new String[] { "admin", "staff" }) {
			// The same grid page is rendered for both users, and neither gets the download item or
			// the delete column.
			String body = render(user, "1", "/GAdmin/tables.action");
			assertContains(body, "\"id\":\"exportItem\"", "paramObj_edit.showEditColumn='true';");
			assertFalse(body.contains("\"id\":\"downloadItem\""));
			assertFalse(body.contains("paramObj_edit.showDeleteColumn"));
		}
	}

	@Test
	public void lovLists() throws Exception {
		// The selected value M is shown with "(*)" after its text.
		assertContains(page("lists"), ">Male</option>", "<option value=\"M\" selected=\"selected\">Male (*)</option>",
				"<label for=\"levelR\">Routine</label>");
	}

	@Test
	public void arabicSessionsGetArabicTextsOrTheEnglishOnes() throws Exception {
		// A staff session in Arabic gets the Arabic labels and list texts.
		assertContains(render("staff", "2", "/tagtest/forms.action"), "class=\"label\">\u0635\u0641\u062d\u0629:</label>",
				"\u0623\u0646\u062b\u0649</option>", "<label for=\"halfForm_status2A\">\u0646\u0634\u0637</label>");
		// A text with no Arabic version is shown as given, and the field gets a right-to-left
		// style.
		assertContains(render("staff", "2", "/tagtest/i18n.action"), "[\u062d\u0641\u0638]", "[Not translated]", "value='Arabic text'",
				"style='direction:rtl'");
		// The English-only list from the class setup still shows its English text in an Arabic
		// session.
		assertContains(render("staff", "2", "/tagtest/lists.action"), "<label for=\"levelR\">Routine</label>");
	}

	@Test
	public void aLabelWithoutItsDefaultTextFails() throws Exception {
		// Uses request() and not render(), since render() would fail on the expected status 500.
		HttpURLConnection con = request("admin", "1", "/tagtest/missing.action");
		assertEquals(500, con.getResponseCode());
		assertContains(HalfTestServer.body(con), "HalfSystemException: UI Exception");
	}
}
