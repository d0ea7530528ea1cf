<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Student</title></head><body>
<h1>Student</h1><p>Signed in as ${sessionScope.USER_SESSION.userName}.</p>
</body></html>
