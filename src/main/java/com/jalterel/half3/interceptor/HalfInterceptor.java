package com.jalterel.half3.interceptor;

import com.jalterel.half.components.ui.util.IExecutionContextUtil;
import com.jalterel.half.components.ui.util.impl.ExecutionContextUtil;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfResponseWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfResponseWrapper;
import com.jalterel.half.core.util.ApplicationProperty;
import com.jalterel.half.core.util.HalfThreadContainer;
import com.jalterel.half.security.api.dto.HalfExecutionContext;
import com.jalterel.half.security.api.impl.HalfExecutionThread;
import com.jalterel.half3.util.SecurityUtil;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserLoginAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserPermissionsAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.UserLogin;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.Interceptor;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts2.ServletActionContext;

/**
 * This is a Custom made Struts2 Interceptor which extends the base interceptor
 * to capture the http-request and holds it in a wrapper request java.
 */

public class HalfInterceptor implements Interceptor {

	private static final long serialVersionUID = 1L;

	public void destroy() {
	}

	public void init() {

	}

	/**
	 * The method holds the logic for incoming request;
	 * 
	 * @param invocation
	 * @return a string which struts action will understand and invoke a
	 *         particular result
	 */
	public String intercept(ActionInvocation invocation) throws Exception {
		String responseAction = "";
		try {
			String namespaceName = invocation.getProxy().getNamespace();
			SecurityUtil securityUtil = new SecurityUtil();
			
		
			User userDTO = (User) getHalfRequest().getHalfSession().getAttribute("USER_SESSION");
			String usrName = "";
			if(userDTO != null)
			usrName = userDTO.getUserName();
			String actionPath = getHalfRequest().getServletRequest().getServletPath();
			getHalfRequest().setAttribute("ACTION_KEY", actionPath);
			addHalfContextToHalfThread();

			// User Login Manually
			if (usrName == null || (usrName != null && usrName.equals("")) ) {
				usrName = getHalfRequest().getRemoteUser();
			}

			// Login
			if (usrName != null && getHalfRequest().getHalfSession().getAttribute("USER_SESSION") == null) {

				IUserPermissionsAPI permissionsAPI = (IUserPermissionsAPI) HalfBeanFactory
						.getBean("UserPermissionsAPI");
				User dto = permissionsAPI.getSessionUser(null, usrName);

				getHalfRequest().getHalfSession().setAttribute("USER_SESSION", dto);
				getHalfRequest().getHalfSession().setAttribute("USER_ID", dto.getUserId());

				UserLogin userLoginDTO = new UserLogin();
				userLoginDTO.setRemoteuseraddress(getHalfRequest().getRemoteHost());
				userLoginDTO.setRequesturl(getHalfRequest().getContextPath());
				userLoginDTO.setServeraddress(getHalfRequest().getServerName());
				userLoginDTO.setCurrentactivity("login");
				userLoginDTO.setApplicationid("1");
				userLoginDTO.setAccesstime(new Date(System.currentTimeMillis()));
				userLoginDTO.setOrganizationId(ApplicationProperty.getLongValue("organizationId"));
				userLoginDTO.setStatus("A");
				userLoginDTO.setCreatedOn(new Date());
				userLoginDTO.setCreatedBy(dto.getUserId());

				IUserLoginAPI userLoginAPI = (IUserLoginAPI) HalfBeanFactory.getBean("UserLoginAPI");
				long seq = userLoginAPI.persist(userLoginDTO);
				getHalfRequest().getHalfSession().setAttribute("USER_LOGIN_SEQ", seq);

				if (dto.getIsPwdTobeUpdated() != null && dto.getIsPwdTobeUpdated().equals("1")) {
					if (getHalfRequest().getHalfSession().getAttribute("ISPWSUPDATEIGNORE") == null) {
						getHalfRequest().getHalfSession().setAttribute("ISPWSUPDATEIGNORE", "YES");
						return "chpassword";
					}
				}

				if (dto.getPhyLocId().equals(0l)) {
					return "studentLogin";
				} else if (dto.getPhyLocId().equals(1l)) {
					return "staffLogin";
				} else if (dto.getPhyLocId().equals(5l)) {
					return "parentsLogin";
				} else {
					return "adminLogin";
				}

			}

			// Reload the user details if the user is already logged in
			User sessionUser = (User) getHalfRequest().getHalfSession().getAttribute("USER_SESSION");
			IUserPermissionsAPI permissionsAPI = (IUserPermissionsAPI) HalfBeanFactory
						.getBean("UserPermissionsAPI");
			if (sessionUser != null && sessionUser.getUserName().equals(usrName)) {
				sessionUser = permissionsAPI.getSessionUser(null, usrName);
				getHalfRequest().getHalfSession().setAttribute("USER_SESSION", sessionUser);
				getHalfRequest().getHalfSession().setAttribute("USER_ID", sessionUser.getUserId());	
			}
			
			if(getHalfRequest().getHalfSession().getAttribute("user_lang_id") == null){
				getHalfRequest().getHalfSession().setAttribute("user_lang_id", "1");
			}		

			// The /GAdmin namespace skips the permission and privilege checks
			if (namespaceName.equals("/GAdmin")) {
				return invocation.invoke();
			}

			// Set user permissions in session for future use
			if (getHalfRequest().getHalfSession().getAttribute("USER_PERMISSIONS") == null && usrName != null) {
				IUserPermissionsAPI permissionsAPI1 = (IUserPermissionsAPI) HalfBeanFactory.getBean("UserPermissionsAPI");
				long userID = permissionsAPI1.getUserId(usrName);

				Map activityActionCodeMap = new HashMap();				
				List<Object[]> userPermissionsList = permissionsAPI1.getUserPermissionsList(userID);
				for (Object[] obj : userPermissionsList) {
										
					activityActionCodeMap.put(obj[0]+"||"+obj[1], "true");
				}

				getHalfRequest().getHalfSession().setAttribute("USER_PERMISSIONS", activityActionCodeMap);
			}

			getHalfRequest().setAttribute("ActionInvocation", invocation);
			responseAction = securityUtil.checkAccessPrivilege3_0(invocation,getHalfRequest(),getHalfResponse());

		} catch (Throwable ex) {
			ex.printStackTrace();
			if (ex instanceof HalfSystemException) {
				throw (HalfSystemException) ex;

			} else
				throw new HalfSystemException(ex);

		} finally {
			HalfExecutionThread.removeHalfLocalThread();
		}
		return responseAction;
	}

	/**
	 * Wrapping the Servlet_Request using struts servlet context.
	 * 
	 * @return
	 */
	public IHalfRequestWrapper getHalfRequest() {
		return new HalfRequestWrapper(ServletActionContext.getRequest());
	}

	/**
	 * Wrapping the Servlet_Response using struts servlet context.
	 * 
	 * @return
	 */
	public IHalfResponseWrapper getHalfResponse() {
		return new HalfResponseWrapper(ServletActionContext.getResponse());
	}

	/**
	 * Invoke the getter and setter method on the particular object.
	 * 
	 * @param methodName
	 *            field_name.
	 * @param obj
	 *            the target object.
	 * @param arg
	 *            value in String Format, or null to call the getter.
	 * @return the value of the get method; null for the set method.
	 */
	public Object methodInvoke(String methodName, Object obj, String arg) {
		Object o = null;
		try {
			StringBuffer sb = new StringBuffer();
			if (arg == null) {
				sb.append("get");
				sb.append(methodName.substring(0, 1).toUpperCase()).append(methodName.substring(1, methodName.length()));
				Method m = obj.getClass().getMethod(sb.toString());
				o = m.invoke(obj);

			} else {
				sb.append("set");
				sb.append(methodName.substring(0, 1).toUpperCase()).append(methodName.substring(1, methodName.length()));
				Method m = obj.getClass().getMethod(sb.toString(), new Class[] { arg.getClass() });
				m.invoke(obj, arg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return o;
	}

	/**
	 * This method will add the half context to the half thread so that throughout
	 * thread it will be available to be used.
	 */
	public void addHalfContextToHalfThread() {
		HalfExecutionContext halfExecutionContext = new HalfExecutionContext();
		IExecutionContextUtil executionContextUtil = new ExecutionContextUtil();
		halfExecutionContext = executionContextUtil.getHalfExecutionContextVal(getHalfRequest());
		HalfThreadContainer.setHalfThread("halfcontext", halfExecutionContext);
	}

}
