package com.jalterel.half;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import javax.servlet.http.HttpSession;
import javax.xml.bind.DatatypeConverter;

import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.FragmentConfiguration;
import org.eclipse.jetty.webapp.MetaInfConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.eclipse.jetty.webapp.WebXmlConfiguration;

/**
 * Starts the webapp once per test run as the program starts it: the project's web.xml in an
 * embedded Jetty on a free loopback port, with the realm file of the Jetty plugin, and with the test
 * pages of src/test/webapp.
 */
public class HalfTestServer {

	private static Server server = null;

	private static int port = 0;

	private static WebAppContext webapp = null;

	public static synchronized int start() throws Exception {
		if (server == null) {
			Server s = new Server();
			ServerConnector connector = new ServerConnector(s);
			connector.setHost("127.0.0.1");
			s.addConnector(connector);
			s.addBean(new HashLoginService("half", "src/main/jetty/realm.properties"));
			webapp = new WebAppContext("src/main/webapp", "/");
			// The test pages in src/test/webapp are served beside the webapp's own.
			webapp.setBaseResource(new ResourceCollection(new String[] { "src/main/webapp", "src/test/webapp" }));
			webapp.setParentLoaderPriority(true);
			// JSP support as the Jetty plugin gives it: Jasper found through the annotation scan,
			// and the tag libraries of the jars on the class path.
			webapp.setConfigurationClasses(new String[] { WebInfConfiguration.class.getName(), WebXmlConfiguration.class.getName(),
					MetaInfConfiguration.class.getName(), FragmentConfiguration.class.getName(), AnnotationConfiguration.class.getName() });
			webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/struts2-[^/]*\\.jar$");
			webapp.setThrowUnavailableOnStartupException(true);
			s.setHandler(webapp);
			// Jetty gives the session a new id at every Basic sign-in; a browser follows each new
			// cookie, the tests keep the first one.
			webapp.getSecurityHandler().setSessionRenewedOnAuthentication(false);
			s.start();
			server = s;
			port = connector.getLocalPort();
		}
		return port;
	}

	/**
	 * Opens a request to the path, signed in as the given user (password = user name, as in
	 * the realm file), or anonymous when user is null.
	 */
	public static HttpURLConnection open(String path, String user, String cookie) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + start() + path).openConnection();
		con.setInstanceFollowRedirects(false);
		if (user != null) {
			con.setRequestProperty("Authorization", "Basic " + DatatypeConverter.printBase64Binary((user + ":" + user).getBytes("UTF-8")));
		}
		if (cookie != null) {
			con.setRequestProperty("Cookie", cookie);
		}
		return con;
	}

	/**
	 * Signs the user in with a first request and returns the session cookie.
	 */
	public static String signIn(String user) throws Exception {
		HttpURLConnection con = open("/halfcommon/home.action", user, null);
		body(con);
		String cookie = con.getHeaderField("Set-Cookie");
		return cookie.substring(0, cookie.indexOf(';'));
	}

	/**
	 * The server side session of a cookie returned by signIn.
	 */
	public static HttpSession session(String cookie) {
		String id = cookie.substring(cookie.indexOf('=') + 1);
		return webapp.getSessionHandler().getSession(webapp.getSessionHandler().getSessionIdManager().getId(id));
	}

	/**
	 * A session attribute that an action sets after its response is written: waits for it up to
	 * two seconds.
	 */
	public static Object awaitAttribute(String cookie, String name) throws InterruptedException {
		Object value = session(cookie).getAttribute(name);
		for (int i = 0; value == null && i < 100; i++) {
			Thread.sleep(20);
			value = session(cookie).getAttribute(name);
		}
		return value;
	}

	public static String body(HttpURLConnection con) throws IOException {
		InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
		if (in == null) {
			return "";
		}
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		return scanner.hasNext() ? scanner.next() : "";
	}
}
