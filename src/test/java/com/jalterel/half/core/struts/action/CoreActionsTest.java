/*
 * Signs in as admin through the test server and calls two actions over HTTP. The date conversion
 * action answers "Date:" followed by the converted date for type H (to Hijri) or G (to Gregorian),
 * and nothing after the prefix for any other type. The image download streams a file placed under
 * target/banners with the content type of its media, and returns an empty body for a name that
 * climbs out of that folder.
 */
package com.jalterel.half.core.struts.action;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.junit.Test;

import com.jalterel.half.HalfTestServer;

/**
 * Hijri/Gregorian date conversion and image download, over HTTP as a signed-in user.
 */
public class CoreActionsTest {

	@Test
	public void dateConversionAnswersBothWays() throws Exception {
		String admin = HalfTestServer.signIn("admin");
		assertEquals("Date:1446-09-01", page("/halfcommon/dateConversionAction.action?date=2025-03-01&type=H", admin));
		assertEquals("Date:2025-03-01", page("/halfcommon/dateConversionAction.action?date=1446-09-01&type=G", admin));
		assertEquals("Date:", page("/halfcommon/dateConversionAction.action?date=2025-03-01&type=X", admin));
	}

	@Test
	public void imageDownloadStreamsARepositoryFileAndRefusesOthers() throws Exception {
		byte[] gif = "GIF89a-test".getBytes("UTF-8");
		// The file is written before the request so the action can find it; mkdirs creates the
		// folder on a fresh build tree.
		new File("target/banners").mkdirs();
		FileOutputStream out = new FileOutputStream("target/banners/banner.gif");
		out.write(gif);
		out.close();
		String admin = HalfTestServer.signIn("admin");
		HttpURLConnection con = HalfTestServer.open("/halfcommon/imageDownload.action?imgname=banner.gif&media=GIF", "admin", admin);
		assertEquals("image/gif", con.getContentType());
		assertArrayEquals(gif, bytes(con.getInputStream()));
		assertEquals("", page("/halfcommon/imageDownload.action?imgname=../half.log&media=GIF", admin));
	}

	private static byte[] bytes(InputStream in) throws Exception {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Reads one byte at a time until read returns -1 at the end of the stream.
		for (int b = in.read(); b != -1; b = in.read()) {
			buf.write(b);
		}
		return buf.toByteArray();
	}

	private static String page(String path, String cookie) throws Exception {
		// Every page is fetched as admin with the given session cookie, and the whole body is
		// returned as one string.
		return HalfTestServer.body(HalfTestServer.open(path, "admin", cookie));
	}
}
