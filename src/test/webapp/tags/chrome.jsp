<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%@ taglib prefix="half3" uri="/half3-tags" %>
<%-- The page chrome. --%>
<html><body>
<half:page code="HOME" name="Home page"/>
<half:pageBlock id="block1" label="Page" defaultlabel="Page" helplink="home.html">
<half:linkButton id="save" label="Save" defaultlabel="Save" rawjs="save()" tabindex="1"/>
body of the block
</half:pageBlock>
<half:linkButton id="cancel" label="Cancel" defaultlabel="Cancel" rawjs="cancel()" cssClass="btn2"/>
<half3:message id="main" cssClass="msg"/>
<half:userShortcuts id="shortcuts"/>
<half:samplehelper id="help1" name="help" url="/help/home.html" onclick="openHelp()"/>
<half3:helper id="help2" name="Help" url="/help/home.html"/>
</body></html>
