/*
 * Sends one HTML email built from an EmailDTO over SMTP, using the host, port, user name, password
 * and auth flag read once from application properties when the class loads. sendEmail reports its
 * outcome as a boolean instead of throwing. It returns false when the sender is null or empty, or
 * when any step throws. It returns true only after the transport has sent the message.
 */
package com.jalterel.half.core.service.mail;

import com.jalterel.half.core.service.dto.EmailDTO;
import com.jalterel.half.core.util.ApplicationProperty;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public final class HalfMail {

	static String smtpHost = null;

	static String smtpUsername = null;

	static String smtpPassword = null;

	static String smtpAuth = null;

	static int smtpPort = 0;

	static {

		// These values are read in a static initializer, so they stay fixed while this class stays
		// loaded.
		smtpHost = ApplicationProperty.getStringValue("mail_smtp_host");
		smtpUsername = ApplicationProperty.getStringValue("mail_smpt_username");
		smtpPassword = ApplicationProperty.getStringValue("mail_smpt_password");
		smtpAuth = ApplicationProperty.getStringValue("mail_smpt_auth");
		smtpPort = ApplicationProperty.getIntValue("mail_smpt_port");
	}

	public boolean sendEmail(EmailDTO emailDTO) {
		boolean isMailSend = false;
		try {
			String from = emailDTO.getEmailFrom();
			String to = emailDTO.getEmailTo();
			String cc = emailDTO.getEmailCC();
			String bcc = emailDTO.getEmailBcc();
			String subject = emailDTO.getEmailSubject();
			String htmltext = emailDTO.getEmailBody();
			boolean connect = false;

			Properties props = new Properties();
			props.put("mail.smtp.host", smtpHost);
			props.put("mail.smtp.port", "" + smtpPort);
			props.put("mail.smtp.username", smtpUsername);
			props.put("mail.smtp.password", "" + smtpPassword);
			props.put("mail.smtp.auth", smtpAuth);
			Session session = Session.getDefaultInstance(props, null);
			Message message = new MimeMessage(session);
			if (from != null && !from.equals("")) {
				message.setFrom(new InternetAddress(from));

				if (to != null && !to.equals("")) {
					connect = true;
					// Parsing with strict checking off accepts a comma separated list, giving
					// several addresses; a null or empty field leaves that recipient type unset.
					message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to, false));
				}

				if (cc != null && !cc.equals("")) {
					connect = true;
					message.setRecipients(Message.RecipientType.CC, InternetAddress.parse(cc, false));
				}

				if (bcc != null && !bcc.equals("")) {
					connect = true;
					message.setRecipients(Message.RecipientType.BCC, InternetAddress.parse(bcc, false));
				}

				if (subject != null && !subject.equals("")) {
					message.setSubject(subject);
				}

				// A null body becomes empty HTML content, so the message always has a body.
				if (htmltext == null) {
					htmltext = "";
				}
				message.setContent(htmltext, "text/html");
				Transport transport = session.getTransport("smtp");
				// Host, user name and password are passed explicitly here rather than taken only
				// from the session properties.
				transport.connect(smtpHost, smtpUsername, smtpPassword);
				// The finally block closes the transport even when sending throws, and the
				// exception still reaches the outer catch.
				try {
					transport.sendMessage(message, message.getAllRecipients());
				}
				finally {
					transport.close();
				}
				isMailSend = true;
			}
			else {
				isMailSend = false;
			}
		}
		catch (Exception e) {
			isMailSend = false;
			e.printStackTrace();
		}
		return isMailSend;
	}

}
