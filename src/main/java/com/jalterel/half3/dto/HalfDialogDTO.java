/*
 * Bean for a dialog, carrying the fixed type tag "dialog", labels for its NO, YES and OK buttons,
 * and a title given either as one string or as a list of strings.
 */
package com.jalterel.half3.dto;

import java.util.List;

public class HalfDialogDTO {
	
	private final String HTML_TYPE = "dialog";
	/**
	 * The button labels default to "NO", "YES" and "OK" until a setter overrides them.
	 */
	private String noBtnLable = "NO";
	private String yesBtnLable = "YES";

	public String getNoBtnLable() {
		return noBtnLable;
	}

	public void setNoBtnLable(String noBtnLable) {
		this.noBtnLable = noBtnLable;
	}

	public String getYesBtnLable() {
		return yesBtnLable;
	}

	public void setYesBtnLable(String yesBtnLable) {
		this.yesBtnLable = yesBtnLable;
	}

	public String getOkBtnLable() {
		return okBtnLable;
	}

	public void setOkBtnLable(String okBtnLable) {
		this.okBtnLable = okBtnLable;
	}

	/**
	 * Although declared after the accessors, it is initialised to "OK" together with the other
	 * field initialisers, before any constructor body runs.
	 */
	private String okBtnLable = "OK";
	private String title;
	private List<String> titleList;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHTML_TYPE() {
		return HTML_TYPE;
	}

	public List<String> getTitleList() {
		return titleList;
	}

	public void setTitleList(List<String> titleList) {
		this.titleList = titleList;
	}
	
}
