<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="h3" uri="/half3-tags" %>
<%-- The three data tables of the half3 tags over the test actions of /widgets (src/test/resources/struts-plugin.xml).
	The tags empty their list attributes after use, so each gets its own lists. --%>
<%! java.util.List<String> list(String... s) { return new java.util.ArrayList<String>(java.util.Arrays.asList(s)); } %>
<% request.setAttribute("ACTION_KEY", "/widgets/grids.action"); %>
<html><head><title>Grids</title>
<h3:components ids="webtable,editable_webtable,dataentrytable"/>
<script>
	var ctx = '${pageContext.request.contextPath}/widgets/';
	function descRows() { return ctx + 'rows.action'; }
	function itemRows() { return ctx + 'items.action'; }
	function saveItems() { return ctx + 'save.action?table=grid'; }
	function deleteItems() { return ctx + 'delete.action?table=grid'; }
	function saveEntries() { return ctx + 'save.action?table=entry'; }
	function showDesc(code) { document.getElementById('picked').innerHTML = 'picked ' + code; }
</script></head>
<body class="yui-skin-sam">
<h3:webTable id="descs" containerDiv="descTable" datasource="descRows" paginationRequired="true" rowSelectRequired="true"
	pageSize="10" key='<%= list("code", "description") %>' label='<%= list("Code", "Description") %>'>
	<h3:webTableMenu columns="description"><h3:webTableMenuItem label="Pick" jsMethod="showDesc" jsParams="code"/></h3:webTableMenu>
</h3:webTable>
<div id="picked"></div>
<h3:editableWebTable id="grid" datasource="itemRows" saveURLMethod="saveItems" deleteURLMethod="deleteItems" saveType="row"
	showAddRowButton="true" showDeleteColumn="true" showEditColumn="true" key='<%= list("name", "qty") %>'
	label='<%= list("Name", "Quantity") %>' colwidth='<%= list("200", "80") %>' colTypes='<%= list("text", "text") %>'/>
<h3:dataEntryTable id="entry" datasource="itemRows" saveURLMethod="saveEntries" showAddRowButton="true" showSaveTableButton="true"
	key='<%= list("name", "qty") %>' label='<%= list("Name", "Quantity") %>' colwidth='<%= list("200", "80") %>'/>
</body></html>
