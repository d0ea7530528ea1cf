/*
 * JSP tag that gathers menu entries while its body runs and, when it closes, turns them and an
 * optional comma-separated column list into a JavaScript object literal such as
 * {menuItems:[...],menuColumns:[...]}. It hands that literal to the enclosing HalfWebTableTag
 * through setMenujson, so it must be nested inside one. doStartTag installs a fresh list, and
 * addMenuItem can only be used after it.
 */
package com.jalterel.half3.components.datatable;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class HalfWebTableMenuTag extends TagSupport {

    private List<String> menuItems;
    private String columns;
    public int doStartTag() throws JspException {
        setMenuItems(new ArrayList<String>());
        return EVAL_BODY_INCLUDE;
    }
    public int doEndTag() throws JspException {
        StringBuffer menuData = new StringBuffer("{");
        
        // Each item is appended as written, without quotes, so items must already be valid object
        // literals; the trailing comma is then cut, e.g. items a,b give "{menuItems:[a,b],".
        if(menuItems!=null && menuItems.isEmpty()==false){
            menuData.append("menuItems:[");
            for(String m: menuItems){
                menuData.append(m).append(",");
            }
            menuData = new StringBuffer(menuData.substring(0, menuData.length()-1));
            menuData.append("],");
        }
        // Columns are split on commas and quoted but not trimmed, so "x, y" yields ["x"," y"].
        if(getColumns()!=null  && !getColumns().trim().equals("") ){
            menuData.append("menuColumns:[");
            String[] p = getColumns().split(",");
            for(int i=0;i<p.length;i++){
                menuData.append("\"").append(p[i]).append("\",");
            }
            menuData = new StringBuffer(menuData.substring(0, menuData.length()-1));
            menuData.append("]");   
        }else if(menuData.length()>1){
            menuData = new StringBuffer(menuData.substring(0, menuData.length()-1));
        }
        
        menuData.append("}");
        HalfWebTableTag parent = (HalfWebTableTag)findAncestorWithClass(this,  HalfWebTableTag.class);

        parent.setMenujson(menuData.toString());
        return EVAL_PAGE;
    }
    public HalfWebTableMenuTag() {
        super();
    }

    public void addMenuItem(String menuItem){
        menuItems.add(menuItem);
    }

    public List<String> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<String> menuItems) {
        this.menuItems = menuItems;
    }

     public void setColumns(String columns) {
        this.columns = columns;
    }

    public String getColumns() {
        return columns;
    }
}
