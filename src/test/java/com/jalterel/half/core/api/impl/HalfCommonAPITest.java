/*
 * Checks that the common API bean of the running webapp hands out consecutive values from
 * HALF_COMMON_SEQ.
 */
package com.jalterel.half.core.api.impl;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.api.IHalfCommonAPI;
import com.jalterel.half.core.spring.HalfBeanFactory;

/**
 * The common API through the bean of the started program, on the sequence HALF_COMMON_SEQ
 * of config/db/security.sql.
 */
public class HalfCommonAPITest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Test
	public void sequenceGivesSuccessiveValues() {
		// The bean exists only after the webapp has started.
		IHalfCommonAPI commonAPI = (IHalfCommonAPI) HalfBeanFactory.getBean("api_core.common");
		long value = commonAPI.getSequenceNextVal("HALF_COMMON_SEQ");
		// Only steps of one are checked, so the test works from any starting value.
		assertEquals(value + 1, commonAPI.getSequenceNextVal("HALF_COMMON_SEQ"));
		assertEquals(value + 2, commonAPI.getSequenceNextVal("HALF_COMMON_SEQ"));
	}
}
