<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html><head><title>Upload failed</title></head><body>
<h1>Upload failed</h1><s:actionerror/>
</body></html>
