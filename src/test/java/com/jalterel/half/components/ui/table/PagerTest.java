package com.jalterel.half.components.ui.table;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.components.ui.table.dto.PagerListDTO;
import com.jalterel.half.testapp.FormTestAction;
import com.jalterel.half.testapp.TestRows;

/**
 * Pager.getPage run by an action of the started webapp on 25 rows, with the defaultPager
 * properties (10 rows a page, 5 pages cached) for the pager key "halftest".
 */
public class PagerTest {

	/**
	 * Pages through 25 test rows, 10 a page, by sending pager parameters prefixed with the key
	 * halftest to a test action.
	 */
	private static PagerListDTO page(String cookie, String query) throws Exception {
		HalfTestServer.body(HalfTestServer.open("/halftest/page.action?" + query, "staff", cookie));
		return (PagerListDTO) HalfTestServer.session(cookie).getAttribute(FormTestAction.BOUND);
	}

	/**
	 * Rows are TestRows.Row, so the list reads as their numbers in page order.
	 */
	private static String numbers(PagerListDTO page) {
		List<Integer> numbers = new ArrayList<Integer>();
		for (Object row : page.getDataList()) {
			numbers.add(((TestRows.Row) row).getNo());
		}
		return numbers.toString();
	}

	@Test
	public void servesTheNextPageFromTheSessionCache() throws Exception {
		// A fresh sign-in gives each test its own session, so no cached page or sort carries over
		// from another test.
		String cookie = HalfTestServer.signIn("staff");
		// listCalls is a static counter shared by all tests, so each test checks only the
		// difference.
		int calls = TestRows.listCalls;
		PagerListDTO first = page(cookie, "");
		assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10]", numbers(first));
		assertEquals(25, first.getTotalSize());
		// 25 rows at 10 a page round up to 3 pages.
		assertEquals(3, first.getTotalPageSize());
		PagerListDTO second = page(cookie, "halftest_req_pager_pagenumber=2");
		assertEquals("[11, 12, 13, 14, 15, 16, 17, 18, 19, 20]", numbers(second));
		assertEquals(2, second.getPageNumber());
		// Both pages come from one fetch, since up to 5 pages are cached in the session.
		assertEquals(calls + 1, TestRows.listCalls);
	}

	@Test
	public void sortActionRefetchesSortedFromPageOne() throws Exception {
		String cookie = HalfTestServer.signIn("staff");
		page(cookie, "halftest_req_pager_pagenumber=2");
		int calls = TestRows.listCalls;
		// The sort action restarts at page 1 even though page 2 is asked for, and order 1 gives
		// descending numbers, 25 first.
		PagerListDTO sorted = page(cookie, "halftest_hidSORTAction=Y&halftest_req_pager_hidSORTKey=no&halftest_req_pager_hidSORTOrder=1&halftest_req_pager_pagenumber=2");
		assertEquals(1, sorted.getPageNumber());
		assertEquals("[25, 24, 23, 22, 21, 20, 19, 18, 17, 16]", numbers(sorted));
		// Page 2 after the sort comes from the cached, sorted rows rather than a new fetch.
		assertEquals("[15, 14, 13, 12, 11, 10, 9, 8, 7, 6]", numbers(page(cookie, "halftest_req_pager_pagenumber=2")));
		assertEquals(calls + 1, TestRows.listCalls);
	}

	@Test
	public void reportModeReturnsTheRequestedNumberOfRowsOrAll() throws Exception {
		String cookie = HalfTestServer.signIn("staff");
		// Report mode with size 5 returns just 5 rows, sorted descending, as a single page.
		PagerListDTO report = page(cookie, "halftest_req_pager_report=excel&halftest_req_pager_report_size=5&halftest_req_pager_hidSORTKey=no&halftest_req_pager_hidSORTOrder=1");
		assertEquals("[25, 24, 23, 22, 21]", numbers(report));
		assertEquals(1, report.getTotalPageSize());
		// A size of 500 exceeds the 25 rows, so every row is returned.
		assertEquals(TestRows.SIZE, page(cookie, "halftest_req_pager_report=excel&halftest_req_pager_report_size=500").getDataList().size());
		// report=none is not a report, so a normal page of 10 comes back.
		assertEquals(10, page(cookie, "halftest_req_pager_report=none").getDataList().size());
	}

	@Test
	public void pageNumberOutOfRangeIsClamped() throws Exception {
		String cookie = HalfTestServer.signIn("staff");
		page(cookie, "");
		// Page 9 is past the last page and is set back to 3, which holds the 5 rows 21 to 25.
		PagerListDTO last = page(cookie, "halftest_req_pager_pagenumber=9");
		assertEquals(3, last.getPageNumber());
		assertEquals("[21, 22, 23, 24, 25]", numbers(last));
		// Page 0 is raised to page 1.
		assertEquals(1, page(cookie, "halftest_req_pager_pagenumber=0").getPageNumber());
	}
}
