/*
 * Sorts a list of HalfTableDTO beans by the totalRecords getter with HalfComparator, then searches
 * the sorted list for a bean with the same value. It also checks that sorting by a field that has
 * no getter throws IllegalArgumentException.
 */
package com.jalterel.half.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.jalterel.half3.dto.HalfTableDTO;

/**
 * Sorting and searching java beans by the getters of the given fields.
 */
public class HalfComparatorTest {

	/**
	 * Only totalRecords is set, so it is the one value that tells the beans apart.
	 */
	private static HalfTableDTO table(int totalRecords) {
		HalfTableDTO table = new HalfTableDTO();
		table.setTotalRecords(totalRecords);
		return table;
	}

	@Test
	public void sortsByAnIntGetterAndRefusesAnUnknownField() {
		List<HalfTableDTO> tables = new ArrayList<HalfTableDTO>();
		tables.add(table(3));
		tables.add(table(1));
		tables.add(table(2));
		HalfComparator comparator = new HalfComparator();
		comparator.sort(tables, new String[] { "totalRecords" });
		assertEquals(1, tables.get(0).getTotalRecords());
		assertEquals(3, tables.get(2).getTotalRecords());
		// The search runs on the list just sorted and matches by the same field, so a new bean
		// holding 2 finds the stored bean with 2.
		assertEquals(2, ((HalfTableDTO) comparator.search(tables, table(2), new String[] { "totalRecords" })).getTotalRecords());
		try {
			comparator.sort(tables, new String[] { "rows" });
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
