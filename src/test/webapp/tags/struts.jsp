<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="half" uri="/half-tags" %>
<%@ taglib prefix="sx" uri="/struts-dojo-tags" %>
<%-- The Struts wrapper tags of the half library (control, data, iterator, plain and dojo UI tags). --%>
<html>
<head>
<half:head/>
<%-- The dojo wrappers need the dojo plugin's head. --%>
<sx:head/>
</head>
<body>
<half:set var="colours" value="{'red','green','blue'}"/>
<half:iterator value="#colours" var="c" status="st">[<half:property value="#st.index"/>:<half:property value="#c"/>]</half:iterator>
<half:if test="#colours.size == 2">if</half:if><half:elseif test="#colours.size == 3">elseif</half:elseif><half:else>else</half:else>
<half:push value="'pushed'">{<half:property/>}</half:push>
<half:bean name="java.util.Date" var="now"><half:param name="time" value="0L"/></half:bean>
<half:date name="#now" format="yyyy" timezone="UTC" var="year"/>year=<half:property value="#year"/>
<half:i18n name="org.apache.struts2.struts-messages"><half:text name="struts.messages.error.uploading"/></half:i18n>
<half:url action="home" namespace="/halfcommon" var="homeUrl"><half:param name="p" value="1"/></half:url>url=<half:property value="#homeUrl"/>
<half:include value="/tags/fragment.jsp"/>
<half:action name="fragment" namespace="/tagtest" executeResult="true"/>
<half:generator separator="," val="%{'a,b'}" var="gen"/>
<half:append var="appended"><half:param value="#gen"/><half:param value="{'c'}"/></half:append>
<half:merge var="merged"><half:param value="{'m'}"/><half:param value="{'n'}"/></half:merge>
<half:iterator value="#appended">(<half:property/>)</half:iterator>
<half:iterator value="#merged">(<half:property/>)</half:iterator>
<half:sort source="{'zed','yak'}" comparator="@java.lang.String@CASE_INSENSITIVE_ORDER"><half:iterator>(<half:property/>)</half:iterator></half:sort>
<half:subset source="{'s1','s2','s3'}" count="2"><half:iterator>(<half:property/>)</half:iterator></half:subset>
<half:actionerror/><half:actionmessage/><half:fielderror/>
<half:form action="home" namespace="/halfcommon" id="strutsForm">
<half:hidden name="h" value="hv"/>
<half:token/>
<half:a href="#" id="anchor1">anchor</half:a>
<half:checkboxlist name="cbl" list="{'x','y'}"/>
<half:combobox name="combo" list="{'x','y'}"/>
<half:doubleselect name="ds" list="{'x'}" doubleName="ds2" doubleList="{'x1'}"/>
<half:file name="upload"/>
<% request.setAttribute("groupMap", java.util.Collections.singletonMap("o2", "Two")); %>
<half:select name="og" list="{'o1'}"><half:optgroup label="group" list="#request.groupMap"/></half:select>
<half:inputtransferselect name="its" list="{'i1'}"/>
<half:optiontransferselect name="ots" list="{'l1'}" doubleName="ots2" doubleList="{'r1'}"/>
<half:updownselect name="uds" list="{'u1','u2'}"/>
<half:reset value="Reset"/>
</half:form>
<half:div id="div1">div</half:div>
<half:component template="hidden.ftl" name="compHidden"/>
<half:autocompleter name="auto" list="{'apple','banana'}"/>
<half:datetimepicker name="dtp"/>
<half:tree id="tree1" label="root"><half:treenode id="n1" label="leaf"/></half:tree>
<half:ajaxTabbedPanel id="atp"><sx:div id="tab1" label="Tab one">one</sx:div></half:ajaxTabbedPanel>
<half:webTable href="/tagtest/fragment.action" targets="div1" id="wt1">load</half:webTable>
</body>
</html>
