/*
 * Writes a div plus a script that fills a per-table parameter object and passes it to
 * HalfDataEntryGrid.renderSimpleTable. Column settings are held in parallel lists aligned by index
 * with key. A nested HalfDataEntryTableMenuTag may store menu data in menujson while the body
 * runs. doStartTag must run before doEndTag because it creates the script buffer. doEndTag builds
 * the whole script, then empties the column lists and menujson before printing, so a reused
 * instance starts with no columns.
 */
package com.jalterel.half3.components.datatable;

import com.jalterel.half3.util.HalfUIConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfDataEntryTableTag extends TagSupport {

	private String id;
	
	/**
	 * Each per-column list is read by index against key. colTypes.get(i) is written under
	 * key.get(i), so none of these lists may be longer than key or the lookup throws
	 * IndexOutOfBoundsException.
	 */
	private List<String> editorSize=new ArrayList<String>();
	private List<String> maxlength=new ArrayList<String>();
	private List<String> key = new ArrayList<String>();
	private List<String> label =  new ArrayList<String>();
	private List<String> colwidth =  new ArrayList<String>();
	private List<String> colTypes =  new ArrayList<String>();
	private List<String> listNames =  new ArrayList<String>();
	private List<String> onClickMethods =  new ArrayList<String>();
	private List<String> onChangeMethods =  new ArrayList<String>();
	private List<String> onBlurMethods =  new ArrayList<String>();
	
	/**
	 * Object-literal text set by a nested HalfDataEntryTableMenuTag; blank or null means menuData
	 * is emitted as null.
	 */
	private String menujson;
	
	private boolean rowSelectRequired;
	private String datasource;
	
	/**
	 * Holds the script being built; it is replaced, not cleared, at each doStartTag.
	 */
	private StringBuffer buf;
	private String saveURLMethod;
	
	private String deleteURLMethod;
	private String showAddRowButton;
	private String showSaveTableButton;
	private String saveType;
	private String doAfterLoad;
	private String onRowClick;
	private String showEditColumn;
	private String showDeleteColumn;
	private String doAfterDelete;
	
	public List<String> getEditorSize() {
		return editorSize;
	}

	public void setEditorSize(List<String> editorSize) {
		this.editorSize = editorSize;
	}

	public List<String> getMaxlength() {
		return maxlength;
	}

	public void setMaxlength(List<String> maxlength) {
		this.maxlength = maxlength;
	}
	
	
	
	/**
	 * @return the colwidth
	 */
	public List<String> getColwidth() {
		return colwidth;
	}

	/**
	 * @param colwidth the colwidth to set
	 */
	public void setColwidth(List<String> colwidth) {
		this.colwidth = colwidth;
	}

	public List<String> getOnBlurMethods() {
		return onBlurMethods;
	}

	public void setOnBlurMethods(List<String> onBlurMethods) {
		this.onBlurMethods = onBlurMethods;
	}
	
	

	/**
	 * @return the doAfterDelete
	 */
	public String getDoAfterDelete() {
		return doAfterDelete;
	}

	/**
	 * @param doAfterDelete the doAfterDelete to set
	 */
	public void setDoAfterDelete(String doAfterDelete) {
		this.doAfterDelete = doAfterDelete;
	}

	/**
	 * Used only once, after the opening script tag.
	 */
	private String newline = System.getProperty("line.separator");
	
	
	/**
	 * The body is included so nested tags can set menujson before doEndTag reads it.
	 */
	public int doStartTag() {
		buf = new StringBuffer("<script>");
		buf.append(newline);
		return EVAL_BODY_INCLUDE;
	}

	// Builds a value that is unique per component by prefixing it with the component id
	public String getUniqueVal(String val){
		// String.valueOf makes a null id print as "null". For example, id "orders" and val "qty"
		// give "orders_qty".
		return new StringBuilder(String.valueOf(id)).append("_").append(val).toString();
	}

	public int doEndTag() throws JspException {
		
		// For id "orders" every statement below targets paramObj_orders, so two tables on one page
		// need different ids.
		String objName = new StringBuilder("paramObj").append("_").append(getId()).toString();
		buf.append(new StringBuilder("var ").append(objName).append(" = {};").toString());
		
		// The three array buffers each add "'value', " per item. The closing step later removes
		// the final two characters, the comma and its space.
		StringBuffer fieldsBuf = new StringBuffer(new StringBuilder(objName).append(".fieldNames = new Array(").toString());
		StringBuffer colBuf  = new StringBuffer(new StringBuilder(objName).append(".columnLabels = new Array(").toString());
		StringBuffer colwidthBuf  = new StringBuffer(new StringBuilder(objName).append(".columnWidth = new Array(").toString());
		StringBuffer colTypeBuf  = new StringBuffer(new StringBuilder(objName).append(".colTypes = {};").toString());
		StringBuffer listNameBuf  = new StringBuffer(new StringBuilder(objName).append(".listNames = {};").toString());
		StringBuffer onClickMethodsBuf  = new StringBuffer(new StringBuilder(objName).append(".onClickMethods = {};").toString());
		StringBuffer onChangeMethodsBuf  = new StringBuffer(new StringBuilder(objName).append(".onChangeMethods = {};").toString());
		StringBuffer onBlurMethodsBuf  = new StringBuffer(new StringBuilder(objName).append(".onBlurMethods = {};").toString());
		StringBuffer maxLengthBuf  = new StringBuffer(new StringBuilder(objName).append(".columnMaxlength = {};").toString());
		StringBuffer editorSizeBuf  = new StringBuffer(new StringBuilder(objName).append(".columnEditorSize = {};").toString());
		
		
		
		for(String sKey : key){
			fieldsBuf.append(new StringBuilder("'").append(sKey).append("', ").toString());
		}
		
		// The labels returned by HalfUIConstants.getI18nForList replace the field, so the output
		// and the later clear both use that returned list.
		label = HalfUIConstants.getI18nForList(label, pageContext);
		for(String sLabel : label){
			colBuf.append(new StringBuilder("'").append(sLabel).append("', ").toString());
		}
		
		for(String swidth : colwidth){
			colwidthBuf.append(new StringBuilder("'").append(swidth).append("', ").toString());
		}
		

		
		// Writes one assignment per column keyed by field name. For example, key ["qty"] and
		// colTypes ["number"] give paramObj_orders.colTypes.qty='number';.
		for(int i=0;i<colTypes.size();i++){
			colTypeBuf.append(new StringBuilder(objName).append(".colTypes.").append(key.get(i)).append("='").append(colTypes.get(i)).append("';").toString());
		}
		
		for(int i=0;i<listNames.size();i++){
			listNameBuf.append(new StringBuilder(objName).append(".listNames.").append(key.get(i)).append("='").append(listNames.get(i)).append("';").toString());
		}
		
		for(int i=0;i<onClickMethods.size();i++){
			onClickMethodsBuf.append(new StringBuilder(objName).append(".onClickMethods.").append(key.get(i)).append("='").append(onClickMethods.get(i)).append("';").toString());
		}
		
		for(int i=0;i<onChangeMethods.size();i++){
			onChangeMethodsBuf.append(new StringBuilder(objName).append(".onChangeMethods.").append(key.get(i)).append("='").append(onChangeMethods.get(i)).append("';").toString());
		}
		
		for(int i=0;i<onBlurMethods.size();i++){
			onBlurMethodsBuf.append(new StringBuilder(objName).append(".onBlurMethods.").append(key.get(i)).append("='").append(onBlurMethods.get(i)).append("';").toString());
		}
		
		for(int i=0;i<maxlength.size();i++){
			maxLengthBuf.append(new StringBuilder(objName).append(".columnMaxlength.").append(key.get(i)).append("='").append(maxlength.get(i)).append("';").toString());
		}
		
		for(int i=0;i<editorSize.size();i++){
			editorSizeBuf.append(new StringBuilder(objName).append(".columnEditorSize.").append(key.get(i)).append("='").append(editorSize.get(i)).append("';").toString());
		}
		
		// Removes the trailing ", " only when items were added. For example, ['a', 'b', becomes
		// new Array('a', 'b');, and an empty list gives new Array();.
		fieldsBuf.delete(fieldsBuf.length()-(key.isEmpty()?0:2), fieldsBuf.length()).append(");");
		colBuf.delete(colBuf.length()-(label.isEmpty()?0:2), colBuf.length()).append(");");
		colwidthBuf.delete(colwidthBuf.length()-(colwidth.isEmpty()?0:2), colwidthBuf.length()).append(");");
		buf.append(fieldsBuf);
		buf.append(colBuf);
		buf.append(colwidthBuf);
		buf.append(colTypeBuf);
		buf.append(listNameBuf);
		buf.append(onClickMethodsBuf);
		buf.append(onChangeMethodsBuf);
		buf.append(onBlurMethodsBuf);
		buf.append(maxLengthBuf);
		buf.append(editorSizeBuf);
		// The datasource value is written with () appended inside a string. For example,
		// "loadRows" gives dataSourceURLMethod = "loadRows()".
		buf.append(new StringBuilder(objName).append(".dataSourceURLMethod = \"").toString()).append(getDatasource()).append("()").append("\";");
		
		// The properties string holds the literal words datasource and totalRecords, not attribute
		// values; only id and the rowSelect boolean vary. eval turns it into a one-element array.
		buf.append("var strTableProps = '[{").append("id: \"").append(getId()).append("\", ").append("rowSelect: ").append(isRowSelectRequired()).append(", ").append("datasource: \"").append("datasource").append("\", ").append("totalrecords: \"").append("totalRecords\"").append("}]';");
		buf.append(new StringBuilder(objName).append(".tableProps = eval(strTableProps);").toString());
		
		// Each of these settings is written in single quotes as given, so an unset attribute
		// becomes the string 'null'.
		buf.append(new StringBuilder(objName).append(".saveURLMethod='").toString()).append(getSaveURLMethod()).append("';");
		buf.append(new StringBuilder(objName).append(".deleteURLMethod='").toString()).append(getDeleteURLMethod()).append("';");
		buf.append(new StringBuilder(objName).append(".showAddRowButton='").toString()).append(getShowAddRowButton()).append("';");
		buf.append(new StringBuilder(objName).append(".showSaveTableButton='").toString()).append(getShowSaveTableButton()).append("';");
		buf.append(new StringBuilder(objName).append(".saveType='").toString()).append(getSaveType()).append("';");
		buf.append(new StringBuilder(objName).append(".doAfterLoad='").toString()).append(getDoAfterLoad()).append("';");
		buf.append(new StringBuilder(objName).append(".doAfterDelete='").toString()).append(getDoAfterDelete()).append("';");
		buf.append(new StringBuilder(objName).append(".onRowClick='").toString()).append(getOnRowClick()).append("';");
		buf.append(new StringBuilder(objName).append(".showEditColumn='").toString()).append(getShowEditColumn()).append("';");
		buf.append(new StringBuilder(objName).append(".showDeleteColumn='").toString()).append(getShowDeleteColumn()).append("';");
		
		
		
		// Uses the text stored by the nested menu tag directly as a JavaScript expression.
		if(menujson!=null && !menujson.trim().equals("")){
			buf.append(new StringBuilder(objName).append(".menuData = ").toString()).append(menujson).append(";");
		}else{
			buf.append(new StringBuilder(objName).append(".menuData = null;").toString());
		}
		buf.append(new StringBuilder("HalfDataEntryGrid.renderSimpleTable(").append(objName).append(");").toString());
		
		buf.append("</script>");
		JspWriter out = pageContext.getOut();
		// Clearing happens before printing; the printing below uses only buf and id, which
		// clearProperties does not change.
		clearProperties();
        try {
            // The div is printed before the script, so the element with this id comes first in the
            // page output.
            out.print(new StringBuilder("<div id='").append(getId()).append("' ></div>").toString());
            out.print(buf.toString());
        } catch(IOException e) { throw new JspException(e); }
		
       
		return EVAL_PAGE;
	}

	/**
	 * The lists are emptied in place, so any list passed in through a setter is emptied too.
	 * Scalar attributes such as saveType, and rowSelectRequired, keep their values. menujson
	 * becomes "" so the next use without a menu tag emits null.
	 */
	private void clearProperties() {
		this.key.clear();
		this.label.clear();
		this.colwidth.clear();
		this.colTypes.clear();
		this.listNames.clear();
		this.onClickMethods.clear();
		this.onChangeMethods.clear();
		this.onBlurMethods.clear();
		this.menujson = "";
		this.maxlength.clear();
		this.editorSize.clear();
		
	}
   
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<String> getKey() {
		return key;
	}

	public void setKey(List<String> key) {
		this.key = key;
	}

	public List<String> getLabel() {
		return label;
	}

	public void setLabel(List<String> label) {
		this.label = label;
	}

	public boolean isRowSelectRequired() {
		return rowSelectRequired;
	}

	public void setRowSelectRequired(boolean rowSelectRequired) {
		this.rowSelectRequired = rowSelectRequired;
	}

	public String getDatasource() {
		return datasource;
	}

	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}
	
	public StringBuffer getBuf() {
		return buf;
	}

	public void setBuf(StringBuffer buf) {
		this.buf = buf;
	}

	public String getNewline() {
		return newline;
	}

	public void setNewline(String newline) {
		this.newline = newline;
	}
	
	public String getMenujson() {
		return menujson;
	}
	/**
	 * HalfDataEntryTableMenuTag calls this from its doEndTag, which runs before this tag's
	 * doEndTag.
	 */
	public void setMenujson(String menujson) {
		this.menujson = menujson;
	}

	public List<String> getColTypes() {
		return colTypes;
	}

	public void setColTypes(List<String> colTypes) {
		this.colTypes = colTypes;
	}

	public List<String> getListNames() {
		return listNames;
	}

	public void setListNames(List<String> listNames) {
		this.listNames = listNames;
	}
	
	public String getSaveURLMethod() {
		return saveURLMethod;
	}

	public void setSaveURLMethod(String saveURLMethod) {
		this.saveURLMethod = saveURLMethod;
	}
	
	public List<String> getOnClickMethods() {
		return onClickMethods;
	}

	public void setOnClickMethods(List<String> onClickMethods) {
		this.onClickMethods = onClickMethods;
	}

	public List<String> getOnChangeMethods() {
		return onChangeMethods;
	}

	public void setOnChangeMethods(List<String> onChangeMethods) {
		this.onChangeMethods = onChangeMethods;
	}

	public String getShowAddRowButton() {
		return showAddRowButton;
	}

	public void setShowAddRowButton(String showAddRowButton) {
		this.showAddRowButton = showAddRowButton;
	}

	public String getShowSaveTableButton() {
		return showSaveTableButton;
	}

	public void setShowSaveTableButton(String showSaveTableButton) {
		this.showSaveTableButton = showSaveTableButton;
	}

	public String getSaveType() {
		return saveType;
	}

	public void setSaveType(String saveType) {
		this.saveType = saveType;
	}

	public String getDeleteURLMethod() {
		return deleteURLMethod;
	}

	public void setDeleteURLMethod(String deleteURLMethod) {
		this.deleteURLMethod = deleteURLMethod;
	}

	public String getDoAfterLoad() {
		return doAfterLoad;
	}

	public void setDoAfterLoad(String doAfterLoad) {
		this.doAfterLoad = doAfterLoad;
	}

	public String getOnRowClick() {
		return onRowClick;
	}

	public void setOnRowClick(String onRowClick) {
		this.onRowClick = onRowClick;
	}

	public String getShowEditColumn() {
		return showEditColumn;
	}

	public void setShowEditColumn(String showEditColumn) {
		this.showEditColumn = showEditColumn;
	}

	public String getShowDeleteColumn() {
		return showDeleteColumn;
	}

	public void setShowDeleteColumn(String showDeleteColumn) {
		this.showDeleteColumn = showDeleteColumn;
	}

}
