<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%-- The form tags of the half library: labels in the session's language, LOV selects and radios,
	the security fields of the form. --%>
<html><body>
<half:page code="HOME"/>
<half:form action="home" namespace="/halfcommon" id="halfForm">
<half:label name="l1" label="Page" defaultlabel="Page"/>
<half:checkbox name="c1" label="Save" defaultlabel="Save"/>
<half:select name="s1" list="{'x','y'}" label="Search" defaultlabel="Search"/>
<half:radio name="r1" list="{'x'}" label="Yes" defaultlabel="Yes"/>
<half:textarea name="t1" label="Edit" defaultlabel="Edit"/>
<half:lov name="gender" listcode="GENDER" label="Gender" defaultlabel="Gender"/>
<half:lov2 name="status" listcode="STATUS" label="Status" defaultlabel="Status" sortby="description"/>
<half:lovRadio name="gender2" listcode="GENDER" label="Gender" defaultlabel="Gender"/>
<half:lovRadio2 name="status2" listcode="STATUS" label="Status" defaultlabel="Status"/>
<half:submit value="Save" defaultlabel="Save"/>
</half:form>
<half:form action="home" namespace="/halfcommon" id="simpleForm" theme="simple"><half:label name="l2" label="Page" defaultlabel="Page"/></half:form>
</body></html>
