/*
 * Home page action: execute returns "success", and setSecurityParamArray returns a one-element
 * array whose map names the method, activity, action and category for the execute call.
 */
package com.jalterel.half.home.action;

import com.jalterel.half.plugin.action.base.HalfPluginBaseAction;

import java.util.HashMap;
import java.util.Map;

public class HomeAction extends HalfPluginBaseAction {

    public String execute() throws Exception {
        return "success";
    }

    public Map<String, String>[] setSecurityParamArray() {
        Map[] paramArray = new HashMap[1];
        Map<String, String> params = new HashMap();
        params.put("method", "execute");
        params.put("activity", "Home");
        params.put("action", "Home");
        params.put("category", "view");
        paramArray[0] = params;
        return paramArray;
    }

}
