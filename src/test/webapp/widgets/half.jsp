<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="h" uri="/half-tags" %>
<%-- One of each widget of the half tags. --%>
<%
	java.util.Map<String, java.util.List<String>> menu = new java.util.LinkedHashMap<String, java.util.List<String>>();
	menu.put("File", java.util.Arrays.asList("Open~open", "Bob's file"));
	request.setAttribute("menuList", menu);
	request.setAttribute("I18TF_title_hid_value", "1`~Hello!~2`~Marhaba");
%>
<html><head><title>half widgets</title>
<h:components ids="webtable,calendar,tabview,richtexteditor,lovauto,password,i18ntextfield,datemin,appmenu,pageblock"/>
<script>
	function said(text) { document.getElementById('said').innerHTML = text; }
	function tabSource() { return 'tab.html'; }
</script></head>
<body class="yui-skin-sam">
<div id="said"></div>
<h:pageBlock label="Widgets"><h:linkButton id="go" label="Go" rawjs="said('go');"/></h:pageBlock>
<div id="menu_bar"></div>
<h:menu js="said"/>
<form id="f1" action="#"><h:datePicker name="dob" form="f1" cssClass="" tabIndex="1"/></form>
<div style="clear:both"></div>
<h:tabbedPanel id="tp">
	<h:tabView label="Local" content="Local content" active="true"/>
	<h:tabView label="Remote" urljs="tabSource"/>
</h:tabbedPanel>
<form id="f2" action="#"><h:password id="pwd" name="pwd"/></form>
<textarea id="notes" name="notes"></textarea>
<h:richTextEditor id="notes" name="notes" height="120" width="400"/>
<h:themeSelector/>
<h:i18nTextField id="title" type="text"/>
<h:lovAuto id="gender" name="gender" listcode="GENDER" value=""/>
<h:dateMin id="due" name="due"/>
<%-- The tableMin tag asks a fixed demo action for its rows; its script is called here with the test rows. --%>
<div id="minTable"></div>
<script>renderSimpleTable('rows.action?', ['code', 'description'], ['Code', 'Description'], ['', ''], 'minTable',
	[{pagination: true, pageSize: 5, datasource: 'datasource', totalrecords: 'totalRecords', rowSelect: true}]);</script>
</body></html>
