<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="h" uri="/half-tags" %>
<%@ taglib prefix="h3" uri="/half3-tags" %>
<%-- Every component of both asset tags (AssetPathsTest). --%>
<html><head>
<h:components ids="webtable,ajaxtree,appmenu,calendar,datemin,tabview,pageblock,usershortcuts,i18ntextfield,richtexteditor,lovauto,password"/>
<h3:components ids="webtable,editable_webtable,calendar,tabview,contextmenu,multiselectcontrol,dialog,container,treeview,uploader,carousel,appmenu,linkbutton,helper,imagecropper,autocomplete,dataentrytable"/>
</head><body></body></html>
