/*
 * Runs a local SMTP server on the port from the application properties and sends mail to it
 * through HalfMail. It checks that one HTML message reaches every To, Cc and Bcc address, and that
 * mail without a sender or recipient is refused with nothing delivered. The server is started once
 * for the class, after the test server. Each test resets it, so the received count covers only
 * that test.
 */
package com.jalterel.half.core.service.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.service.dto.EmailDTO;
import com.jalterel.half.core.util.ApplicationProperty;

/**
 * HalfMail sends through the SMTP server the application properties name: GreenMail on this
 * machine, on the port of mail_smpt_port.
 */
public class HalfMailTest {

	private static GreenMail greenMail;

	@BeforeClass
	public static void startServers() throws Exception {
		HalfTestServer.start();
		greenMail = new GreenMail(new ServerSetup(ApplicationProperty.getIntValue("mail_smpt_port"), "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		// HalfMail signs in with the properties' user and password whenever the server offers AUTH.
		greenMail.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		greenMail.start();
	}

	@AfterClass
	public static void stopMailServer() {
		greenMail.stop();
	}

	/**
	 * Builds a mail with a fixed subject and HTML body; only the sender and the recipient vary
	 * between tests.
	 */
	private static EmailDTO mail(String from, String to) {
		EmailDTO mail = new EmailDTO();
		mail.setEmailFrom(from);
		mail.setEmailTo(to);
		mail.setEmailSubject("Report");
		mail.setEmailBody("<b>Done</b>");
		return mail;
	}

	@Test
	public void sendsHtmlMailToEveryToCcAndBccAddress() throws Exception {
		greenMail.reset();
		// Two addresses in one comma-separated To value, plus one Cc and one Bcc, make four
		// deliveries, which is why four received messages are expected.
		EmailDTO mail = mail("half@localhost", "ann@localhost, bob@localhost");
		mail.setEmailCC("cy@localhost");
		mail.setEmailBcc("dee@localhost");
		assertTrue(new HalfMail().sendEmail(mail));
		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(4, received.length);
		assertEquals("Report", received[0].getSubject());
		assertTrue(received[0].getContentType().startsWith("text/html"));
		assertEquals("<b>Done</b>", String.valueOf(received[0].getContent()).trim());
		// The delivered copy carries the single Cc header, while the Bcc address never shows up as
		// a header.
		assertEquals(1, received[0].getHeader("Cc").length);
		assertEquals(null, received[0].getHeader("Bcc"));
	}

	@Test
	public void refusesMailWithoutSenderOrRecipient() {
		greenMail.reset();
		// An empty sender, a null recipient and a null DTO each make sendEmail return false rather
		// than throw.
		assertFalse(new HalfMail().sendEmail(mail("", "ann@localhost")));
		assertFalse(new HalfMail().sendEmail(mail("half@localhost", null)));
		assertFalse(new HalfMail().sendEmail(null));
		assertEquals(0, greenMail.getReceivedMessages().length);
	}
}
