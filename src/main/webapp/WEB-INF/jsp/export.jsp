<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Export</title></head><body>
<h1>Export</h1><p><a href="${pageContext.request.contextPath}/halfcommon/exportDownload.action?type=pdf">PDF</a> <a href="${pageContext.request.contextPath}/halfcommon/exportDownload.action?type=excel">Excel</a></p>
</body></html>
