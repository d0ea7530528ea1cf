<%@ page contentType="text/html; charset=UTF-8" %>
<div class="noaccess">You have no access to this content.</div>
