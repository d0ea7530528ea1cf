/*
 * Runs the standard Struts file upload step, and when the request ends with the input result,
 * turns a size-related upload error into a small JSON-style string kept in the session under
 * errormessage. After each file check, acceptFile also copies the action's messages and errors
 * into the request attributes message and error. Both methods reach the request and session
 * through a new wrapper built from ServletActionContext on each call.
 */
package com.jalterel.half3.interceptor;

import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfResponseWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfResponseWrapper;
import com.jalterel.half3.util.HalfUIConstants;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.ValidationAware;

import java.io.File;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.interceptor.FileUploadInterceptor;

/**
 * Extends the file upload interceptor and stores upload errors
 * and messages for the request and session.
 * */


public class HalfInterceptorUpload extends FileUploadInterceptor {


	private static final long serialVersionUID = 1L;

	@Override
	public String intercept(ActionInvocation invocation) throws Exception {
		// Only the input result is post-processed; any other result is returned unchanged.
		String res = super.intercept(invocation);
		if (res.equals("input")) {

			Object action = invocation.getAction();
			ValidationAware validationAwareAction = (ValidationAware) action;

			List<String> obj = (List) validationAwareAction.getActionErrors();
			OutputStream out = null;
			Map uploadMsg = new HashMap();
			String errorMsg = "{";

			for (String str : obj) {

				String msg1 = "size";

				// indexOf is case-sensitive, so only errors containing lower-case "size" count.
				int index1 = str.indexOf(msg1);
				
				User userDTO = (User) getHalfRequest().getHalfSession().getAttribute("USER_SESSION");
				String strCode = "EN";
				// Without a logged-in user, the message is looked up for language id 1.
				Long langID = 1l;
				if(userDTO!=null){
					langID = userDTO.getLanguageId();
					strCode = userDTO.getIsoCode();
				}

				// The isEmpty guard adds the too-large message at most once, even when several
				// errors mention size.
				if (uploadMsg.isEmpty() && index1 != -1) {
				  	 uploadMsg.put("Uploaded_file_is_too_large",HalfUIConstants.getStaticI18nByLnId("Uploaded_file_is_too_large", langID));
					errorMsg = errorMsg + "\"msg\":" + "\"" + uploadMsg.get("Uploaded_file_is_too_large") + "\"";
				}
			}
			// The comma is added only when a msg was appended, since "{" alone has length 1. One
			// size error gives {"msg":"...","status":"failure"}, and none gives
			// {"status":"failure"}.
			errorMsg = errorMsg + (errorMsg.length() > 1 ? "," : "") + "\"status\":" + "\"" + "failure" + "\"" + "}";

			try {
				getHalfRequest().getHalfSession().setAttribute("errormessage", errorMsg);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return res;
	}

	@Override
	protected boolean acceptFile(Object action, File file, String contentType, String inputName,
			String validationInputName, ValidationAware validation, Locale locale) {
		boolean accepted = super.acceptFile(action, file, contentType, inputName, validationInputName, validation,
				locale);
		validation.getActionErrors();
		validation.getActionMessages();

		// super.acceptFile has already recorded any rejection on validation, so these lists
		// include this file's outcome.
		getHalfRequest().setAttribute("message", validation.getActionMessages());
		getHalfRequest().setAttribute("error", validation.getActionErrors());
		return accepted;
	}

	public IHalfRequestWrapper getHalfRequest() {
		return new HalfRequestWrapper(ServletActionContext.getRequest());
	}

	public IHalfResponseWrapper getHalfResponse() {
		return new HalfResponseWrapper(ServletActionContext.getResponse());
	}

}
