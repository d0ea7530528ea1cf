package com.jalterel.half.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalterel.half.HalfTestServer;

import java.net.HttpURLConnection;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Every script and stylesheet path the asset tags can write is served (src/test/webapp/widgets/assets.jsp). */
public class AssetPathsTest {

	@Test
	public void everyPathTheAssetTagsWriteIsServed() throws Exception {
		String cookie = HalfTestServer.signIn("admin");
		Set<String> paths = new TreeSet<String>();
		Matcher m = Pattern.compile("(?:src|href)='([^']+)'").matcher(HalfTestServer.body(HalfTestServer.open("/widgets/assets.jsp", "admin", cookie)));
		while (m.find()) {
			paths.add(m.group(1));
		}
		// written by the theme selector tag, and by the half tag for language 2
		paths.add("/struts/half/scripts/themeselector/themeselector.js");
		paths.add("/struts/half/css/ajaxtree/treeviewArabic.css");
		assertTrue(paths.toString(), paths.size() > 100);
		for (String path : paths) {
			HttpURLConnection con = HalfTestServer.open(path, "admin", cookie);
			assertEquals(path, 200, con.getResponseCode());
			assertTrue(path, HalfTestServer.body(con).length() > 0);
		}
	}
}
