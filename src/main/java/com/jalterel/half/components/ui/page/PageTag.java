/*
 * Guards a page by activity code: doStartTag publishes the code as the page attribute
 * activitycode, then either checks access or records the code. When both action and category are
 * non-empty, SecurityUtil.checkActionAccess must return "1", or the tag writes a redirect script
 * to the no-access action and skips its body. Otherwise the code is appended to the request-scoped
 * pageactivitycode list and emitted in a hidden input.
 */
package com.jalterel.half.components.ui.page;

import com.jalterel.half.core.struts.tags.BaseTag;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half3.util.SecurityUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class PageTag extends BaseTag {

	private String code;
	private String name;
	private String path;
	private String type;
	private String notes;
	private String helpkey;
	private String category;
	private String action;
	
	private HashMap<String,Map<String,Boolean>> actionList=new HashMap<String,Map<String,Boolean>>();
	public int doStartTag() throws JspException {
		IHalfRequestWrapper request =new HalfRequestWrapper((HttpServletRequest)pageContext.getRequest());
		try{
			pageContext.setAttribute("activitycode", code);
			
			// A missing or empty action or category skips the access check and takes the recording
			// branch below, while a granted check writes neither the list entry nor the hidden
			// input.
			if(action!=null && category!=null && !action.equals("") && !category.equals("")){
				 		String checkActionAccess=new SecurityUtil().checkActionAccess(request, action, code, category);			
					 if(!checkActionAccess.equals("1")){
				 	try {
				 	getAccessDeniedContents(this.pageContext);
				 	return SKIP_BODY;
					} catch (IOException e) {
						e.printStackTrace();
						return SKIP_BODY;
					}
				}
			}
	
			else{
			
				List<String> al=null;
				// The first page tag in a request creates the list, and later tags add to the same
				// list, so repeated or nested tags accumulate their codes in order.
				if(request.getAttribute("pageactivitycode")==null)
				{
					al = new ArrayList<String>();
				}else{
					al=(List)request.getAttribute("pageactivitycode");
				}
				al.add(code);
				request.setAttribute("pageactivitycode",al);
				JspWriter out = pageContext.getOut();
				out.println("<input type='hidden' id='hidPageActivity' name='page_user_activity' value='"+code+"' />");
			}
		}catch(Exception ex){
			// Failures on the access-check path, such as a null check result throwing in equals,
			// hide the body, while failures elsewhere still include it.
			if(action!=null && category!=null && !action.equals("") && !category.equals("")){
				return SKIP_BODY;
			}
		}
		return EVAL_BODY_INCLUDE;
	}
	
	/**
	 * Redirects on the client through a script, with the no-access URL rooted at the web
	 * application's context path.
	 */
	private void getAccessDeniedContents(PageContext pageContext) throws IOException{
		JspWriter out = pageContext.getOut();
		out.println("<script>window.location.href='"+pageContext.getServletContext().getContextPath()+"/halfcommon/noaccess.action';</script>");
	}
	
	@Override
	public int doEndTag() throws JspException {
		return super.doEndTag();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getHelpkey() {
		return helpkey;
	}

	public void setHelpkey(String helpkey) {
		this.helpkey = helpkey;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}


}
