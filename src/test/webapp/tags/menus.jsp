<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.util.*" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%@ taglib prefix="half3" uri="/half3-tags" %>
<%-- The menus. The action puts the menu bar in the request attribute menuList: a map of "label~argument"
	to a list (leaves) or map (submenus). --%>
<%
	Map<String, Object> menuList = new LinkedHashMap<String, Object>();
	menuList.put("Home~home", new ArrayList<String>(Arrays.asList("Start page~start", "Home (3.0)~home3")));
	request.setAttribute("menuList", menuList);
%>
<html><body>
<div id="menu_bar"></div>
<half:menu js="openMenu"/>
<div id="rows"></div>
<half3:contextMenu containerId="rows" id="rowMenu">
<half3:contextMenuItem label="Edit" jsMethod="editRow" jsParams="id,name" imgUrl="edit.gif" cssClass="edit"/>
<half3:contextMenuItem label="Delete" jsMethod="deleteRow"/>
</half3:contextMenu>
</body></html>
