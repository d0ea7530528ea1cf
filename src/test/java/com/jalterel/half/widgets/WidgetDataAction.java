package com.jalterel.half.widgets;

import com.jalterel.half.core.struts.action.BaseAction;
import com.jalterel.half3.dto.HalfTableCellDTO;
import com.jalterel.half3.dto.HalfTableRowDTO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Data of the widget test pages: the seed rows of F_INT_DESCMASTER for the web table, and a list of
 * items for the editable grids, read as HalfTableRowDTOs and saved or deleted in the framework's
 * halfJsonSubmitData form (BaseAction.getTableDataList).
 */
public class WidgetDataAction extends BaseAction {

	static final List<Map<String, String>> ITEMS = new ArrayList<Map<String, String>>();

	private static int next = 0;

	static {
		save(item(null, "Pen", "3"));
		save(item(null, "Ink", "5"));
	}

	private String table;

	public void setTable(String table) {
		this.table = table;
	}

	static Map<String, String> item(String id, String name, String qty) {
		Map<String, String> m = new LinkedHashMap<String, String>();
		m.put("id", id);
		m.put("name", name);
		m.put("qty", qty);
		return m;
	}

	/** The language 1 rows, from startIndex, at most results of them. */
	public String rows() throws Exception {
		String s = getServletRequest().getParameter("startIndex"), n = getServletRequest().getParameter("results");
		int start = s == null ? 0 : Integer.parseInt(s), end = n == null ? Integer.MAX_VALUE : start + Integer.parseInt(n), total = 0;
		JSONArray rows = new JSONArray();
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:half", "sa", "");
				ResultSet r = c.createStatement().executeQuery("SELECT DESCID, DESCRIPTION FROM F_INT_DESCMASTER WHERE LANGID = 1 ORDER BY DESCID")) {
			for (; r.next(); total++) {
				if (total >= start && total < end) {
					rows.put(new JSONObject().put("code", r.getLong(1)).put("description", r.getString(2)));
				}
			}
		}
		return write(new JSONObject().put("datasource", rows).put("totalRecords", total));
	}

	public String items() throws Exception {
		JSONArray rows = new JSONArray();
		synchronized (ITEMS) {
			for (Map<String, String> item : ITEMS) {
				HalfTableRowDTO row = new HalfTableRowDTO();
				for (Map.Entry<String, String> e : item.entrySet()) {
					HalfTableCellDTO cell = new HalfTableCellDTO();
					cell.setValue(e.getValue());
					row.addCell(e.getKey(), cell);
				}
				rows.put(new JSONObject(row));
			}
		}
		return write(new JSONObject().put("datasource", rows).put("totalRecords", rows.length()));
	}

	public String save() throws Exception {
		for (Map<String, String> row : getTableDataList(table)) {
			save(item(row.get("id"), row.get("name"), row.get("qty")));
		}
		return write(new JSONObject().put("status", "success"));
	}

	public String delete() throws Exception {
		synchronized (ITEMS) {
			for (Map<String, String> row : getTableDataList(table)) {
				ITEMS.remove(find(row.get("id")));
			}
		}
		return write(new JSONObject().put("status", "success"));
	}

	static void save(Map<String, String> row) {
		synchronized (ITEMS) {
			Map<String, String> old = find(row.get("id"));
			if (old == null) {
				row.put("id", String.valueOf(++next));
				ITEMS.add(row);
			} else {
				old.putAll(row);
			}
		}
	}

	static Map<String, String> find(String id) {
		for (Map<String, String> item : ITEMS) {
			if (item.get("id").equals(id)) {
				return item;
			}
		}
		return null;
	}

	private String write(JSONObject json) throws Exception {
		getServletResponse().setContentType("application/json;charset=UTF-8");
		getServletResponse().getWriter().write(json.toString());
		return NONE;
	}
}
