<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Home</title></head><body>
<h1>Home</h1><p>Welcome, ${sessionScope.USER_SESSION.userName}.</p><p><a href="${pageContext.request.contextPath}/halfcommon/logout.action">Log out</a></p>
</body></html>
