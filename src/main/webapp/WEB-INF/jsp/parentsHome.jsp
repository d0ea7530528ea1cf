<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Parents</title></head><body>
<h1>Parents</h1><p>Signed in as ${sessionScope.USER_SESSION.userName}.</p>
</body></html>
