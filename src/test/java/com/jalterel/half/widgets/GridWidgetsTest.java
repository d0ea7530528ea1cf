/*
 * Drives the tables of grids.jsp in a browser shared by every test, and checks them against two
 * sources. One is the F_INT_DESCMASTER rows of the in-memory H2 database, read over JDBC. The
 * other is the ITEMS list that WidgetDataAction keeps in memory. The web-table test pages forward
 * and compares the descriptions shown with the seed rows. The grid tests type a unique name into a
 * new row, wait until the action holds it, then edit, delete or save and check the action's list
 * again.
 */
package com.jalterel.half.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.junit.ClassRule;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.WebDriverWait;

/** The data tables of the half3 tags in a browser (src/test/webapp/widgets/grids.jsp). */
public class GridWidgetsTest {

	@ClassRule
	public static final WidgetBrowser b = new WidgetBrowser();

	private static List<String> column(String css) {
		List<String> texts = new ArrayList<String>();
		for (WebElement e : b.driver.findElements(By.cssSelector(css))) {
			texts.add(e.getText());
		}
		return texts;
	}

	/** The seed descriptions of language 1, from..to. */
	private static List<String> seed(int from, int to) throws Exception {
		// Indexes rows from 0, with from inclusive and to exclusive: seed(10, 20) gives the 11th
		// to 20th descriptions, the second page of ten. The whole table is read on each call.
		List<String> rows = new ArrayList<String>();
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:half", "sa", "");
				ResultSet r = c.createStatement().executeQuery("SELECT DESCRIPTION FROM F_INT_DESCMASTER WHERE LANGID = 1 ORDER BY DESCID")) {
			for (int i = 0; r.next(); i++) {
				if (i >= from && i < to) {
					rows.add(r.getString(1));
				}
			}
		}
		return rows;
	}

	private static Map<String, String> item(String name) {
		// The list is read under its own lock, since the action's request threads may change it at
		// the same time.
		synchronized (WidgetDataAction.ITEMS) {
			for (Map<String, String> item : WidgetDataAction.ITEMS) {
				if (name.equals(item.get("name"))) {
					return item;
				}
			}
		}
		return null;
	}

	/** Waits until the test action holds the item with that quantity. */
	private static void waitItem(String name, String qty) {
		// A null qty waits for the item with no quantity; Objects.equals compares null safely.
		// After 10 seconds the wait fails with a timeout.
		new WebDriverWait(b.driver, Duration.ofSeconds(10)).until(d -> item(name) != null && Objects.equals(qty, item(name).get("qty")));
	}

	@Test
	public void webTableShowsTheSeedRowsAPageAtATimeWithItsRowMenu() throws Exception {
		b.open("/widgets/grids.jsp");
		String cells = "#descTable tbody.yui-dt-data td.yui-dt-col-description";
		b.find(cells);
		assertEquals(seed(0, 10), column(cells));
		b.click("#descTable .yui-pg-next");
		// Paging is asynchronous, so the test first waits for the 11th description to appear
		// before it compares the whole column.
		b.waitText(cells, seed(10, 11).get(0));
		assertEquals(seed(10, 20), column(cells));
		b.click(cells);
		b.click(".yuimenu .yuimenuitemlabel");
		// "picked 11" is the 11th seed row, the first row of page two.
		b.waitText("#picked", "picked 11");
		b.checkPage();
	}

	@Test
	public void editableGridSavesAddsAndDeletesRowsThroughItsActions() throws Exception {
		// The nanoTime suffix keeps the name distinct from items left in ITEMS by earlier tests.
		String name = "Cup" + System.nanoTime();
		b.open("/widgets/grids.jsp");
		b.click("#grid .halfGridButtons button");
		b.find(".yui-dt-editor input").sendKeys(name + Keys.ENTER);
		waitItem(name, null);
		// the grid shows the rows again as the action now has them
		b.waitFor("var n = arguments[0]; return HalfGrid.tables.grid.getRecordSet().getRecords().some(function (r) { return r.getData('name') == n && r.getData('id'); })", name);
		// The quantity is edited in the last row, where the new row is expected.
		b.click("#grid tbody.yui-dt-data tr:last-child td.yui-dt-col-qty");
		WebElement qty = b.find(".yui-dt-editor input");
		qty.clear();
		qty.sendKeys("12" + Keys.ENTER);
		waitItem(name, "12");
		b.click("#grid tbody.yui-dt-data tr:last-child td.yui-dt-col-_delete a");
		b.waitFor("return document.querySelector('#grid tbody.yui-dt-data').textContent.indexOf(arguments[0]) < 0", name);
		// Once the row has left the table, the action must no longer hold the item.
		assertNull(item(name));
		b.checkPage();
	}

	@Test
	public void dataEntryGridSavesTheTableThroughItsAction() throws Exception {
		String name = "Box" + System.nanoTime();
		b.open("/widgets/grids.jsp");
		b.click("#entry .halfGridButtons button");
		b.find(".yui-dt-editor input").sendKeys(name + Keys.ENTER);
		// The item is looked for only after the second button, the one that saves the table, is
		// clicked.
		b.click("#entry .halfGridButtons button:nth-child(2)");
		waitItem(name, null);
		b.checkPage();
	}
}
