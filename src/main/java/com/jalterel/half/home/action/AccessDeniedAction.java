/*
 * Action that does no work and returns "success" for each request.
 */
package com.jalterel.half.home.action;

import com.jalterel.half.plugin.action.base.HalfPluginBaseAction;

public class AccessDeniedAction extends HalfPluginBaseAction {
    public String execute() throws Exception {
        return "success";
    }
}
