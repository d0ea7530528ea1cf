package com.jalterel.half.core.util;

import com.jalterel.half.core.api.ISecurityAPI;
import com.jalterel.half.core.appuseractivityDTO.AppUserActivityDTO;
import com.jalterel.half.core.spring.HalfBeanFactory;

import java.util.Properties;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.InitialContext;

public class HalfQueue {

	private static QueueConnection qc = null;
	private static Queue queue = null;
	private static QueueConnectionFactory qcf = null;
	private static QueueSession qs = null;
	private static QueueReceiver receiver = null;
	private static int i = 0;

	public static synchronized void senduserActivity(AppUserActivityDTO appUserActivityDTO) throws Exception {
		// The connection and session are created on the first send and then reused. They are
		// static, so all callers share them. Setup failures propagate to the caller.
		if (qs == null) {
			Properties properties = new Properties();
			properties.put("java.naming.factory.initial", "org.jnp.interfaces.NamingContextFactory");
			properties.put("java.naming.factory.url.pkgs", "org.jnp.interfaces");
			properties.put("java.naming.provider.url", "localhost");
			InitialContext ctx = new InitialContext(properties);
			queue = (Queue) ctx.lookup("queue/DLQ");
			qcf = (QueueConnectionFactory) ctx.lookup("UIL2ConnectionFactory");
			qc = qcf.createQueueConnection();
			qs = qc.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
			qc.start();
		}
		QueueSender sender = null;
		try {
			sender = qs.createSender(queue);
			// Each message gets a sequence id "id:1", "id:2" and so on from a static counter that
			// starts at zero when the class loads.
			appUserActivityDTO.setApplicationid(new StringBuilder("id:").append(++i).toString());
			ObjectMessage objMsg = qs.createObjectMessage(appUserActivityDTO);
			sender.send(objMsg);

		} catch (Exception ex) {
			// A failed send drops the connection, so the next send opens a new one, and reaches
			// the caller.
			qs = null;
			qc.close();
			throw ex;
		} finally {
			if (sender != null)
				sender.close();
		}
	}

	/**
	 * Needs an earlier senduserActivity call to create the session. Blocks on receive() in a loop,
	 * going on after a failure, so it keeps listening. Without a message (no session yet, or one
	 * that a failed send dropped) it waits a second and opens a new receiver.
	 */
	public static void receiver() throws Exception {

		while (true) {
			ObjectMessage msg = null;
			try {
				if (receiver == null)
					receiver = qs.createReceiver(queue);
				msg = (ObjectMessage) receiver.receive();
				AppUserActivityDTO appUserActivityDTO = (AppUserActivityDTO) msg.getObject();
				System.out.println(new StringBuilder("Got message: ").append(appUserActivityDTO.getApplicationid()).toString());
				new HalfQueue().saveUserActivity(appUserActivityDTO);
			} catch (Exception ex) {
				ex.printStackTrace();
				if (msg == null) {
					receiver = null;
					Thread.sleep(1000);
				}
			}
		}
	}

	public void saveUserActivity(AppUserActivityDTO appUserActivityDTO) {
		ISecurityAPI secAPI = (ISecurityAPI) HalfBeanFactory.getBean("api_core.security");
		secAPI.saveUserActivity(appUserActivityDTO);
	}
}
