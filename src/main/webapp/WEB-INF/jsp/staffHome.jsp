<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Staff</title></head><body>
<h1>Staff</h1><p>Signed in as ${sessionScope.USER_SESSION.userName}.</p><p><a href="${pageContext.request.contextPath}/halfcommon/home.action">Home</a></p>
</body></html>
