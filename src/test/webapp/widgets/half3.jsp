<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="h3" uri="/half3-tags" %>
<%-- One of each other half3 widget. --%>
<html><head><title>half3 widgets</title>
<h3:components ids="tabview,contextmenu,treeview,carousel,multiselectcontrol,calendar,container,helper,uploader"/>
<script>
	function said(text) { document.getElementById('said').innerHTML = text; }
	function nodeClicked(node) { said('node ' + node.label); }
	function carClicked(item) { said("item " + item.displaytext); }
	function uploaded(names) { said('uploaded ' + names.join()); }
</script></head>
<body class="yui-skin-sam">
<div id="said"></div>
<h3:tabView containerID="tabs">
	<h3:tab label="First" active="true" src="tab.html"/>
	<h3:tab label="Second" onclick="said('second tab')"/>
</h3:tabView>
<div id="menuArea" style="width:200px;height:40px;border:1px solid #999">right click here</div>
<h3:contextMenu containerId="menuArea" id="areaMenu">
	<h3:contextMenuItem label="Say hello" jsMethod="said" jsParams="hello"/>
</h3:contextMenu>
<h3:treeView id="tree" dataSource="tree.json" onLabelClick="nodeClicked" selectionRequired="true"/>
<h3:carousel id="car" dataurl="carousel.json" numVisible="2" onClick="carClicked"/>
<h3:multiSelectBox id="pick" size="4"/>
<script>
	['Red', 'Green', 'Blue'].forEach(function (c) { document.getElementById('pick_HalfMultiSelect_LeftSelectBox').add(new Option(c, c)); });
</script>
<h3:calendar id="day" tabindex="1"/>
<a id="showPanel" href="javascript:void(0)">show panel</a>
<h3:container id="panel" url="tab.html" header="Panel" visible="false" width="300px" xposition="400" yposition="300" showEventId="showPanel"/>
<h3:helper id="help" name="Help" url="tab.html"/>
<h3:uploader id="files" defaultlabel="Attach" popuptitle="Attach a file" onAfterUpload="uploaded()"/>
</body></html>
