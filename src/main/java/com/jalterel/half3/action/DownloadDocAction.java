/*
 * An action that declares no members, so all of its behaviour comes from BaseAction.
 */
package com.jalterel.half3.action;

import com.jalterel.half.core.struts.action.BaseAction;

public class DownloadDocAction extends BaseAction{
}
