package com.jalterel.half.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import javax.jms.JMSException;

import org.apache.activemq.broker.BrokerRegistry;
import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.appuseractivityDTO.AppUserActivityDTO;
import com.jalterel.half.core.appuseractivityDTO.AppUserActivityIdDTO;

/**
 * A user activity goes through the queue of the embedded broker (the JBoss naming stand-in) to
 * SecurityAPI.saveUserActivity and a committed APP_USER_ACTIVITY row.
 */
public class HalfQueueTest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	private static AppUserActivityDTO activity(String address, String url, Date loginTime) {
		AppUserActivityIdDTO id = new AppUserActivityIdDTO();
		id.setUserid(2);
		id.setRemoteuseraddress(address);
		AppUserActivityDTO activity = new AppUserActivityDTO();
		activity.setId(id);
		activity.setRequesturl(url);
		activity.setCurrentactivity("HOME");
		activity.setLogintime(loginTime);
		return activity;
	}

	/**
	 * The request URL of the row of a remote address, read on a connection of its own, so only
	 * committed rows are seen; waits up to 10 seconds for the expected URL (none when null).
	 */
	private static String rowUrl(String address, String expected) throws Exception {
		Connection con = DriverManager.getConnection("jdbc:h2:mem:half", "sa", "");
		try {
			String url = null;
			for (int i = 0; i < 100; i++) {
				PreparedStatement ps = con.prepareStatement("SELECT REQUESTURL FROM APP_USER_ACTIVITY WHERE USERID = ? AND REMOTEUSERADDRESS = ?");
				ps.setLong(1, 2);
				ps.setString(2, address);
				ResultSet rs = ps.executeQuery();
				url = rs.next() ? rs.getString(1) : null;
				ps.close();
				if (expected == null || expected.equals(url)) {
					break;
				}
				Thread.sleep(100);
			}
			return url;
		} finally {
			con.close();
		}
	}

	@Test
	public void activityReachesTheTableAndTheReceiverOutlivesABadMessage() throws Exception {
		HalfQueue.senduserActivity(activity("queue-a", "/halfcommon/home.action", new Date()));
		Thread receiver = new Thread() {
			public void run() {
				try {
					HalfQueue.receiver();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		receiver.setDaemon(true);
		receiver.start();
		assertEquals("/halfcommon/home.action", rowUrl("queue-a", "/halfcommon/home.action"));

		// No login time: saving fails in the receiver, which goes on with the next message,
		// an activity of the same user and address, which updates the row.
		HalfQueue.senduserActivity(activity("queue-b", "/bad", null));
		HalfQueue.senduserActivity(activity("queue-a", "/half3/home.action", new Date()));
		assertEquals("/half3/home.action", rowUrl("queue-a", "/half3/home.action"));
		assertEquals(null, rowUrl("queue-b", null));

		// The receiver listens in a loop: after three messages it is still one frame deep.
		int frames = 0;
		for (StackTraceElement frame : receiver.getStackTrace()) {
			frames += frame.getMethodName().equals("receiver") ? 1 : 0;
		}
		assertEquals(1, frames);

		// A send over a dropped broker connection fails to the caller; the next one opens a new
		// connection, the broker starts again and the receiver takes the activity up.
		BrokerRegistry.getInstance().lookup("localhost").stop();
		try {
			HalfQueue.senduserActivity(activity("queue-c", "/lost", new Date()));
			fail();
		} catch (JMSException expected) {
		}
		HalfQueue.senduserActivity(activity("queue-c", "/halfcommon/home.action", new Date()));
		assertEquals("/halfcommon/home.action", rowUrl("queue-c", "/halfcommon/home.action"));
	}
}
