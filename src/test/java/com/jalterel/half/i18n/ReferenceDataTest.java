/*
 * Checks countries, currencies, companies and themes on a started server, some through API beans
 * and some through business classes from BusinessFactory or the bean factory. Each save test
 * creates a row, finds it again in a listing, edits it and deletes it, so the seeded rows stay as
 * they were. The tests take no id from the save calls, so new rows are located by their place in a
 * sorted or ordered listing.
 */
package com.jalterel.half.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.jalterel.half.HalfTestServer;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.factory.BusinessFactory;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.i18n.api.ICountry;
import com.jalterel.half.i18n.api.ICurrency;
import com.jalterel.half.i18n.api.IThemesAPI;
import com.jalterel.half.i18n.business.ICurrencyBL;
import com.jalterel.half.i18n.business.impl.CompanyBL;
import com.jalterel.half.i18n.business.impl.CountryBL;
import com.jalterel.half.i18n.dto.CompanyDTO;
import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.dto.CurrencyDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.dto.ThemesDTO;

/**
 * Countries, currencies and companies and themes, on the seeded Saudi Riyal (1), Saudi
 * Arabia (1), its company (1) and the themes Default (active) and Classic (inactive).
 */
public class ReferenceDataTest {

	@BeforeClass
	public static void startWebapp() throws Exception {
		HalfTestServer.start();
	}

	@Test
	public void countryIsFoundSavedSortedUpdatedAndDeleted() {
		ICountry country = (ICountry) HalfBeanFactory.getBean("api_halfi18n.country");
		CountryDTO saudi = country.getCountryById(1);
		// The seeded country is linked to the currency with ISO code SAR and to language 2.
		assertEquals("SAR", saudi.getCurrencyByCurrencyid().getIsocode());
		assertEquals(2, saudi.getLanguageDTO().getLangid());

		CountryBL countryBL = (CountryBL) BusinessFactory.getBusinessImpl("halfi18n.country");
		CountryDTO oman = new CountryDTO();
		oman.setName("Oman");
		oman.setIsocode("OM");
		// The new country reuses the language and currency DTOs of the seeded one.
		oman.setLanguageDTO(saudi.getLanguageDTO());
		oman.setCurrencyByCurrencyid(saudi.getCurrencyByCurrencyid());
		countryBL.saveOrUpdateCountry(oman);
		// Page from 0 of size 10, sorted by "Name"; Oman sorts first, and the size check below
		// shows the page holds every country.
		List<CountryDTO> byName = countryBL.getAllCountries(0, 10, "Name", "0");
		assertEquals("Oman", byName.get(0).getName());
		assertEquals(country.getAllCountries().size(), byName.size());

		// The listed copy carries the country id given on save, which the edit and delete need.
		oman = byName.get(0);
		oman.setDateformat("yyyy-MM-dd");
		countryBL.saveOrUpdateCountry(oman);
		assertEquals("yyyy-MM-dd", countryBL.getCountryById(oman.getCountryid()).getDateformat());
		countryBL.deleteCountry(oman.getCountryid());
		// A deleted country is looked up as null.
		assertNull(countryBL.getCountryById(oman.getCountryid()));
	}

	/**
	 * A sort key holding a list of columns with a direction is rejected with HalfSystemException.
	 */
	@Test(expected = HalfSystemException.class)
	public void countrySortKeyMustBeAPropertyPath() {
		((CountryBL) BusinessFactory.getBusinessImpl("halfi18n.country")).getAllCountries(0, 10, "Name desc, Countryid", "0");
	}

	@Test
	public void currencyIsFoundSavedUpdatedAndDeleted() {
		ICurrency currency = (ICurrency) HalfBeanFactory.getBean("api_halfi18n.currency");
		assertEquals("SR", currency.getCurrencyById(1L).getShortname());
		// The active count before any change, compared after each save below.
		int active = currency.getActiveCurrencies().size();

		ICurrencyBL currencyBL = (ICurrencyBL) HalfBeanFactory.getBean("bo_halfi18n.currency");
		CurrencyDTO dollar = new CurrencyDTO();
		dollar.setName("US Dollar");
		dollar.setIsocode("USD");
		dollar.setDecimals("2");
		// Saved as inactive, so the active count must not change.
		dollar.setIsActive("0");
		currencyBL.saveOrUpdateCurrency(dollar);
		assertEquals(active, currency.getActiveCurrencies().size());

		List<CurrencyDTO> all = currencyBL.getAllCurrency();
		// The new currency is taken as the last row of the full list, relying on that list putting
		// it last.
		dollar = all.get(all.size() - 1);
		assertEquals("USD", dollar.getIsocode());
		dollar.setIsActive("1");
		currencyBL.saveOrUpdateCurrency(dollar);
		// Setting the flag to "1" adds exactly one to the active count.
		assertEquals(active + 1, currency.getActiveCurrencies().size());
		currencyBL.deleteCurrency(dollar.getCurrencyid());
		assertNull(currencyBL.getCurrencyById(dollar.getCurrencyid()));
	}

	@Test
	public void companyIsFoundSavedUpdatedAndDeleted() {
		CompanyBL companyBL = (CompanyBL) BusinessFactory.getBusinessImpl("halfi18n.company");
		// Seeded company 1 belongs to country 1.
		assertEquals(1, companyBL.getCompanyById(1L).getCountryDTO().getCountryid());
		CompanyDTO company = new CompanyDTO();
		company.setCountryDTO(companyBL.getAllCountries().get(0));
		company.setCompanynameid("24");
		company.setStatus("A");
		companyBL.saveCompany(company);
		// Page 0 to 9 is compared with the full company list, so every company is expected on it.
		List<CompanyDTO> companies = companyBL.getAllCompanyDetails(0, 9);
		assertEquals(companyBL.getAllCompanies().size(), companies.size());

		// The new company is taken as the last row of the page.
		company = companies.get(companies.size() - 1);
		company.setCssname("green");
		companyBL.updateCompany(company);
		assertEquals("green", companyBL.getCompanyById(company.getCompanyid()).getCssname());
		companyBL.deleteCompany(company.getCompanyid());
		// After the delete, the company details list holds one row fewer than the page above.
		assertEquals(companies.size() - 1, companyBL.getCompanyDetails().size());
	}

	@Test
	public void activeThemesAreAPartOfAllThemes() {
		IThemesAPI themes = (IThemesAPI) HalfBeanFactory.getBean("api_halfi18n.themes");
		// Only one theme is active, and its prefix is "half".
		List<ThemesDTO> active = themes.getActiveThemes();
		assertEquals(1, active.size());
		assertEquals("half", active.get(0).getPrefix());
		// All themes, the inactive one too, ordered by name.
		assertEquals("Classic", themes.getAllThemes().get(0).getThemename());
		assertEquals(2, themes.getAllThemes().size());
	}
}
