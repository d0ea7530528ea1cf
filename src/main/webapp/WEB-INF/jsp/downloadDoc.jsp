<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Documents</title></head><body>
<h1>Documents</h1>
</body></html>
