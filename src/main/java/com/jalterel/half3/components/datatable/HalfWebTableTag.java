/*
 * JSP tag that writes an empty container div followed by a script block which builds a JavaScript
 * parameter object named paramObj_<containerDiv> and passes it to HalfWebTable.renderSimpleTable.
 * doStartTag opens the script buffer, and the column lists (field names, labels, types, change
 * handlers, sort flags) and menujson are filled in before doEndTag runs; HalfWebTableMenuTag sets
 * menujson during the body. doEndTag turns the lists into indexed JavaScript assignments, filters
 * menu entries by the current user's entitlements through configurecontextMenus, then clears the
 * lists and menu.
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

public class HalfWebTableTag extends TagSupport {
    private String id;
    /**
     * Field names for the columns; kept parallel by position with label, colTypes, onChangeMethods
     * and columnSort.
     */
    private List<String> key = new ArrayList<String>();
    private List<String> label = new ArrayList<String>();
    private List<String> colTypes = new ArrayList<String>();
    private List<String> onChangeMethods = new ArrayList<String>();
    private List<String> columnSort = new ArrayList<String>();
    private String menujson;
    private String containerDiv;
    private boolean paginationRequired;
    private boolean rowSelectRequired;
    private boolean useDefaultMenuItem;
    private Integer pageSize;
    private String datasource;
    /**
     * Opened with "<script>" in doStartTag and completed and printed in doEndTag, so doStartTag
     * must run first.
     */
    private StringBuffer buf;
    public List<String> getColumnSort() {
        return columnSort;
    }

    public void setColumnSort(List<String> columnSort) {
        this.columnSort = columnSort;
    }
    private String newline = System.getProperty("line.separator");
    private String onAfterPagination, onInitialize;
    public String getOnInitialize() {
        return onInitialize;
    }

    public void setOnInitialize(String onInitialize) {
        this.onInitialize = onInitialize;
    }

    public String getOnAfterPagination() {
        return onAfterPagination;
    }

    public void setOnAfterPagination(String onAfterPagination) {
        this.onAfterPagination = onAfterPagination;
    }

    public int doStartTag() {
        buf = new StringBuffer("<script>");
        buf.append(newline);

        return EVAL_BODY_INCLUDE;
    }
    /**
     * Prefixes a value with the tag id, e.g. id "tbl" and "menu" give "tbl_menu".
     */
    public String getUniqueVal(String val){
        return id + "_"+val;
    }

    public int doEndTag() throws JspException {
        // Container "grid1" gives the script variable paramObj_grid1, so each table on a page
        // needs its own containerDiv.
        String objName = "paramObj_" + containerDiv;
        buf.append("var ").append(objName).append(" = {};");

        // Values are wrapped in single quotes without escaping, so a quote inside a key or label
        // breaks the generated script.
        StringBuffer fieldsBuf = new StringBuffer(objName).append(".fieldNames = new Array(");
        StringBuffer colBuf = new StringBuffer(objName).append(".columnLabels = new Array(");
        StringBuffer colTypeBuf = new StringBuffer(objName).append(".colTypes = [];");
        StringBuffer onChangeMethodsBuf = new StringBuffer(objName).append(".onChangeMethods = [];");
         StringBuffer columnSortBuf = new StringBuffer(objName).append(".columnSort = [];");
        for (String sKey : key){
            fieldsBuf.append("'").append(sKey).append("', ");
        }

        // Labels are replaced by their translated forms before output, and the field now holds the
        // returned list.
        label = HalfUIConstants.getI18nForList(label,pageContext);
        for (String sLabel : label){
            colBuf.append("'").append(sLabel).append("', ");
        }

        // Emits one assignment per entry, e.g. paramObj_grid1.colTypes[0]='text';.
        for(int i=0;i<colTypes.size();i++){
            colTypeBuf.append(objName).append(".colTypes[").append(i).append("]='").append(colTypes.get(i)).append("';");
        }

        for(int i=0;i<onChangeMethods.size();i++){
            onChangeMethodsBuf.append(objName).append(".onChangeMethods[").append(i).append("]='").append(onChangeMethods.get(i)).append("';");
        }
        
         for(int i=0;i<getColumnSort().size();i++){
            columnSortBuf.append(objName).append(".columnSort[").append(i).append("]='").append(getColumnSort().get(i)).append("';");
        }

        // Cuts the last ", " only when something was appended, e.g. keys a,b give "new Array('a',
        // 'b');" and no keys give "new Array();".
        fieldsBuf.delete(fieldsBuf.length()-(key.isEmpty()?0:2), fieldsBuf.length()).append(");");
        colBuf.delete(colBuf.length()-(label.isEmpty()?0:2), colBuf.length()).append(");");

        buf.append(fieldsBuf);
        buf.append(colBuf);
        buf.append(colTypeBuf);
        buf.append(onChangeMethodsBuf);
        buf.append(columnSortBuf);
        // The data source is a function name emitted as a call string, e.g. "loadData" becomes
        // "loadData()".
        buf.append(objName).append(".dataSourceURLMethod = \"").append(getDatasource()).append("()").append("\";");
        buf.append(objName).append(".defaultmenu = ").append(isUseDefaultMenuItem()).append("; ");
        buf.append(objName).append(".onAfterPagination = \"").append(getOnAfterPagination()).append("\";");
        buf.append(objName).append(".onInitialize = \"").append(getOnInitialize()).append("\";");
        // The properties are written as a string holding an array literal and evaluated on the
        // next line; datasource and totalrecords are fixed names, and getPageSize may read the
        // application default.
        buf.append("var strTableProps = '[{containerDiv: \"").append(getContainerDiv()).append("\", ").append("rowSelect: ").append(isRowSelectRequired()).append(", ").append("pagination: ").append(isPaginationRequired()).append(", ").append("pageSize: ").append(getPageSize()).append(", ").append("datasource: \"").append("datasource").append("\", ").append("totalrecords: \"").append("totalRecords\"").append("}]';");
        buf.append(objName).append(".tableProps = eval(strTableProps);");

        String modifiedMenu=null;
        // Only a non-empty menu goes through the entitlement filter.
        if(menujson!=null &&!menujson.equals("")){

        //checks entitlement of each menu entry

        modifiedMenu =configurecontextMenus(menujson);
        menujson=modifiedMenu;
        }

        // With no menu, menuData is set to null explicitly.
        if(menujson!=null && !menujson.trim().equals("")){
            buf.append(objName).append(".menuData = ").append(menujson).append(";");
        }else{
            buf.append(objName).append(".menuData = null;");
        }

        buf.append("HalfWebTable.renderSimpleTable(").append(objName).append(");");
        buf.append("</script>");

        JspWriter out =pageContext.getOut();

        // The script is already fully built in buf, so clearing the lists now leaves the output
        // unchanged and lets a reused tag instance start empty.
        clearProperties();

        try {
            // The container div is written ahead of the script that targets it.
            out.print("<div id='"+getContainerDiv()+"' ></div>");
            out.print(buf.toString());
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }

    /**
     * Parses the menu literal and removes each menuItems entry whose id matches a secured
     * component the user may not use. The security key comes from the ACTION_KEY request
     * attribute, e.g. "/mod/list.action" splits into "", "mod", "list.action" and becomes
     * "/mod_list". If any entry lacks an id, or the literal cannot be parsed (for example when it
     * has no menuItems array), the unfiltered string is returned.
     */
    private String configurecontextMenus(String menujson){
        String myMenu=menujson;

        try{
        JSONObject jsonObj = new JSONObject(myMenu);
        JSONArray jsArray=jsonObj.getJSONArray("menuItems");

        for(int i=0;i<jsArray.length();i++)
        {
        JSONObject obj=(JSONObject)jsArray.get(i);

        if(!obj.has("id"))
        {
            return myMenu;
        }
        String menuId=obj.getString("id");

        String key=(String)pageContext.getRequest().getAttribute("ACTION_KEY");
        String[] urlArray=key.split("/");
        String actn=urlArray[2].replace(".action", "");
        urlArray[2]=actn;

        String newKey="/"+urlArray[1]+"_"+urlArray[2];

        JSONObject securityObject =SecurityConfiguration.getSecurityObject(newKey);


        SecurityUtil secUtil=new SecurityUtil();

        JSONObject compObj;
        JSONArray compArray;

        String action,activity,category,compId;
                action=activity=category=compId="";
        if(securityObject!=null){
        IHalfRequestWrapper request = new HalfRequestWrapper((HttpServletRequest) pageContext.getRequest());


         try{

        // The component list may be a single object or an array, and each shape has its own
        // branch.
        if(securityObject.getJSONObject("urlaction").getJSONObject("activity").opt("comp") instanceof JSONArray){
        compArray=securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONArray("comp");

        if(compArray!=null){
        int k=0;
        while(k<compArray.length()){
        compObj=compArray.getJSONObject(k);

            compId=compObj.getString("id");
        activity=securityObject.getJSONObject("urlaction").getJSONObject("activity").getString("code");
        action=compObj.getJSONObject("action").getString("code");
        category=compObj.getJSONObject("action").getString("category");

        if(menuId.equals(compId)){
        String accessCheck=secUtil.checkActionAccess(request,action,activity,category);
        // A result of "0" means no access; after the removal, i is decremented so the entry that
        // shifted into slot i is still checked.
        if(accessCheck.equals("0")){
            jsArray.remove(i);
            i--;
        }
        }
        k++;
        }
        }

        }else{

        compObj=securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("comp");
        if(compObj!=null){
        compId=compObj.getString("id");
        activity=securityObject.getJSONObject("urlaction").getJSONObject("activity").getString("code");
        action=compObj.getJSONObject("action").getString("code");
        category=compObj.getJSONObject("action").getString("category");

        if(menuId.equals(compId)){
        String accessCheck=secUtil.checkActionAccess(request,action,activity,category);
        if(accessCheck.equals("0")){
            jsArray.remove(i);
            i--;
        }
        }
        }
        }

        }catch(JSONException jErr){
            jErr.printStackTrace();
            }
        }

        }

        // Rebuilds the literal from the filtered array plus the text after "menuColumns", e.g.
        // ":[\"a\"]}" gives ",menuColumns:[\"a\"]}"; without columns it closes with "}".
        String[] xtr=menujson.split("menuColumns");

        myMenu="{menuItems:"+jsArray.toString()+(xtr.length>1 ? ",menuColumns"+xtr[1] : "}");

        }catch(JSONException err){
        return myMenu;
        }

        return myMenu;
    }

    /**
     * Only the lists and menu are reset; id, containerDiv, flags, pageSize and datasource keep
     * their values between uses.
     */
    private void clearProperties() {
        key.clear();
        label.clear();
        colTypes.clear();
        onChangeMethods.clear();
        columnSort.clear();
        menujson="";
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

    public String getContainerDiv() {
        return containerDiv;
    }

    public void setContainerDiv(String containerDiv) {
        this.containerDiv = containerDiv;
    }

    public boolean isPaginationRequired() {
        return paginationRequired;
    }

    public void setPaginationRequired(boolean paginationRequired) {
        this.paginationRequired = paginationRequired;
    }

    public boolean isRowSelectRequired() {
        return rowSelectRequired;
    }

    public void setRowSelectRequired(boolean rowSelectRequired) {
        this.rowSelectRequired = rowSelectRequired;
    }

    public Integer getPageSize() {
        // Falls back to the webTablePageSize application property and stores it, so later calls
        // skip the lookup; a non-numeric value throws NumberFormatException.
        if(pageSize==null){
            String strPageSize = ApplicationProperty.getStringValue("webTablePageSize");
            pageSize =  new Integer(strPageSize);
        }

        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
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

    public List<String> getOnChangeMethods() {
        return onChangeMethods;
    }

    public void setOnChangeMethods(List<String> onChangeMethods) {
        this.onChangeMethods = onChangeMethods;
    }

    public void setUseDefaultMenuItem(boolean useDefaultMenu) {
         useDefaultMenuItem = useDefaultMenu;
    }

    public boolean isUseDefaultMenuItem() {
        return useDefaultMenuItem;
    }

}
