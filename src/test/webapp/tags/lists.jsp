<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%-- The LOV lists: a list by its list id, a current value that is not in the list, a list with English texts only. --%>
<% request.setAttribute("current", java.util.Collections.singletonMap("status", "M")); %>
<html><body>
<half:lov name="byId" list="1"/>
<half:push value="#request.current"><half:lov2 name="status" listcode="STATUS"/></half:push>
<half:lovRadio2 name="level" listcode="TAGTEST_LEVEL"/>
</body></html>
