/*
 * Starts the program once, then uses the HelpDeskAPI bean from HalfBeanFactory. The first test
 * checks the help rows that startup loaded from configuration and that reloading does not
 * duplicate them. The second test creates, reads, updates and deletes one row, removing it at the
 * end so the seeded counts stay the same.
 */
package com.jalterel.helpdesk.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.factory.HelpDeskConfiguration;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.helpdesk.api.IHelpDeskAPI;
import com.jalterel.helpdesk.entity.HelpDesk;

/**
 * The help desk: the configuration of config/helpdesk loaded at startup, and HelpDeskAPI
 * through the bean of the started program.
 */
public class HelpDeskAPITest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Test
	public void configurationRowsAreWrittenOnceAndListed() throws Exception {
		IHelpDeskAPI helpDeskAPI = (IHelpDeskAPI) HalfBeanFactory.getBean("HelpDeskAPI");
		Map home = new HashMap();
		home.put("activity", "HOME");
		// Startup has written three help rows for the HOME activity.
		assertEquals(3, helpDeskAPI.getHelpDeskInfoCount(home));
		// loading again finds the action and component pairs already there
		assertTrue(HelpDeskConfiguration.generateHelpdeskObjects().containsKey("/half3_home"));
		// With a null filter every row is counted, and it is still 3, so all loaded rows are HOME
		// rows and reloading added none.
		assertEquals(3, helpDeskAPI.getHelpDeskInfoCount(null));
		// The arguments are a start offset and a row limit. (2, 1, null) further down skips two
		// rows and returns the third, homeShortcuts.
		List rows = helpDeskAPI.getHelpDeskInfo(0, 10, home);
		HelpDesk first = (HelpDesk) rows.get(0);
		// The parts are joined with "/". The URL itself starts with "/", which produces the
		// "url//help" double slash in the expected text.
		assertEquals("HOME3_VIEW/homeContents/url//help/home.html#contents",
				first.getAction() + "/" + first.getComponentId() + "/" + first.getContentType() + "/" + first.getUrl());
		assertEquals("homeShortcuts", ((HelpDesk) helpDeskAPI.getHelpDeskInfo(2, 1, null).get(0)).getComponentId());
	}

	@Test
	public void helpEntryIsCreatedFoundUpdatedAndDeleted() {
		IHelpDeskAPI helpDeskAPI = (IHelpDeskAPI) HalfBeanFactory.getBean("HelpDeskAPI");
		HelpDesk helpDesk = new HelpDesk();
		helpDesk.setActivity("EXPORT");
		helpDesk.setAction("EXPORT_DATA");
		helpDesk.setComponentId("exportTable");
		helpDesk.setContentType("url");
		helpDesk.setUrl("/help/export.html");
		helpDesk.setStatus("A");
		// persist returns the generated id, and the update and delete steps look the row up again
		// by that id.
		Long helpDeskId = helpDeskAPI.persist(helpDesk);
		Map export = new HashMap();
		export.put("activity", "EXPORT");
		assertEquals(1, helpDeskAPI.getHelpDeskInfoCount(export));
		helpDesk = helpDeskAPI.findById(helpDeskId);
		helpDesk.setUrl("/help/export2.html");
		helpDeskAPI.update(helpDesk);
		assertEquals("/help/export2.html", ((HelpDesk) helpDeskAPI.getHelpDeskInfo(0, 10, export).get(0)).getUrl());
		helpDeskAPI.delete(helpDesk);
		assertNull(helpDeskAPI.findById(helpDeskId));
		// The count dropping back to 0 confirms the delete and leaves no EXPORT row behind for
		// later runs.
		assertEquals(0, helpDeskAPI.getHelpDeskInfoCount(export));
	}
}
