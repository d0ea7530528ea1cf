/*
 * Stores selectedTheme, set through its setter, in the session under "half_theme" and returns
 * "none"; if it was never set, null is stored.
 */
package com.jalterel.half.home.action;

import com.jalterel.half.plugin.action.base.HalfPluginBaseAction;

public class ThemesAction extends HalfPluginBaseAction {

    private String selectedTheme;

    public String getSelectedTheme() {
        return selectedTheme;
    }

    public void setSelectedTheme(String selectedTheme) {
        this.selectedTheme = selectedTheme;
    }

    public String execute() throws Exception {
        getHalfRequest().getHalfSession().setAttribute("half_theme", selectedTheme);
        return "none";
    }
}
