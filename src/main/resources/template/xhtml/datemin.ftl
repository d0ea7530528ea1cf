<#--
  datemin.ftl, xhtml theme (the Struts default theme, which the dateMin tag renders in unless a
  theme is given): the xhtml label row around the simple-theme date field, the way the stock
  xhtml/text.ftl wraps simple/text.ftl.
-->
<#include "/${parameters.templateDir}/${parameters.theme}/controlheader.ftl" />
<#include "/${parameters.templateDir}/simple/datemin.ftl" />
<#include "/${parameters.templateDir}/xhtml/controlfooter.ftl" />
