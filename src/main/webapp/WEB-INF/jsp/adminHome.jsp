<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Administration</title></head><body>
<h1>Administration</h1><p>Signed in as ${sessionScope.USER_SESSION.userName}.</p><p><a href="${pageContext.request.contextPath}/halfcommon/home.action">Home</a></p>
</body></html>
