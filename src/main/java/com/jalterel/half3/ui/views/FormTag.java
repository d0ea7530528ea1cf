/*
 * Wraps the Struts form tag with client-side setup. Before the form opens, it writes a script that
 * stores the form id and any validation rules in HalfGlobalObject, with messages localized by
 * setI18nValue, then defaults a blank theme to simple. Before the form closes, it writes hidden
 * fields for the activity code, action and category, plus a hidden busy overlay.
 */
package com.jalterel.half3.ui.views;

import com.jalterel.half.core.util.ValidationConfiguration;
import com.jalterel.half.core.util.json.JSONException;
import com.jalterel.half.core.util.json.JSONObject;
import com.jalterel.half3.util.HalfUIConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class FormTag extends org.apache.struts2.views.jsp.ui.FormTag{
	
	/* (non-Javadoc)
	 * @see org.apache.struts2.views.jsp.ComponentTagSupport#doStartTag()
	 */
	@Override
	public int doStartTag() throws JspException {
		// The script is written before super.doStartTag(), so it precedes the opening form
		// element. An IOException is only printed and the form still renders.
		JspWriter out = pageContext.getOut();
		try {
			out.println("<script>");
			String str = ValidationConfiguration.getValidationObjects(this.id);
			str =setI18nValue(str);
			
			Map commonMsg = new HashMap();
			commonMsg.put("F_DELETE_CONFIRM", HalfUIConstants.getStaticI18n("F_DELETE_CONFIRM", pageContext));
			commonMsg.put("F_Submit", HalfUIConstants.getStaticI18n("F_Submit", pageContext));
			commonMsg.put("F_Cancel", HalfUIConstants.getStaticI18n("F_Cancel", pageContext));
			commonMsg.put("F_Browse", HalfUIConstants.getStaticI18n("F_Browse", pageContext));
			commonMsg.put("F_DELETE_CONFIRM", HalfUIConstants.getStaticI18n("F_DELETE_CONFIRM", pageContext));
			commonMsg.put("F_Rows_per_page", HalfUIConstants.getStaticI18n("F_Rows_per_page", pageContext));
			commonMsg.put("F_Next", HalfUIConstants.getStaticI18n("F_Next", pageContext));
			commonMsg.put("F_Prev", HalfUIConstants.getStaticI18n("F_Prev", pageContext));
			
			JSONObject commonMsgJson = new JSONObject(commonMsg);
			
			if(str !=null){
				out.println("var validationData =" + str + ";");
				out.println("HalfGlobalObject.validationRules = validationData;");
			}
			
			out.println("HalfGlobalObject.formId = '" + this.id + "';");
			out.println("</script>");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		if(theme == null || theme.toString().trim().equals("")){
			setTheme("simple");
		}
		return super.doStartTag();		
	}
	
	/* (non-Javadoc)
	 * @see org.apache.struts2.views.jsp.ComponentTagSupport#doEndTag()
	 */
	@Override
	public int doEndTag() throws JspException {
		JspWriter out = pageContext.getOut();
		try {
			// The activity code comes from page scope, else request attributes, else the posted
			// form_user_activity parameter, so the value round-trips through this hidden field. If
			// all three are null it becomes empty.
			String activity = (String)pageContext.getAttribute("activitycode");
			if (activity == null) {
				activity = (String) pageContext.getRequest().getAttribute("activitycode");
				if(activity == null){
					activity = pageContext.getRequest().getParameter("form_user_activity");
				}
			
			}
			if(activity == null){
				activity="";
			}
			// Escaping matters because the value can come from a request parameter: a'b is written
			// as a&#39;b and cannot end the single-quoted attribute.
			out.println("<input type='hidden' id='hidActivity' name='form_user_activity' value='" + escapeAttribute(activity) + "' />");
			out.println("<input type='hidden' id='halfJsonSubmitData' name='halfJsonSubmitData' value='" + escapeAttribute(activity) + "' />");
			out.println("<input type='hidden' id='hidAction' name='form_user_action'  />");
			out.println("<input type='hidden' id='hidCategory' name='form_user_category'  />");
			out.println(progressBarDiv());
			// The superclass closes the form only after the hidden fields are written, keeping
			// them inside it. EVAL_PAGE is returned whatever the superclass returns, and any
			// failure becomes a JspException.
			super.doEndTag();
			
			return Tag.EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException(e);
		}
	}

	/**
	 * Escapes a value for use inside an HTML attribute
	 */
	private static String escapeAttribute(String value){
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("'", "&#39;").replace("\"", "&quot;");
	}

	/**
	 * Progress bar DIV content
	 * @return
	 */
	private String progressBarDiv(){
		// Starts hidden via display:none. The image path is prefixed with the servlet context path
		// so it resolves under any deployment path.
		String progressBarDiv ="<div id='progressimagediv'\n" + 
		"style='display:none; background-color:#fff;filter:alpha(opacity=60); -moz-opacity: 1;opacity:0.6; position:absolute; left:0px; top:document.body.scrollTop; width:100%; height:100%; z-index:10001; overflow:hidden;'\n" +
		"align='center'>\n" +
		"<table border='0' width='100%' height='100%' id='progressimageTable' cellpadding='0' cellspacing='0'><tr>\n" +
		"<td align='center'>\n" +
		"<img src='" + pageContext.getServletContext().getContextPath() + "/images/busy-icon.gif' align='middle' border='0'/>" +
		"</td>" +
		"\n" +
		"</tr>" +
		"\n" +
		"</table>" +
		"\n" +
		"</div>";
		return progressBarDiv;
	}
	
	/**
	 * set i18n label
	 * @param str
	 * @return
	 */
	public String setI18nValue(String str){
		// Walks the rules JSON three levels deep and replaces each non-empty requiredMessage,
		// typeMessage or message at the third level with the localized text keyed by that value.
		// For example, {"a":{"b":{"message":"K"}}} keeps its shape with K translated. The first
		// two levels must hold JSON objects or the casts fail. Null input returns null, and
		// unparsable JSON raises IllegalStateException.
		if(str !=null){
			try {
				JSONObject obj = new JSONObject(str);
				Iterator ite =obj.getMap().entrySet().iterator();
				while(ite.hasNext()){
					Map.Entry<String, JSONObject> m =(Map.Entry<String, JSONObject>) ite.next();
					Iterator it =m.getValue().getMap().entrySet().iterator();
					while(it.hasNext()){
						Map.Entry<String, JSONObject> m1 =(Map.Entry<String, JSONObject>) it.next();
						Iterator inIt = m1.getValue().getMap().entrySet().iterator();
						while(inIt.hasNext()){
							Map.Entry<String, Object> m2 =(Map.Entry<String, Object>)inIt.next();
							if("requiredMessage".equals(m2.getKey())  || "typeMessage".equals(m2.getKey())  || "message".equals(m2.getKey())){
								if(m2.getValue()!=null){
									if(!(m2.getValue().equals(""))){
										String i18nValue =HalfUIConstants.getStaticI18n(m2.getValue().toString(), pageContext);	
										m1.getValue().getMap().put(m2.getKey(), i18nValue);
									}
								}
							}
						}
					}
				}
				return obj.toString();
			} catch (JSONException e) {
				e.printStackTrace();
				throw new IllegalStateException("Invalid validation configuration for form", e);
			}
		}else{
			return null;
		}
	}
	
}
