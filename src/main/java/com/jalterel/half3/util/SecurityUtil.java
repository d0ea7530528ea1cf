/*
 * Decides whether the current user may run a Struts action or see a page component, based on the
 * permission map stored in the HTTP session under "USER_PERMISSIONS". Keys in that map have the
 * form activity + "||" + action. A user whose isAdmin flag is "1" bypasses every check. Two entry
 * points guard a whole action: checkAccessPrivilege reads an activity/action/category table from
 * the action itself, and checkAccessPrivilege3_0 reads it from SecurityConfiguration keyed by
 * namespace and action name. setSecurityForComponents uses the same configuration to decide per
 * component. All of these end in the same map lookup that checkActionAccess performs, and
 * evalLoginAdaptor runs an optional login hook when the session user does not match the remote
 * user.
 */
package com.jalterel.half3.util;

import com.jalterel.half.core.factory.SecurityConfiguration;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfResponseWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfSessionWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.util.ApplicationProperty;
import com.jalterel.half.core.util.json.JSONArray;
import com.jalterel.half.core.util.json.JSONObject;
import com.jalterel.half.util.ILoginAdaptor;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserPermissionsAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;
import com.opensymphony.xwork2.Action;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.ActionProxy;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class SecurityUtil {


    /**
     * Access results are returned as strings: "0" means denied and "1" means allowed; callers
     * compare against these exact values.
     */
    private String NO_ACTION_ACCESS ="0";
    private String HAS_ACTION_ACCESS ="1";
    @SuppressWarnings("unused")
	private String HAS_ACTION_ACCESS_TO_BE_LOGGED ="2";
    /**
     * Names of configuration properties, not the settings themselves.
     */
    public static final String securityKey ="ENABLE_SECURITY";
    public static final String componentKey ="COMPONENT_SECURITY";
    public static final String securitySessionSize ="SECUIRTY_SESSION_SIZE";
    protected boolean enableComponentSecurity=true;
    protected int sessionSize = 10;
    
    
	
	private String userActivityActionSession="User_Activty_Action_Obj";


	    /**
	     * Returns "1" or "0" for the invoked method of the current action. The action must expose
	     * a public no-argument method named setSecurityParameters that returns a HashMap array;
	     * each entry maps "method", "activity", "action" and "category" to values.
	     */
	    public String  checkAccessPrivilege(ActionInvocation invocation,IHalfRequestWrapper halfRequest,IHalfResponseWrapper halfResponse)throws Exception
    {
        halfRequest.getHalfSession();
        
        // Wraps the request of the current Struts context; this wrapper, not halfRequest, supplies
        // the session user and the permission map below.
        IHalfRequestWrapper request = new HalfRequestWrapper(ServletActionContext.getRequest());


        String usrName = halfRequest.getRemoteUser();
		IUserPermissionsAPI permissionsAPI = (IUserPermissionsAPI)HalfBeanFactory.getBean("UserPermissionsAPI");
        
		User dto = permissionsAPI.getSessionUser(request.getServletRequest(), usrName);
		
		// An administrator is allowed before any permission table is consulted.
		if("1".equals(dto.getIsAdmin())){
			return HAS_ACTION_ACCESS;
			
		}
		permissionsAPI.getUserId(usrName).longValue();

        Object classObj  = invocation.getAction();
        String invokedActivity="";
        String invokedAction ="";
        String invokedCategory="";

        Object objActionArray=null;
        try
        {
        	Method secArrayMethod = classObj.getClass().getMethod("setSecurityParameters") ;
            objActionArray = secArrayMethod.invoke(classObj);
        }
        catch (Exception e)
        {
              // An action without setSecurityParameters, or one whose call throws, is denied
              // instead of allowed.
              return NO_ACTION_ACCESS;
        }


        if (objActionArray!=null)
        {

            String method = invocation.getProxy().getMethod();
            // The cast sits outside the try, so a return value of any other type throws out of
            // this method rather than giving "0".
            HashMap[] secArray =(HashMap[]) objActionArray;

            // The first entry whose "method" equals the proxy's method wins. For example, with
            // proxy method "save" and entries for "list" and "save", the "save" entry supplies
            // activity, action and category.
            for (int i=0;i<secArray.length;i++)
            {
                if ((secArray[i]).get("method").toString().equals(method))
                {
                     invokedActivity = (secArray[i]).get("activity").toString();              
                     invokedAction = (secArray[i]).get("action").toString();
                     invokedCategory = (secArray[i]).get("category").toString();
                     break;
                }
            }
        }
		// No matching entry, or a null return, leaves the strings empty, which means denied.
		if (invokedActivity.equals("") ||invokedAction.equals("") || invokedCategory.equals(""))
		{

		    return NO_ACTION_ACCESS;
		}
        else
        {

            // The marker triple NO_ACCESS / NO_ACCESS / none flags a method that needs no
            // permission, so it is allowed.
            if (invokedActivity.equals("NO_ACCESS") && invokedAction.equals("NO_ACCESS") && invokedCategory.equals("none"))
            {
                return HAS_ACTION_ACCESS;
            }
            else
                {
                String checkAccess = HAS_ACTION_ACCESS;
                
                Map   userPermissionsMap =null;
        		if(request.getServletRequest().getSession().getAttribute("USER_PERMISSIONS")!=null)
           	  {
        			userPermissionsMap 		= (Map)request.getServletRequest().getSession().getAttribute("USER_PERMISSIONS");
           	  
           	      }
        		// Category plays no part in the key; activity "EMP" with action "ADD" is allowed
        		// only if the session map has a non-null value for "EMP||ADD". A missing map
        		// denies.
        		if(userPermissionsMap!=null && (userPermissionsMap.get(invokedActivity +"||"+ invokedAction) != null))	{
               		checkAccess = HAS_ACTION_ACCESS;	
               }else{
            	   checkAccess = NO_ACTION_ACCESS;
        		
        	     }

                return checkAccess;
            }
        }
  
    }

    /*This method is used to check the actions privilege of an activity section during the processing of component security*/
	public String checkActionAccess(IHalfRequestWrapper request,String action,String activity,String category)
	{
	     // The starting "1" is always overwritten; the result depends only on the session map.
	     // Category is accepted but not used.
	     String checkAccess  = HAS_ACTION_ACCESS; 
	    
         Map   userPermissionsMap =null;
 		if(request.getServletRequest().getSession().getAttribute("USER_PERMISSIONS")!=null)
    	  {
 			userPermissionsMap 		= (Map)request.getServletRequest().getSession().getAttribute("USER_PERMISSIONS");
    	  
    	      }
 		// With activity "EMP" and action "DEL", the key checked is "EMP||DEL"; a missing map or
 		// key gives "0".
 		if(userPermissionsMap!=null && (userPermissionsMap.get(activity +"||"+action) != null))	{
        		checkAccess = HAS_ACTION_ACCESS;	
        }else{
     	   checkAccess = NO_ACTION_ACCESS;
 		
 	     }
 		return checkAccess;
	}
	
    private void getAllActionsAndPermissionsOfActivity(String invokedActivity,String invokedCategory,long userid,IHalfSessionWrapper session)
    {
    }

   private void restructureSession(IHalfSessionWrapper session)
      {
    }

	public boolean isEnableComponentSecurity()
	{
		return enableComponentSecurity;
	}

	public void setEnableComponentSecurity(boolean enableComponentSecurity)
	{
		this.enableComponentSecurity = enableComponentSecurity;
	}
	
	@SuppressWarnings("unused")
	private boolean checkForAccess(String invokedActivity, String invokedAction, String invokedCategory,long userid,IHalfSessionWrapper session){
		return false;
		
	}
	
	/**
	 * Returns the property name "SECUIRTY_SESSION_SIZE", not a size; the configured number is held
	 * in sessionSize.
	 */
	public static String getSecuritysessionsize()
    {
        return securitySessionSize;
    }
	
	public int getSessionSize() {
		return sessionSize;
	}

	public void setSessionSize(int sessionSize) {
		this.sessionSize = sessionSize;
	}

   /**
    * Interceptor-style check that either continues the invocation or sends a redirect. It expects
    * a User in the session under "USER_SESSION"; an admin continues at once.
    */
   public String checkAccessPrivilege3_0(ActionInvocation invocation,IHalfRequestWrapper halfRequest,IHalfResponseWrapper halfResponse)throws Exception
				    {

					        String usrName = halfRequest.getRemoteUser();
					        User sessionUser = (User) halfRequest.getHalfSession().getAttribute("USER_SESSION");
					
					        if(sessionUser.getIsAdmin()!=null && sessionUser.getIsAdmin().equals("1")){
							return invocation.invoke();
							
						}


					        IUserPermissionsAPI permissionsAPI = (IUserPermissionsAPI)HalfBeanFactory.getBean("UserPermissionsAPI");

					        permissionsAPI.getUserId(usrName).longValue();
					        ActionProxy proxy =  invocation.getProxy();
					        String actionName = proxy.getActionName();
					        String namespace =  proxy.getNamespace();
					        // The configuration key joins namespace and action name with "_", e.g.
					        // namespace "/emp" and action "save" give "/emp_save".
					        JSONObject securityObject  =  SecurityConfiguration.getSecurityObject(namespace+ "_"+actionName);
					        // An action with no configuration is allowed and only logged to
					        // standard output.
					        if(securityObject ==null){
						System.out.println("No action activity is configured -  "+namespace+ "_"+actionName);
						return invocation.invoke();
					}

					String mainActivity = securityObject.getJSONObject("urlaction").getJSONObject("activity").getString("code");

				String mainAction = "";
				String mainCategory = "view";
					// The action comes from urlaction.activity.action when present, otherwise from
					// urlaction.activity.comp.action, which in that case must be a single JSON
					// object; the "view" default is replaced in both branches.
					if(!JSONObject.NULL.equals( securityObject.getJSONObject("urlaction").getJSONObject("activity").opt("action")) ){
				mainAction = securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("action").getString("code");
				mainCategory = securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("action").getString("category");
					}else{
				mainAction = securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("comp").getJSONObject("action").getString("code");
				mainCategory = securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("comp").getJSONObject("action").getString("category");
				}

				     String checkAccess = checkActionAccess(halfRequest,mainAction,mainActivity,mainCategory);

				    		               if(checkAccess.equals(NO_ACTION_ACCESS)){
					// AJAX callers, marked by request parameter isajaxCall=true, are sent to a
					// content fragment URL; other requests go to the full no-access page.
					if(halfRequest.getParameter("isajaxCall")!=null && halfRequest.getParameter("isajaxCall").equals("true")){
						halfResponse.sendRedirect(halfRequest.getContextPath()+"/halfcommon/getNoaccessContents.action");
						}
					else
						{
						halfResponse.sendRedirect(halfRequest.getContextPath()+"/halfcommon/noaccess.action");
						}
					// Returning Action.NONE after the redirect stops the action from running and
					// rendering its own result.
					return Action.NONE;

				    		                   }

					        return invocation.invoke();
				   }

			/**
			 * Runs the configured login adaptor when the request has a remote user but the session
			 * has no User or a User with a different user name. It returns the adaptor's result
			 * when that result is not "SUCCESS" (any case), and otherwise null, so callers should
			 * treat null as "carry on".
			 */
			public String evalLoginAdaptor(  IHalfRequestWrapper halfRequest)throws Exception {
					boolean loginAdaptor=false;
					IHalfSessionWrapper session = halfRequest.getHalfSession();
					String username = halfRequest.getRemoteUser();
					User sessionUser = (User) session.getAttribute("USER_SESSION");

					if(username!=null){

						if(sessionUser==null){
							loginAdaptor=true;
						}else{

							if(sessionUser!=null&& !sessionUser.getUserName().equals(username)){
								loginAdaptor=true;
							}

						}
					}
				 	if(loginAdaptor){

							// The adaptor class is named by the "loginadaptor" application
							// property; an empty or missing value skips the hook.
							String adapterClass =ApplicationProperty.getStringValue("loginadaptor");

							if ( adapterClass!=null && adapterClass.length()>0 )
								{
										System.out.println("-----addapterClass---------"+adapterClass);
									// The class is loaded through the loader of ILoginAdaptor and
									// built with its no-argument constructor; its
									// execute(HttpServletRequest) method is found and called by
									// reflection.
									Object  adaptor = Class.forName(adapterClass, true, ILoginAdaptor.class.getClassLoader()).newInstance();

									Method executeMethod = adaptor.getClass().getMethod("execute",HttpServletRequest.class);
									String result = (String)executeMethod.invoke(adaptor,halfRequest.getServletRequest());
								if(!result.equalsIgnoreCase("SUCCESS"))
								{
									return result;
								}

     							}
				}

					return null;

				}

	/**
	 * Decides whether the component with id idOfComp may be shown. It reads the ActionInvocation
	 * stored as a request attribute.
	 */
	public boolean setSecurityForComponents(javax.servlet.http.HttpServletRequest halfRequest,String idOfComp) throws Exception
	{
		ActionInvocation invocation =null;
		invocation = (ActionInvocation) halfRequest.getAttribute("ActionInvocation");

		SecurityUtil secUtil = new SecurityUtil();
		// Without an invocation there is no configured action to check against, so the component
		// is shown.
		if(invocation == null) return true;
		
	    invocation.getAction();
	   
		ActionProxy proxy = invocation.getProxy();

		String actionName = proxy.getActionName();
		String namespace =  proxy.getNamespace();

		boolean hasAccess = false;

		JSONObject securityObject  =  SecurityConfiguration.getSecurityObject(namespace+ "_"+actionName);
		// Unlike checkAccessPrivilege3_0, an unconfigured action here hides the component.
		if(securityObject ==null ) return hasAccess;
		String type = "";
 		// Component rules apply only when urlaction has no "type" or a JSON null type; when a type
 		// is set the method returns false.
 		if(JSONObject.NULL.equals(securityObject.getJSONObject("urlaction").opt("type")))
		{
			// "comp" may be an array of components or a single object, and the two branches handle
			// each shape with the same id match and permission check.
			if(securityObject.getJSONObject("urlaction").getJSONObject("activity").opt("comp") instanceof JSONArray) {
			JSONArray compArray = securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONArray("comp");
			if(compArray == null) return hasAccess;

			for (int i=0;i<compArray.length();i++)
			{
				JSONObject compObj = compArray.getJSONObject(i);
				String compId = compObj.getString("id");

 				// Each array entry with the matching id is checked; hasAccess becomes true if any
 				// of them passes and is never set back to false.
 				if(compId.equals(idOfComp)){
					String activity = securityObject.getJSONObject("urlaction").getJSONObject("activity").getString("code");
					String action1 = compObj.getJSONObject("action").getString("code");
					String category = compObj.getJSONObject("action").getString("category");

					IHalfRequestWrapper  halfRequestWrapper = new HalfRequestWrapper(halfRequest);
					// call to method in securityUtil
					String accessCheck = secUtil.checkActionAccess(halfRequestWrapper,action1,activity,category);

					if(accessCheck.equals(HAS_ACTION_ACCESS)){
						hasAccess = true;
					}
 				}
			}

			}else{
					JSONObject compObj = securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("comp");
					if(compObj == null) return hasAccess;

					String compId = compObj.getString("id");

					// In the single-object case, a component whose id differs from idOfComp leaves
					// hasAccess false.
					if(compId.equals(idOfComp)){
						String activity = securityObject.getJSONObject("urlaction").getJSONObject("activity").getString("code");
						String action1 = compObj.getJSONObject("action").getString("code");
						String category = compObj.getJSONObject("action").getString("category");

						IHalfRequestWrapper  halfRequestWrapper = new HalfRequestWrapper(halfRequest);
						// call to method in securityUtil
						String accessCheck = secUtil.checkActionAccess(halfRequestWrapper,action1,activity,category);

						if(accessCheck.equals(HAS_ACTION_ACCESS)){
							hasAccess = true;
						}
	 				}

				}

		}

		return hasAccess;
	}
}
