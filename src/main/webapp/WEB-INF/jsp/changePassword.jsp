<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Change password</title></head><body>
<h1>Change password</h1><p>The password of ${sessionScope.USER_SESSION.userName} must be changed.</p><p><a href="${pageContext.request.contextPath}/halfcommon/home.action">Later</a></p>
</body></html>
