<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%@ taglib prefix="half3" uri="/half3-tags" %>
<%-- The widgets. --%>
<html><body>
<half3:container id="panel1" url="/tagtest/fragment.action" formId="f1" width="300px" height="200px" header="Details" visible="false" xposition="10" yposition="20">panel body</half3:container>
<half3:carousel id="pics" dataurl="/pics.action" numVisible="3" isCircular="true"/>
<half3:treeView id="tree" dataSource="treeUrl" onLabelClick="onNode" selectionRequired="true"/>
<half3:multiSelectBox id="roles" size="5" cssClass="ms"/>
<half3:uploader id="doc" label="Add" defaultlabel="Add" title="Attach" multipleFile="true"/>
<half:password id="pwd" name="pwd" maxlength="20" required="true"/>
<half:richTextEditor id="notes" name="notes" height="200" width="500"/>
</body></html>
