<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%@ taglib prefix="half3" uri="/half3-tags" %>
<%-- The tab views of both libraries. --%>
<html><body>
<half:tabbedPanel id="main" eventtype="activeTabChange" eventhandler="onTab">
<half:tabView label="Page" defaultlabel="Page" active="true" content="first"/>
<half:tabView label="Plain" urljs="loadSecond" cachedata="true"/>
</half:tabbedPanel>
<div id="tabs3"></div>
<half3:tabView containerID="tabs3">
<half3:tab label="One" src="one.action" active="true"/>
<half3:tab label="Two" src="two.action" disabled="true" onclick="onTwo"/>
</half3:tabView>
</body></html>
