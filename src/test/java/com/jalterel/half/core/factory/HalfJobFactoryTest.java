/*
 * Checks, after the shared test server has started, that the scheduler holds exactly the two jobs
 * of the test job mapping. It also checks that the counting job fires again and again, and that
 * the nightly job's trigger starts at 23:59 within the next day and fires only once.
 */
package com.jalterel.half.core.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.impl.StdSchedulerFactory;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.testapp.CountingJob;

/**
 * The startup schedules the jobs of the test job-mapping.xml (test resources); the props entry
 * without a job-mapping.xml is skipped.
 */
public class HalfJobFactoryTest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Test
	public void repeatingJobRunsAtItsInterval() throws Exception {
		int before = CountingJob.runs;
		// Polls every 100 ms for at most 50 rounds, so the test waits up to about five seconds for
		// two more runs and stops as soon as they are seen.
		for (int i = 0; i < 50 && CountingJob.runs < before + 2; i++) {
			Thread.sleep(100);
		}
		assertTrue(CountingJob.runs >= before + 2);
	}

	@Test
	public void timedJobStartsAtItsNextTime() throws Exception {
		Scheduler scheduler = new StdSchedulerFactory().getScheduler();
		String[] jobs = scheduler.getJobNames("DEFAULT");
		Arrays.sort(jobs);
		assertArrayEquals(new String[] { "halftestCounting", "halftestNightly" }, jobs);
		Trigger nightly = scheduler.getTrigger("halftestNightly.trigger", "DEFAULT");
		Calendar start = Calendar.getInstance();
		start.setTime(nightly.getStartTime());
		assertEquals(23, start.get(Calendar.HOUR_OF_DAY));
		assertEquals(59, start.get(Calendar.MINUTE));
		// The start must lie ahead of now and no more than a day away: 24 * 60 * 60 * 1000 =
		// 86,400,000 ms.
		long wait = start.getTimeInMillis() - System.currentTimeMillis();
		assertTrue(wait > 0 && wait <= 24L * 60 * 60 * 1000);
		// A next fire time equal to the start time, and no fire time after the start, together
		// mean the trigger fires once, at its start.
		assertEquals(0, nightly.getNextFireTime().compareTo(nightly.getStartTime()));
		assertEquals(null, nightly.getFireTimeAfter(nightly.getStartTime()));
	}
}
