<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half3" uri="/half3-tags" %>
<%-- The form tags of the half3 library: the validation rules of the form id (halftestForm, in
	src/test/resources/halftest/validation), simple-theme fields. --%>
<html><body>
<half3:form action="home" namespace="/half3" id="halftestForm">
<half3:label name="l1" label="Page" defaultlabel="Page"/>
<half3:textfield name="tf1" label="Name"/>
<half3:checkbox name="c1"/>
<half3:select name="s1"/>
<half3:hidden name="h1" value="hv"/>
<half3:textarea name="t1"/>
<half3:submit value="Save"/>
<half3:radio id="gender" name="gender" onclick="pickGender" tabindex="3"><input type="radio" name="gender" value="M"/></half3:radio>
</half3:form>
</body></html>
