<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.util.*" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%@ taglib prefix="half3" uri="/half3-tags" %>
<%-- The data tables. The column lists stand for what an action hands the page (the tables empty them after use).
	Served as /GAdmin/tables.action too, whose security XML (tagtest/security) gives the menu items and columns an action each. --%>
<%! List<String> list(String... values) { return new ArrayList<String>(Arrays.asList(values)); } %>
<html><body>
<half3:webTable id="grid" containerDiv="gridDiv" datasource="gridUrl" key='<%= list("name", "status") %>' label='<%= list("Page", "Status") %>' paginationRequired="true" rowSelectRequired="true">
<half3:webTableMenu columns="name">
<half3:webTableMenuItem id="exportItem" label="Save" jsMethod="exportRow" jsParams="name"/>
<half3:webTableMenuItem id="downloadItem" label="Delete" jsMethod="downloadRow"/>
</half3:webTableMenu>
</half3:webTable>
<half3:editableWebTable id="edit" datasource="editUrl" key='<%= list("name", "status") %>' label='<%= list("Page", "Status") %>' colwidth='<%= list("100", "50") %>' colTypes='<%= list("text", "select") %>' pageSize="5" saveURLMethod="saveUrl" showEditColumn="true" showDeleteColumn="true">
<half3:editableWebTableMenu columns="name">
<half3:editableWebTableMenuItem label="Edit" jsMethod="editRow"/>
</half3:editableWebTableMenu>
</half3:editableWebTable>
<half3:dataEntryTable id="entry" datasource="entryUrl" key='<%= list("name") %>' label='<%= list("Page") %>' colwidth='<%= list("100") %>' doAfterDelete="afterDelete">
<half3:dataEntryTableMenu columns="name">
<half3:dataEntryTableMenuItem label="Delete" jsMethod="deleteRow"/>
</half3:dataEntryTableMenu>
</half3:dataEntryTable>
<half:tableMin id="claims" containerDiv="simpletable" datasource="claimsUrl" pageSize="3"/>
</body></html>
