/*
 * Bean for one editable table row. It holds cells keyed by string, an editor map, and three flags.
 * Of these flags, deleteRow defaults to true, while readonly and blockEdit default to false.
 */
package com.jalterel.half3.dto;

import java.util.HashMap;
import java.util.Map;

public class HalfTableRowDTO {

	private final String HTML_TYPE = "editabletablerow";
	private Map<String, HalfTableCellDTO> cellMap = new HashMap<String, HalfTableCellDTO>();
	
	/**
	 * Defaults to false as a plain boolean field.
	 */
	private boolean readonly;
	
	private boolean deleteRow = true;
	
	private boolean blockEdit = false;
	
	/**
	 * Starts empty, with arbitrary values per key.
	 */
	private Map<String, Object> editorMap = new HashMap<String, Object>();

	
	public void addCell(String key, HalfTableCellDTO cellDTO) {
		// An existing key is replaced. Adding "name" twice keeps only the second cell, so the map
		// holds one entry per key.
		cellMap.put(key, cellDTO);
	}

	public Map<String, HalfTableCellDTO> getCellMap() {
		return cellMap;
	}

	public void setCellMap(Map<String, HalfTableCellDTO> cellMap) {
		this.cellMap = cellMap;
	}

	public String getHTML_TYPE() {
		return HTML_TYPE;
	}

	public boolean isReadonly() {
		return readonly;
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	public boolean isDeleteRow() {
		return deleteRow;
	}

	public void setDeleteRow(boolean deleteRow) {
		this.deleteRow = deleteRow;
	}

	public Map<String, Object> getEditorMap() {
		return editorMap;
	}

	public void setEditorMap(Map<String, Object> editorMap) {
		this.editorMap = editorMap;
	}

	public boolean isBlockEdit() {
		return blockEdit;
	}

	public void setBlockEdit(boolean blockEdit) {
		this.blockEdit = blockEdit;
	}
	
}
