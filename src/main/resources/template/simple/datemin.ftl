<#--
  datemin.ftl, simple theme: the date field of the dateMin tag
  (com.jalterel.half.components.ui.date.DateMinTag, a Struts textfield whose setId selects this
  template). Parameters come from the Struts TextField component (the tag's model is
  com.jalterel.half.ui.components.TextField). DateMinTag.setId(id) sets:
    id       = "DPC_" + id                  -> id of the text input
    cssStyle = "CALBUTTON" + "DPC_" + id    -> id of the calendar button div (not a style)
    maxlength= "calendarbutton", or "calendarbuttonstar" when required="true" was set before id
                                             -> CSS class of the calendar button div (not a maxlength)
  So, unlike the stock text.ftl, the input gets neither maxlength nor style.
-->
<#assign hasFieldErrors = parameters.name?? && fieldErrors?? && fieldErrors[parameters.name]??/>
<input type="text"<#rt/>
 name="${parameters.name?default("")?html}"<#rt/>
<#if parameters.get("size")??>
 size="${parameters.get("size")?html}"<#rt/>
</#if>
<#if parameters.nameValue??>
 value="${parameters.nameValue?html}"<#rt/>
</#if>
<#if parameters.disabled?default(false)>
 disabled="disabled"<#rt/>
</#if>
<#if parameters.readonly?default(false)>
 readonly="readonly"<#rt/>
</#if>
<#if parameters.tabindex??>
 tabindex="${parameters.tabindex?html}"<#rt/>
</#if>
<#if parameters.id??>
 id="${parameters.id?html}"<#rt/>
</#if>
<#if parameters.cssClass??>
 class="${parameters.cssClass?html}<#if hasFieldErrors && parameters.cssErrorClass??> ${parameters.cssErrorClass?html}</#if>"<#rt/>
<#elseif hasFieldErrors && parameters.cssErrorClass??>
 class="${parameters.cssErrorClass?html}"<#rt/>
</#if>
<#if parameters.title??>
 title="${parameters.title?html}"<#rt/>
</#if>
<#include "/${parameters.templateDir}/simple/scripting-events.ftl" />
<#include "/${parameters.templateDir}/simple/common-attributes.ftl" />
<#include "/${parameters.templateDir}/simple/dynamic-attributes.ftl" />
/><#rt/>
<div<#if parameters.cssStyle??> id="${parameters.cssStyle?html}"</#if> class="${parameters.maxlength?default("calendarbutton")?html}"></div>
