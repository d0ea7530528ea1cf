/*
 * Renders an editable data table as a placeholder div followed by an inline script. The script
 * fills a per-table JavaScript object, named paramObj_ plus the table id, and hands it to
 * HalfEditableWebTable.renderSimpleTable. Column settings arrive as parallel lists, and menuData
 * arrives through setMenujson before this tag's end. doStartTag opens the script buffer. doEndTag
 * appends every setting, checks the edit and delete column permissions through security, clears
 * the per-column lists and writes the output.
 */
package com.jalterel.half3.components.datatable;

import com.jalterel.half.core.factory.SecurityConfiguration;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.util.ApplicationProperty;
import com.jalterel.half.core.util.json.JSONArray;
import com.jalterel.half.core.util.json.JSONException;
import com.jalterel.half.core.util.json.JSONObject;
import com.jalterel.half3.util.HalfUIConstants;
import com.jalterel.half3.util.SecurityUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfEditableWebTableTag extends TagSupport{
	
	/**
	 * Declared here, so getId and setId work on this field rather than the one inherited from
	 * TagSupport; it names both the div and the script object.
	 */
	private String id;
	private List<String> maxlength = new ArrayList<String>();
		

	public List<String> getMaxlength() {
		return maxlength;
	}
	public void setMaxlength(List<String> maxlength) {
		this.maxlength = maxlength;
	}

	private List<String> editorSize = new ArrayList<String>();

	public List<String> getEditorSize() {
		return editorSize;
	}
	public void setEditorSize(List<String> editorSize) {
		this.editorSize = editorSize;
	}

	/**
	 * key holds the field names. label and colwidth are emitted as plain arrays in their own
	 * order. colTypes through helperJS, maxlength and editorSize are written as properties named
	 * after the key entry at the same index, so key needs at least as many entries as each of
	 * those lists.
	 */
	private List<String> key = new ArrayList<String>();
	private List<String> label = new ArrayList<String>();
	private List<String> colwidth = new ArrayList<String>();	
	private List<String> colTypes = new ArrayList<String>();
	private List<String> listNames = new ArrayList<String>();	
	private List<String> onClickMethods = new ArrayList<String>();
	private List<String> onChangeMethods = new ArrayList<String>();
	private List<String> onBlurMethods = new ArrayList<String>();	
	private List<String> helperJS = new ArrayList<String>();	
	/**
	 * Null until set or first read; getPageSize then fills it from the webTablePageSize
	 * application property, and clearProperties leaves it as is.
	 */
	private Integer pageSize;
	/**
	 * Object literal text from a nested menu tag; null or blank makes the script set menuData to
	 * null.
	 */
	private String menujson;
	private boolean rowSelectRequired;
	private String datasource;
	/**
	 * Script text for one render, started in doStartTag and completed in doEndTag.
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
	private String addBtnLable;
	/**
	 * Reads the webTablePageSize property once and caches it; a missing or non-numeric value makes
	 * new Integer throw NumberFormatException.
	 */
	public Integer getPageSize() {
		if(pageSize == null){
			String strPageSize = ApplicationProperty.getStringValue("webTablePageSize");
			pageSize = new Integer(strPageSize);
		}
		return pageSize;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	public List<String> getHelperJS() {
		return helperJS;
	}
	public void setHelperJS(List<String> helperJS) {
		this.helperJS = helperJS;
	}
	public String getAddBtnLable() {
		return addBtnLable;
	}
	public void setAddBtnLable(String addBtnLable) {
		this.addBtnLable = addBtnLable;
	}
	/**
	 * Written once after the opening script tag; the generated statements themselves are not
	 * separated by it.
	 */
	private String newline = System.getProperty("line.separator");
	public List<String> getColwidth() {
		return colwidth;
	}
	public void setColwidth(List<String> colwidth) {
		this.colwidth = colwidth;
	}
	/**
	 * Starts a fresh buffer for each use of the tag and includes the body, so nested tags run and
	 * can fill the lists before doEndTag.
	 */
	@Override
	public int doStartTag() {
		buf = new StringBuffer("<script>");
		buf.append(newline);
		return EVAL_BODY_INCLUDE;
	}
	/**
	 * Prefixes val with the table id, e.g. id grid and val row give grid_row; a null id gives
	 * null_row through String.valueOf.
	 */
	public String getUniqueVal(String val){
		return new StringBuilder(String.valueOf(this.id)).append("_").append(val).toString();
	}
	/**
	 * The render call is appended last, so it sees every property assigned before it.
	 */
	@Override
	public int doEndTag() throws JspException {
		// For id grid the object is paramObj_grid, so two tables on one page get separate objects
		// only when their ids differ.
		String objName = new StringBuilder("paramObj_").append(getId()).toString();
		buf.append(new StringBuilder("var ").append(objName).append(" = {};").toString());
		StringBuffer fieldsBuf = new StringBuffer(new StringBuilder(objName).append(".fieldNames = new Array(").toString());
		StringBuffer colBuf = new StringBuffer(new StringBuilder(objName).append(".columnLabels = new Array(").toString());
		StringBuffer colwidthBuf = new StringBuffer(new StringBuilder(objName).append(".columnWidth = new Array(").toString());
		StringBuffer colTypeBuf = new StringBuffer(new StringBuilder(objName).append(".colTypes = {};").toString());
		StringBuffer listNameBuf = new StringBuffer(new StringBuilder(objName).append(".listNames = {};").toString());
		StringBuffer onClickMethodsBuf = new StringBuffer(new StringBuilder(objName).append(".onClickMethods = {};").toString());
		StringBuffer onChangeMethodsBuf = new StringBuffer(new StringBuilder(objName).append(".onChangeMethods = {};").toString());
		StringBuffer onBlurMethodsBuf = new StringBuffer(new StringBuilder(objName).append(".onBlurMethods = {};").toString());
		StringBuffer helperJSBuf = new StringBuffer(new StringBuilder(objName).append(".helperJS ={};").toString());
		StringBuffer maxLengthBuf = new StringBuffer(new StringBuilder(objName).append(".columnMaxlength = {};").toString());
		StringBuffer editorSizeBuf = new StringBuffer(new StringBuilder(objName).append(".columnEditorSize = {};").toString());
		// Each name is quoted and followed by ", "; the extra separator after the last one is cut
		// below.
		for(String sKey : key){
			fieldsBuf.append(new StringBuilder("'").append(sKey).append("', ").toString());
		}
		// Labels are replaced by their translated text before being quoted.
		label = HalfUIConstants.getI18nForList(label,pageContext);
		for(String sLabel : label){
			colBuf.append(new StringBuilder("'").append(sLabel).append("', ").toString());
		}
		for(String swidth : colwidth){
			colwidthBuf.append(new StringBuilder("'").append(swidth).append("', ").toString());
		}
		// For key status and type select this writes paramObj_grid.colTypes.status='select';. Each
		// loop runs over its own list's size, so a shorter list leaves later columns unset, while
		// a list longer than key throws IndexOutOfBoundsException.
		for(int i=0;i<colTypes.size();i++){
			colTypeBuf.append(new StringBuilder(objName)
									.append(".colTypes.").append(key.get(i)).append("='").append(colTypes.get(i)).append("';")
									.toString());
		}
		for(int i=0;i<listNames.size();i++){
			listNameBuf.append(new StringBuilder(objName)
									.append(".listNames.").append(key.get(i)).append("='").append(listNames.get(i)).append("';")
									.toString());
		}
		for(int i=0;i<onClickMethods.size();i++){
			onClickMethodsBuf.append(new StringBuilder(objName)
									.append(".onClickMethods.").append(key.get(i)).append("='").append(onClickMethods.get(i)).append("';")
									.toString());
		}
		for(int i=0;i<onChangeMethods.size();i++){
			onChangeMethodsBuf.append(new StringBuilder(objName)
									.append(".onChangeMethods.").append(key.get(i)).append("='").append(onChangeMethods.get(i)).append("';")
									.toString());
		}
		for(int i=0;i<onBlurMethods.size();i++){
			onBlurMethodsBuf.append(new StringBuilder(objName)
									.append(".onBlurMethods.").append(key.get(i)).append("='").append(onBlurMethods.get(i)).append("';")
									.toString());
		}
		// Unlike the other loops, an exception here is printed and that entry skipped, so the
		// remaining helper entries are still written.
		for(int i=0;i<helperJS.size();i++){
			try{
				helperJSBuf.append(new StringBuilder(objName)
										.append(".helperJS.").append(key.get(i)).append("='").append(helperJS.get(i)).append("';")
										.toString());
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		for(int i=0;i<maxlength.size();i++){
			maxLengthBuf.append(new StringBuilder(objName)
									.append(".columnMaxlength.").append(key.get(i)).append("='").append(maxlength.get(i)).append("';")
									.toString());
		}
		for(int i=0;i<editorSize.size();i++){
			editorSizeBuf.append(new StringBuilder(objName)
									.append(".columnEditorSize.").append(key.get(i)).append("='").append(editorSize.get(i)).append("';")
									.toString());
		}
		
		// Each entry ends in ", ". When there are entries, removing the last two characters closes the list, e.g. keys a,b
		// give "paramObj_t.fieldNames = new Array('a', 'b');".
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
		buf.append(helperJSBuf);
		buf.append(maxLengthBuf);
		buf.append(editorSizeBuf);
		// The data source name gets "()" appended, e.g. loadRows gives dataSourceURLMethod =
		// "loadRows()"; a null datasource yields "null()".
		this.buf.append(new StringBuilder(objName).append(".dataSourceURLMethod = \"").toString()).append(this.getDatasource()).append("()").append("\";");
		// Builds a one-element array literal as text. The datasource and totalrecords entries are
		// the fixed names datasource and totalRecords, not the datasource field. Example for id
		// grid, no row select and page size 10: [{id: "grid", rowSelect: false, pageSize: 10,
		// datasource: "datasource", totalrecords: "totalRecords"}].
		buf.append("var strTableProps = '[{id: \"").append(this.getId()).append("\", ")
			.append("rowSelect: ").append(this.isRowSelectRequired()).append(", ")
			.append("pageSize: ").append(getPageSize()).append(", ")
			.append("datasource: \"").append("datasource").append("\", ")
			.append("totalrecords: \"").append("totalRecords\"")
			.append("}]';");
		// The browser evaluates that text, so tableProps holds the array rather than the string.
		buf.append(new StringBuilder(objName).append(".tableProps = eval(strTableProps);").toString());
		// Unset string settings are written as the text null inside quotes, e.g.
		// saveURLMethod='null'.
		buf.append(new StringBuilder(objName).append(".saveURLMethod='").toString()).append(getSaveURLMethod()).append("';");
		buf.append(new StringBuilder(objName).append(".deleteURLMethod='").toString()).append(getDeleteURLMethod()).append("';");
		buf.append(new StringBuilder(objName).append(".showAddRowButton='").toString()).append(getShowAddRowButton()).append("';");
		// The add button label is written only when set and non-empty, leaving the property
		// undefined otherwise.
		if((getAddBtnLable()!=null)&&(!getAddBtnLable().equals("")))
		buf.append(new StringBuilder(objName).append(".addBtnLable='").toString()).append(getAddBtnLable()).append("';");
		buf.append(new StringBuilder(objName).append(".showSaveTableButton='").toString()).append(getShowSaveTableButton()).append("';");
		buf.append(new StringBuilder(objName).append(".saveType='").toString()).append(getSaveType()).append("';");
		buf.append(new StringBuilder(objName).append(".doAfterLoad='").toString()).append(getDoAfterLoad()).append("';");
		buf.append(new StringBuilder(objName).append(".onRowClick='").toString()).append(getOnRowClick()).append("';");
		// The edit and delete column flags are written only when security allows the matching
		// component id; when left out, the property is undefined on the client.
		if(security("half_showEditColumn"))
		buf.append(new StringBuilder(objName).append(".showEditColumn='").toString()).append(getShowEditColumn()).append("';");
		if(security("half_showDeleteColumn"))
		buf.append(new StringBuilder(objName).append(".showDeleteColumn='").toString()).append(getShowDeleteColumn()).append("';");
		// A non-blank menu string is inserted as raw script, so it must already be a valid object
		// literal.
		if((menujson!=null)&&(!menujson.trim().equals(""))){
			buf.append(new StringBuilder(objName).append(".menuData = ").toString()).append(menujson).append(";");
		} else {
			buf.append(new StringBuilder(objName).append(".menuData = null;").toString());
		}
		buf.append(new StringBuilder("HalfEditableWebTable.renderSimpleTable(").append(objName).append(");").toString());
		buf.append("</script>");
    	JspWriter out = this.pageContext.getOut();
		// Clearing happens before printing; buf already holds all text built from the lists, so
		// the output is unaffected.
		clearProperties();
		try {
			// The div comes first so the element with this id exists in the page when the inline
			// script runs.
			out.print(new StringBuilder("<div id='").append(getId()).append("' ></div>").toString());
			out.print(buf.toString());
		} catch (IOException e) {
			throw new JspException(e);
		}
    	return EVAL_PAGE;
	}
	/**
	 * Empties the per-column lists and menujson so a reused handler does not carry columns into
	 * its next use; id, pageSize, buf and the single-value settings are kept. Because clear works
	 * on the list objects themselves, a list passed in through a setter is emptied too.
	 */
	private void clearProperties() {
		key.clear();
		label.clear();
		colwidth.clear();
		colTypes.clear();
		listNames.clear();
		onClickMethods.clear();
		onChangeMethods.clear();
		onBlurMethods.clear();
		menujson = "";
		maxlength.clear();
		editorSize.clear();
		helperJS.clear();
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
	public List<String> getOnBlurMethods() {
		return onBlurMethods;
	}
	public void setOnBlurMethods(List<String> onBlurMethods) {
		this.onBlurMethods = onBlurMethods;
	}
	/**
	 * Builds the security key from the ACTION_KEY request attribute, e.g. "/orders/list.action"
	 * splits into "", "orders", "list.action" and gives "/orders_list". The attribute must exist
	 * and have at least two segments. Returns true when no configuration exists for the key.
	 * Returns false when the configured component of menuId gives "0" in its action check.
	 */
	public boolean security(String menuId){
		boolean b = true;
		
		String key = (String)pageContext.getRequest().getAttribute("ACTION_KEY");
		
		String[] urlArray = key.split("/");
		
		String actn = urlArray[2].replace(".action", "");
		
		urlArray[2]=actn;
		
		String newKey = new StringBuilder("/").append(urlArray[1]).append("_").append(urlArray[2]).toString();
		
		// A null result skips all checks, so b stays true.
		JSONObject securityObject = SecurityConfiguration.getSecurityObject(newKey);
		
		SecurityUtil secUtil = new SecurityUtil();
		
		String compId = null;
		String action = null;
		String activity = null;
		String category = null;
		String accessCheck = null;
		
		if(securityObject!=null){
		
			// The wrapper is built only when there is configuration to check.
			IHalfRequestWrapper request = new HalfRequestWrapper((HttpServletRequest)pageContext.getRequest());
			
			try{
				// comp may be a single object or an array of them; opt lets the type be tested
				// without throwing.
				if(securityObject.getJSONObject("urlaction").getJSONObject("activity").opt("comp") instanceof JSONArray){
				
		
					JSONArray compArray = securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONArray("comp");
					
					if (compArray!=null) {
						
						// Every entry whose id equals menuId is checked; any "0" result sets b to
						// false, and no later entry can set it back.
						for(int k=0;k<compArray.length();k++){
							
							JSONObject compObj = compArray.getJSONObject(k);
								
								compId = compObj.getString("id");
								// The activity code is shared by all entries and reread on each
								// pass.
								activity = securityObject.getJSONObject("urlaction").getJSONObject("activity").getString("code");
								action = compObj.getJSONObject("action").getString("code");
								category = compObj.getJSONObject("action").getString("category");		
							
								if(menuId.equals(compId)) {
									accessCheck = secUtil.checkActionAccess(request, action, activity, category);
									
									if(accessCheck.equals("0")){
										b=false;
									}
								}
								
						}
						}
					
				}else{
					
					// Single comp object: the same id match and access check as in the loop.
					JSONObject compObj = securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("comp");
					
					if(compObj!=null){
					compId = compObj.getString("id");
					activity = securityObject.getJSONObject("urlaction").getJSONObject("activity").getString("code");
					action = compObj.getJSONObject("action").getString("code");
					category = compObj.getJSONObject("action").getString("category");
										
							
						if(menuId.equals(compId)) {
							accessCheck = secUtil.checkActionAccess(request, action, activity, category);
							
							if(accessCheck.equals("0")){
								b=false;
							}
						}
						
		
					}
				}
				
				
				
			} catch(JSONException e){
				// A missing or mistyped field ends the check here with the stack trace printed,
				// and b keeps the value it had: true unless an earlier entry denied access.
				e.printStackTrace();
			} 
		}
		
		return b;
	}
	
	
	
}
