<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%-- The access checks of the page and link button tags: HOME||HOME_VIEW (admin and staff hold it), EXPORT||EXPORT_DATA (admin only). --%>
<html><body>
<half:page code="HOME" action="HOME_VIEW" category="view"/>
<half:page code="EXPORT" action="EXPORT_DATA" category="export"/>
<half:linkButton id="view" label="View" rawjs="view()" activitycode="HOME" action="HOME_VIEW" category="view"/>
<half:linkButton id="export" label="Export" rawjs="exportData()" activitycode="EXPORT" action="EXPORT_DATA" category="export"/>
</body></html>
