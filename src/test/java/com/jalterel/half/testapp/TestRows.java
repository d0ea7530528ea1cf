/*
 * Builds all 25 rows on every call, sorts them with PagerSortHelper by the given sort settings and
 * returns one slice of them. retrieveCount always answers SIZE.
 */
package com.jalterel.half.testapp;

import com.jalterel.half.components.ui.table.IPager;
import com.jalterel.half.components.ui.table.PagerSortHelper;
import com.jalterel.half.components.ui.table.dto.PagerSortDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The list class of a test page: 25 rows numbered 1 to 25, counting how often the pager asks
 * for them.
 */
public class TestRows implements IPager {

	public static final int SIZE = 25;

	/**
	 * Raised once per retrieveList call and never reset here.
	 */
	public static int listCalls = 0;

	public static class Row {

		private int no;

		Row(int no) {
			this.no = no;
		}

		public Integer getNo() {
			return Integer.valueOf(no);
		}
	}

	public List retrieveList(int startrecord, int endrecord, PagerSortDTO pgrsortdto) {
		listCalls++;
		List<Row> rows = new ArrayList<Row>();
		for (int no = 1; no <= SIZE; no++) {
			rows.add(new Row(no));
		}
		PagerSortHelper.sort(rows, pgrsortdto);
		// endrecord is inclusive and capped at SIZE: start 20 and end 29 give subList(20, 25),
		// rows 21 to 25.
		return new ArrayList<Row>(rows.subList(startrecord, Math.min(endrecord + 1, SIZE)));
	}

	public int retrieveCount() {
		return SIZE;
	}
}
