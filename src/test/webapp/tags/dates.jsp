<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%@ taglib prefix="half3" uri="/half3-tags" %>
<%-- The date pickers. The action puts the date of the YUI picker in DT_<name>. --%>
<% request.setAttribute("DT_dob", "07/07/2024"); %>
<html><body>
<half:datePicker name="dob" required="true" tabIndex="2"/>
<half:dateMin name="start" required="true" id="start"/>
<half3:calendar id="due" tabindex="4" required="true"/>
</body></html>
