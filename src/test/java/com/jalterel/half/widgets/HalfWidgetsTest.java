package com.jalterel.half.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.Select;

/** The widgets of the half tags in a browser (src/test/webapp/widgets/half.jsp); the page's handlers write to #said. */
public class HalfWidgetsTest {

	@ClassRule
	public static final WidgetBrowser b = new WidgetBrowser();

	private static String value(String id) {
		return (String) b.js("return document.getElementById(arguments[0]).value", id);
	}

	@Test
	public void dateFieldPicksADayAndConvertsItToHijri() throws Exception {
		b.open("/widgets/half.jsp");
		b.find("#DT_dob").sendKeys("10/05/2024");
		b.click("#dob_fsplitbutton button");
		b.click("#dob_cal td.selectable a");
		assertEquals("01/05/2024", value("DT_dob"));
		// The split button's arrow opens the G/H menu; H converts the text to Hijri, G back.
		pickCalendar("H");
		b.waitFor("return document.getElementById('DT_dob').value == '22/10/1445'");
		pickCalendar("G");
		b.waitFor("return document.getElementById('DT_dob').value == '01/05/2024'");
		b.checkPage();
	}

	private void pickCalendar(String text) {
		WebElement button = b.find("#dob_fsplitbutton button");
		new Actions(b.driver).moveToElement(button, button.getSize().getWidth() / 2 - 3, 0).click().perform();
		b.waitFor("return !!dob_fSplitBtn.getMenu().getItem(1)");
		for (WebElement item : b.driver.findElements(By.cssSelector(".yuimenuitemlabel"))) {
			if (item.isDisplayed() && item.getText().equals(text)) {
				item.click();
				return;
			}
		}
	}

	@Test
	public void tabbedPanelMenuLinkButtonAndTableMin() throws Exception {
		b.open("/widgets/half.jsp");
		b.waitText("#tp", "Local content");
		b.click("#tp_id .yui-nav li:nth-child(2) a");
		b.waitText("#tp", "Loaded tab content");
		b.click("#go");
		b.waitText("#said", "go");
		b.click("#M_mymenubar .yuimenubaritemlabel");
		b.click("#M_ID_0 .yuimenuitemlabel");
		b.waitText("#said", "open");
		b.click("#M_mymenubar .yuimenubaritemlabel");
		b.click("#M_ID_0 li:nth-child(2) .yuimenuitemlabel");
		b.waitText("#said", "Bob's file");
		b.waitText("#minTable", "Invalid");
		b.click("#minTable a:nth-child(2)");
		b.waitText("#minTable", "2 / ");
		b.checkPage();
	}

	@Test
	public void passwordStrengthAndRichTextEditor() throws Exception {
		b.open("/widgets/half.jsp");
		b.find("#pwd").sendKeys("abc");
		b.waitText("#pwd_text", "Very weak");
		b.find("#pwd").sendKeys("DEF12!x");
		b.waitText("#pwd_text", "Very strong");
		b.find("#notes_container iframe");
		b.js("myEditor.setEditorHTML('Bold<br>line'); skip_HTMLTags()");
		assertEquals("Bold\nline", value("notes"));
		b.checkPage();
	}

	@Test
	public void i18nFieldLovDateMinAndThemeSelector() throws Exception {
		b.open("/widgets/half.jsp");
		Select language = new Select(b.find("#I18TF_title_select"));
		language.selectByValue("2");
		assertEquals("Marhaba", value("I18TF_title_text"));
		language.selectByValue("1");
		assertEquals("Hello", value("I18TF_title_text"));
		b.click("#toggleBLAC_hid_gender button");
		b.waitFor("return YAHOO.example.Combobox.bAC.isContainerOpen()");
		b.click("#LOVAuto_ContainerLAC_hid_gender li");
		b.waitFor("return document.getElementById('LAC_hid_gender').value == 'M'");
		b.click("#CALBUTTONDPC_due");
		b.click("table.datemin td a");
		assertTrue(value("DPC_due").matches("01/\\d\\d/\\d{4}"));
		b.checkPage();
		Select theme = new Select(b.find("#TS_themeSelector"));
		theme.selectByValue("-1");
		b.js("window.unchanged = true");
		theme.selectByValue("half");
		b.waitFor("return document.readyState == 'complete' && !window.unchanged");
		b.checkPage();
	}
}
