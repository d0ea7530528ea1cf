<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>No access</title></head><body>
<h1>No access</h1><p>You have no access to this page.</p>
</body></html>
