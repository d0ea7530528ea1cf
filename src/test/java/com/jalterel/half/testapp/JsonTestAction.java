/*
 * Fills a label, two buttons and a map of validations in execute, and exposes each through a
 * getter. The map holds three entries: "messages", a list of message keys; "valueMap", the values
 * for the placeholders of one of those messages; and "fieldErrorMessages", a message key per field
 * name.
 */
package com.jalterel.half.testapp;

import com.jalterel.half3.dto.HalfButtonDTO;
import com.jalterel.half3.dto.HalfLabelDTO;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test-only action answered by the halfjson result: a label, two buttons (the security XML of
 * /halftest/json denies deleteButton's action to every group) and the validation messages.
 */
public class JsonTestAction extends ActionSupport {

	private HalfLabelDTO title = new HalfLabelDTO();

	private HalfButtonDTO saveButton = new HalfButtonDTO();

	private HalfButtonDTO deleteButton = new HalfButtonDTO();

	/**
	 * Filled only by execute; before it runs the map is empty.
	 */
	private Map<String, Object> validationsMap = new HashMap<String, Object>();

	public String execute() {
		title.setValue("Half_Company");
		saveButton.setLabel("Save");
		deleteButton.setLabel("Delete");
		// "%1 of %2 saved" is also the key of valueMap below, so the two strings must stay
		// identical for its values to be found.
		validationsMap.put("messages", new ArrayList<String>(Arrays.asList(new String[] { "Uploaded_file_is_too_large", "%1 of %2 saved" })));
		Map<String, List<String>> valueMap = new HashMap<String, List<String>>();
		// The list order follows the placeholders: "3" for %1 and "5" for %2.
		valueMap.put("%1 of %2 saved", Arrays.asList(new String[] { "3", "5" }));
		validationsMap.put("valueMap", valueMap);
		Map<String, Object> fieldErrorMessages = new HashMap<String, Object>();
		fieldErrorMessages.put("age", "Uploaded_file_is_too_large");
		validationsMap.put("fieldErrorMessages", fieldErrorMessages);
		return SUCCESS;
	}

	public HalfLabelDTO getTitle() {
		return title;
	}

	public HalfButtonDTO getSaveButton() {
		return saveButton;
	}

	public HalfButtonDTO getDeleteButton() {
		return deleteButton;
	}

	public Map<String, Object> getValidationsMap() {
		return validationsMap;
	}
}
