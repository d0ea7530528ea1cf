package com.jalterel.half.core.spring;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.api.ISecurityAPI;
import com.jalterel.half.core.appuseractivityDTO.AppUserActivityDTO;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.util.ApplicationProperty;
import com.jalterel.half.core.util.HalfUtil;

/**
 * The API beans of the started program run through HalfLoggingInterceptor, whose records reach
 * the log file (logfile) that HalfUtil opens for the application.
 */
public class HalfLoggingInterceptorTest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Test
	public void apiCallsAndTheirExceptionsAreLoggedToTheLogFile() throws Exception {
		HalfUtil.getLogger("halftest.logging").info("Logged through HalfUtil");
		ISecurityAPI securityAPI = (ISecurityAPI) HalfBeanFactory.getBean("api_core.security");
		securityAPI.getActivityId("HOME");
		try {
			securityAPI.saveUserActivity(new AppUserActivityDTO());
			fail();
		} catch (HalfSystemException e) {
			// no id and no login time
		}
		File logFile = new File(ApplicationProperty.getStringValue("logfile"));
		String log = "";
		// FileHandler writes to logfile.1, .2 and so on while another JVM holds the file.
		for (File file : logFile.getAbsoluteFile().getParentFile().listFiles()) {
			if (file.getName().startsWith(logFile.getName()) && !file.getName().endsWith(".lck")) {
				log += new String(Files.readAllBytes(file.toPath()), "UTF-8");
			}
		}
		assertTrue(log.contains("Logged through HalfUtil"));
		assertTrue(log.contains("Beginning method: getActivityId"));
		assertTrue(log.contains("Ending method: getActivityId"));
		assertTrue(log.contains("Exception in method: saveUserActivity"));
	}
}
