package com.jalterel.half.testapp;

import org.quartz.Job;
import org.quartz.JobExecutionContext;

/**
 * Test-only Quartz job listed in the test job-mapping.xml; counts its runs.
 */
public class CountingJob implements Job {

	public static volatile int runs = 0;

	public void execute(JobExecutionContext context) {
		runs++;
	}
}
