/*
 * Builds a new execution context on each call and fills in only its activity id, taken from the
 * current action's security entry.
 */
package com.jalterel.half.components.ui.util.impl;

import com.jalterel.half.components.ui.util.IExecutionContextUtil;
import com.jalterel.half.core.api.ISecurityAPI;
import com.jalterel.half.core.factory.SecurityConfiguration;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.util.json.JSONObject;
import com.jalterel.half.security.api.dto.HalfExecutionContext;
import com.opensymphony.xwork2.ActionProxy;

import org.apache.struts2.ServletActionContext;

public class ExecutionContextUtil implements IExecutionContextUtil {
    
    public HalfExecutionContext getHalfExecutionContextVal(IHalfRequestWrapper request){
        // The activity is that of the current action's security XML (namespace_action); 0 when it has none.
        HalfExecutionContext halfExecutionContext = new HalfExecutionContext();
        // Reads the Struts action invocation bound to this request, so this works only while an
        // action is executing.
        ActionProxy proxy = ServletActionContext.getActionContext(request.getServletRequest()).getActionInvocation().getProxy();
        // The key is namespace, underscore and action name; for example, namespace /admin with
        // action listUsers gives /admin_listUsers.
        JSONObject securityObject = SecurityConfiguration.getSecurityObject(proxy.getNamespace()+ "_"+proxy.getActionName());
        if(securityObject != null){
            ISecurityAPI secAPI = (ISecurityAPI) HalfBeanFactory.getBean("api_core.security");
            // Follows urlaction, then activity, then code in the security object, and maps that
            // code to its numeric id through the security API bean.
            halfExecutionContext.setActivity(secAPI.getActivityId(securityObject.getJSONObject("urlaction").getJSONObject("activity").getString("code")));
        }
        
        return halfExecutionContext;
    }
}
