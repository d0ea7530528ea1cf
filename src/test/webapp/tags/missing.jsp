<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%-- A translated label without its default text. --%>
<html><body><half:label name="l1" label="Page"/></body></html>
