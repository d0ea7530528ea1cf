package com.jalterel.half.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.WebDriverWait;

/** The other half3 widgets in a browser (src/test/webapp/widgets/half3.jsp); the page's handlers write to #said. */
public class Half3WidgetsTest {

	@ClassRule
	public static final WidgetBrowser b = new WidgetBrowser();

	private static void open() {
		b.open("/widgets/half3.jsp");
	}

	@Test
	public void tabsLoadTheirSourceAndRunTheirClickHandler() throws Exception {
		open();
		b.waitText("#tabs .yui-content", "Loaded tab content");
		b.click("#tabs .yui-nav li:nth-child(2) a");
		b.waitText("#said", "second tab");
		b.checkPage();
	}

	@Test
	public void contextMenuAndTreeCallTheirHandlers() throws Exception {
		open();
		new Actions(b.driver).contextClick(b.find("#menuArea")).perform();
		b.click("#areaMenu .yuimenuitemlabel");
		b.waitText("#said", "hello");
		b.click("#tree .ygtvlabel");
		b.waitText("#said", "node Fruit");
		assertEquals(1L, b.js("return HalfTreeView.tree.getNodeByIndex(1).highlightState"));
		assertTrue(b.find("#tree").getText().contains("Leek"));
		b.checkPage();
	}

	@Test
	public void carouselShowsItsItemsAndScrolls() throws Exception {
		open();
		b.waitFor("return document.querySelectorAll('#car li.yui-carousel-item').length == 3");
		b.click("#car_prevButton");
		b.click("#car li.yui-carousel-item:nth-child(2)");
		b.waitText("#said", "item Two");
		b.click("#car_nextButton");
		b.waitFor("return HalfCarousel.car.get('firstVisible') == 2");
		b.checkPage();
	}

	@Test
	public void multiSelectMovesOptionsAndCalendarFillsItsField() throws Exception {
		open();
		b.click("#pick_HalfMultiSelect_LeftSelectBox option");
		b.click("#pickRightBtn");
		assertEquals("Red", b.js("return document.getElementById('pick_HalfMultiSelect_RightSelectBox').options[0].text"));
		b.click("#dayBtn");
		b.click("a.selector");
		assertTrue(((String) b.js("return document.getElementById('day').value")).matches("01/\\d\\d/\\d{4}"));
		b.checkPage();
	}

	@Test
	public void containerHelperAndUploaderOpen() throws Exception {
		open();
		b.click("#showPanel");
		b.waitText("#panel", "Loaded tab content");
		String main = b.driver.getWindowHandle();
		b.click("#help_Btn");
		new WebDriverWait(b.driver, Duration.ofSeconds(10)).until(d -> d.getWindowHandles().size() == 2);
		for (String w : b.driver.getWindowHandles()) {
			if (!w.equals(main)) {
				b.driver.switchTo().window(w);
				new WebDriverWait(b.driver, Duration.ofSeconds(10)).until(d -> d.getCurrentUrl().endsWith("/widgets/tab.html"));
				b.driver.close();
			}
		}
		b.driver.switchTo().window(main);
		File file = Files.createTempFile("upload", ".txt").toFile();
		Files.write(file.toPath(), "hello".getBytes("UTF-8"));
		b.click("#files_attachbtn");
		b.driver.findElement(By.cssSelector("#files_popup input[type=file]")).sendKeys(file.getPath());
		b.click("#files_popup .default button");
		b.waitText("#said", "uploaded " + file.getName());
		assertEquals("{\"files\":[\"" + file.getName() + "\"]}", b.js("return document.getElementById('files').value"));
		b.checkPage();
	}
}
