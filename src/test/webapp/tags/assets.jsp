<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%@ taglib prefix="half3" uri="/half3-tags" %>
<%-- The asset loaders of both libraries. --%>
<html><head>
<half:components ids="webtable,ajaxtree,lovauto"/>
<half3:components ids="webtable,tabview"/>
</head><body></body></html>
