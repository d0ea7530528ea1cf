package com.jalterel.half.widgets;

import static org.junit.Assert.assertEquals;

import com.jalterel.half.HalfTestServer;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.junit.Assume;
import org.junit.rules.ExternalResource;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.logging.LogEntry;
import org.openqa.selenium.logging.LogType;
import org.openqa.selenium.logging.LoggingPreferences;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Debian's headless Chromium, driven through Selenium against the test server, signed in as admin
 * (HTTP Basic in the address) with the session user started as a first visit starts it.
 */
public class WidgetBrowser extends ExternalResource {

	static final String CHROMIUM = "/usr/bin/chromium", DRIVER = "/usr/bin/chromedriver";

	ChromeDriver driver;

	private String base;

	@Override
	protected void before() throws Exception {
		Assume.assumeTrue("needs Debian's chromium and chromium-driver (.ci/run installs them)",
				new File(CHROMIUM).exists() && new File(DRIVER).exists());
		base = "http://admin:admin@127.0.0.1:" + HalfTestServer.start();
		System.setProperty("webdriver.chrome.driver", DRIVER);
		ChromeOptions options = new ChromeOptions().setBinary(CHROMIUM).addArguments("--headless=new", "--no-sandbox", "--disable-gpu",
				"--disable-quic", "--no-first-run", "--disable-background-networking", "--disable-component-update", "--disable-sync",
				"--window-size=1200,1000", "--user-data-dir=" + Files.createTempDirectory("chromium"));
		LoggingPreferences logs = new LoggingPreferences();
		logs.enable(LogType.BROWSER, Level.ALL);
		options.setCapability("goog:loggingPrefs", logs);
		driver = new ChromeDriver(options);
		open("/halfcommon/home.action");
	}

	/** Opens the page, leaving out of the next check what the browser logged before. */
	void open(String path) {
		driver.manage().logs().get(LogType.BROWSER);
		driver.get(base + path);
		new WebDriverWait(driver, Duration.ofSeconds(10)).until(d -> "complete".equals(js("return document.readyState")));
	}

	Object js(String script, Object... args) {
		return ((JavascriptExecutor) driver).executeScript(script, args);
	}

	WebElement find(String css) {
		return new WebDriverWait(driver, Duration.ofSeconds(10)).until(ExpectedConditions.visibilityOfElementLocated(By.cssSelector(css)));
	}

	/** Clicks the element once it can be clicked, again if the page redrew it meanwhile. */
	void click(String css) {
		new WebDriverWait(driver, Duration.ofSeconds(10)).ignoring(StaleElementReferenceException.class).until(d -> {
			WebElement e = ExpectedConditions.elementToBeClickable(By.cssSelector(css)).apply(d);
			if (e != null) {
				e.click();
			}
			return e != null;
		});
	}

	/** Waits until the element's text contains text. */
	void waitText(String css, String text) {
		new WebDriverWait(driver, Duration.ofSeconds(10)).until(ExpectedConditions.textToBePresentInElementLocated(By.cssSelector(css), text));
	}

	/** Waits until the script gives true. */
	void waitFor(String script, Object... args) {
		new WebDriverWait(driver, Duration.ofSeconds(10)).until(d -> Boolean.TRUE.equals(js(script, args)));
	}

	/**
	 * No error in the browser's console since the last check (a missing favicon aside), and every
	 * script and stylesheet the page names answers 200.
	 */
	@SuppressWarnings("unchecked")
	void checkPage() throws Exception {
		List<String> errors = new ArrayList<String>();
		for (LogEntry e : driver.manage().logs().get(LogType.BROWSER)) {
			if (e.getLevel() == Level.SEVERE && !e.getMessage().contains("favicon.ico")) {
				errors.add(e.getMessage());
			}
		}
		assertEquals("errors in the browser console", new ArrayList<String>(), errors);
		for (String url : (List<String>) js("return [].map.call(document.querySelectorAll('script[src], link[href]'), function (e) { return e.src || e.href; })")) {
			HttpURLConnection con = HalfTestServer.open(new URL(url).getFile(), "admin", null);
			assertEquals(url, 200, con.getResponseCode());
			con.disconnect();
		}
	}

	@Override
	protected void after() {
		if (driver != null) {
			driver.quit();
		}
	}
}
