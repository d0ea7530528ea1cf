/*
 * Drives the running program over HTTP to check sign-in, the access check, the session guard and
 * upload errors. HalfTestServer.open sends a request as a named user, and a null cookie means no
 * session yet. HalfTestServer.signIn returns a session cookie that later requests reuse. Denied
 * and session-less requests are checked through their 302 Location header.
 */
package com.jalterel.half3.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;

import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserLoginAPI;

/**
 * Sign-in bootstrap, access check, session guard and upload errors, over HTTP.
 */
public class HalfInterceptorTest {

	@Test
	public void signInLandsByUserTypeAndRecordsTheLogin() throws Exception {
		// The login count for organization 1 is read before the three cookie-less requests, so the
		// later +3 shows that each sign-in recorded exactly one login row.
		HalfTestServer.start();
		IUserLoginAPI userLoginAPI = (IUserLoginAPI) HalfBeanFactory.getBean("UserLoginAPI");
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("organizationId", 1L);
		int logins = userLoginAPI.getUserLoginInfoCount(map);
		// Without a cookie the request signs the user in, and the landing page depends on the
		// user: admin gets Administration, staff gets Staff, and newuser gets Change password.
		assertTrue(HalfTestServer.body(HalfTestServer.open("/halfcommon/home.action", "admin", null)).contains("<h1>Administration</h1>"));
		assertTrue(HalfTestServer.body(HalfTestServer.open("/halfcommon/home.action", "staff", null)).contains("<h1>Staff</h1>"));
		assertTrue(HalfTestServer.body(HalfTestServer.open("/halfcommon/home.action", "newuser", null)).contains("<h1>Change password</h1>"));
		assertEquals(logins + 3, userLoginAPI.getUserLoginInfoCount(map));
	}

	@Test
	public void allowedActionsRunAndDeniedOnesGoToNoAccess() throws Exception {
		String staff = HalfTestServer.signIn("staff");
		// With an existing session the same home action shows the ordinary Home page instead of a
		// sign-in landing page.
		assertTrue(HalfTestServer.body(HalfTestServer.open("/halfcommon/home.action", "staff", staff)).contains("<h1>Home</h1>"));
		// A denied action answers 302 to noaccess.action. With isajaxCall=true it goes to
		// getNoaccessContents.action instead, so an AJAX caller gets contents rather than a full
		// page.
		assertTrue(location("/halfcommon/exportData.action", "staff", staff).endsWith("/halfcommon/noaccess.action"));
		assertTrue(location("/half3/downloadDoc.action?isajaxCall=true", "staff", staff).endsWith("/halfcommon/getNoaccessContents.action"));
		String admin = HalfTestServer.signIn("admin");
		// The export action that staff is denied answers 200 for admin, so the denial depends on
		// the user's permissions and not on the action.
		assertEquals(200, HalfTestServer.open("/halfcommon/exportData.action", "admin", admin).getResponseCode());
	}

	@Test
	public void aRequestWithoutSessionUserGoesToTheHomePage() throws Exception {
		// A user name is given but no cookie, so there is no session user and the half3 action
		// redirects to the halfcommon home action.
		assertTrue(location("/half3/home.action", "staff", null).contains("/halfcommon/home.action"));
	}

	@Test
	public void aTooLargeUploadLeavesTheErrorMessage() throws Exception {
		String staff = HalfTestServer.signIn("staff");
		HttpURLConnection con = HalfTestServer.open("/half3/uploadDoc.action", "staff", staff);
		con.setDoOutput(true);
		// The multipart body is written by hand. Its parts are separated by "--XyZ", and it must
		// end with "--XyZ--" for the boundary declared here to parse.
		con.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
		OutputStream out = con.getOutputStream();
		out.write("--XyZ\r\nContent-Disposition: form-data; name=\"upload\"; filename=\"big.bin\"\r\nContent-Type: application/octet-stream\r\n\r\n".getBytes("UTF-8"));
		// 3 * 1024 * 1024 = 3,145,728 zero bytes make the file part large enough to exceed the
		// configured upload limit.
		out.write(new byte[3 * 1024 * 1024]);
		out.write("\r\n--XyZ--\r\n".getBytes("UTF-8"));
		out.close();
		String body = HalfTestServer.body(con);
		assertTrue(body.contains("<h1>Upload failed</h1>"));
		// A split limit of -1 keeps trailing empty strings, so the piece count minus one equals
		// the number of occurrences, even when the text ends the body.
		assertEquals("the size error is listed once", 1, body.split("exceeds the configured maximum", -1).length - 1);
		// awaitAttribute reads the "errormessage" attribute of the session behind the staff
		// cookie, which holds the failure as JSON text.
		assertEquals("{\"msg\":\"Uploaded file is too large\",\"status\":\"failure\"}", HalfTestServer.awaitAttribute(staff, "errormessage"));
	}

	/**
	 * Fails the test unless the response is a 302, then returns the redirect target from the
	 * Location header.
	 */
	private static String location(String path, String user, String cookie) throws Exception {
		HttpURLConnection con = HalfTestServer.open(path, user, cookie);
		assertEquals(302, con.getResponseCode());
		return con.getHeaderField("Location");
	}
}
