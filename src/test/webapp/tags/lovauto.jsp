<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%-- The LOV auto-complete, alone and inside an iterator (%{} resolved on the iterator's stack). --%>
<html><body>
<half:lovAuto id="gender" name="gender" listcode="GENDER" value="F" tabIndex="1" style="width:10em"/>
<half:iterator value="{'a','b'}"><half:lovAuto id="status_%{top}" name="status_%{top}" listcode="STATUS" value="A"/></half:iterator>
</body></html>
