<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%-- The i18n text tags. The action puts the texts of the field in I18TF_<id>_hid_value, one lang`~text a language. --%>
<% request.setAttribute("I18TF_desc_hid_value", "1`~Saved!~2`~Arabic text"); %>
<html><body>
[<half:i18Text label="Save" defaultlabel="Save"/>]
[<half:i18Text label="Not translated" defaultlabel="Not translated"/>]
[<half:i18Text label="As given"/>]
<half:i18nTextField id="desc" tabIndex="3,4"/>
</body></html>
