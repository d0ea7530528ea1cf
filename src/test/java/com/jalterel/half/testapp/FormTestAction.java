package com.jalterel.half.testapp;

import com.jalterel.half.components.search.manager.BasicSearchEngine;
import com.jalterel.half.components.ui.table.Pager;
import com.jalterel.half.core.struts.action.BaseAction;
import com.jalterel.half3.dto.HalfMultipleSelectDataDTO;
import com.jalterel.half3.dto.HalfTreeViewDataDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * Test-only action of an application page (mapped in the test struts-plugin.xml): it reads what
 * the request submitted through the BaseAction helpers and keeps what it read in the session
 * attribute "halftest.bound", where the test looks. search and page run BasicSearchEngine and Pager
 * on the request as an application action does.
 */
public class FormTestAction extends BaseAction {

	public static final String BOUND = "halftest.bound";

	public String execute() {
		Map<String, Object> bound = read(this);
		bound.put("name", getFieldValue("name"));
		bound.put("age", getFieldValue("age"));
		bound.put("missing", getFieldValue("missing"));
		bound.put("colours", getMultiSelectValue("colours"));
		HalfMultipleSelectDataDTO pick = getOptionTransferSelectValue("pick");
		bound.put("pickLeft", pick.getLeftBoxList());
		bound.put("pickRight", pick.getRightBoxList());
		bound.put("grid", getTableDataList("grid"));
		HalfTreeViewDataDTO tree = getTreeViewData("tree");
		bound.put("tree", tree == null ? null : treeIds(tree.getChildren()));
		bound.put("docId", getUploadDocId("doc"));
		Map doc = getUploadFileList("doc");
		bound.put("docFiles", doc == null ? null : doc.get("files"));
		return keep(bound);
	}

	/**
	 * The where-condition BasicSearchEngine builds from xml/query.xml and the request.
	 */
	public String search() {
		ServletActionContext.getRequest().getSession().setAttribute(BOUND, new BasicSearchEngine(getHalfRequest()).getQuery().toString());
		return NONE;
	}

	/**
	 * One page of TestRows through the pager "halftest".
	 */
	public String page() {
		ServletActionContext.getRequest().getSession().setAttribute(BOUND, new Pager(getHalfRequest(), "halftest").getPage(new TestRows()));
		return NONE;
	}

	/**
	 * What BaseAction and UIBaseAction each read on their own: the DT_ date, the I18TF_ field and
	 * the i18n messages.
	 */
	static Map<String, Object> read(BaseAction action) {
		HttpServletRequest request = ServletActionContext.getRequest();
		Map<String, Object> bound = new LinkedHashMap<String, Object>();
		Date birth = action.getDate("birth");
		bound.put("birth", birth);
		bound.put("wrongDate", action.getDate("wrongDate"));
		action.setDate("shown", birth);
		bound.put("shown", request.getAttribute("DT_shown"));
		bound.put("title", action.getI18nTextField("title"));
		bound.put("titleHidden", request.getAttribute("I18TF_title_hid_value"));
		bound.put("wt", action.getWTTestBoxValues("wt", "amt"));
		Map<String, String> mandatory = new LinkedHashMap<String, String>();
		mandatory.put("name", "Save");
		action.addMandatoryFieldErrors(mandatory);
		action.addActionMessage("done", "Deleted [p] of [p] rows", Arrays.asList(new Object[] { "3", "5" }));
		bound.put("fieldErrors", action.getFieldErrors());
		bound.put("messages", new ArrayList<String>(action.getActionMessages()));
		return bound;
	}

	static String keep(Map<String, Object> bound) {
		ServletActionContext.getRequest().getSession().setAttribute(BOUND, bound);
		return NONE;
	}

	private static List<String> treeIds(List<HalfTreeViewDataDTO> nodes) {
		List<String> ids = new ArrayList<String>();
		for (HalfTreeViewDataDTO node : nodes) {
			ids.add(node.getId() + ":" + node.getHighlightState() + treeIds(node.getChildren()));
		}
		return ids;
	}
}
