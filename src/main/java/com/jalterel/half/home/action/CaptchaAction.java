/*
 * Action that hands the wrapped request and response to CaptchaActionCheck, which writes the image
 * itself, then returns the "none" result.
 */
package com.jalterel.half.home.action;

import com.jalterel.half.plugin.action.base.HalfPluginBaseAction;

import org.apache.struts2.interceptor.ServletRequestAware;

public class CaptchaAction extends HalfPluginBaseAction implements ServletRequestAware {

    public String execute() {

        CaptchaActionCheck captchaActionCheck = new CaptchaActionCheck(getHalfRequest(), getHalfResponse());

        captchaActionCheck.execute();

        return "none";

    }

}
