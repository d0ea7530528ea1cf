package com.jalterel.half.components.ui.tab;

/**
 * TabViewModel stores tab related information
 * 
 */
public class TabViewModel {

    /**
     * All attributes mentioned for tag.
     */
    protected String label;
    /**
     * If defaultlabel is null, the label is shown as given. Otherwise label and defaultlabel are
     * both passed to I18nHelper.getI18nLabel.
     */
    protected String defaultlabel;
    /**
     * TabbedPanelTag writes urljs followed by "()" as dataSrc, so "loadTab" becomes
     * dataSrc:loadTab(), which is called while the tab is built.
     */
    protected String urljs;
    protected String active;
    /**
     * active, cachedata and disabled are written into the script without quotes, so they must be
     * script expressions such as true or false.
     */
    protected String cachedata;
    protected String content;
    protected String disabled;

    /**
     * parameterized Constructor
     * 
     * @param label
     * @param defaultlabel
     * @param urljs
     * @param active
     * @param cachedata
     * @param content
     * @param disabled
     */
    public TabViewModel(String label, String defaultlabel, String urljs,
            String active, String cachedata, String content, String disabled) {
        this.label = label;
        this.defaultlabel = defaultlabel;
        this.urljs = urljs;
        this.active = active;
        this.cachedata = cachedata;
        this.content = content;
        this.disabled = disabled;
    }

    /**
     * @return Returns the label.
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label
     *            The label to set.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @return Returns the default label.
     */
    public String getDefaultlabel() {
        return defaultlabel;
    }

    public void setDefaultlabel(String defaultlabel) {
        this.defaultlabel = defaultlabel;
    }

    /**
     * @return Returns the urljs.
     */
    public String getUrljs() {
        return urljs;
    }

    /**
     * @param urljs
     *            to set.
     */
    public void setUrljs(String urljs) {
        this.urljs = urljs;
    }

    /**
     * @return Returns the active.
     */
    public String getActive() {
        return active;
    }

    /**
     * @param active
     *            to set.
     */
    public void setActive(String active) {
        this.active = active;
    }

    /**
     * @return Returns the cachedata.
     */
    public String getCachedata() {
        return cachedata;
    }

    /**
     * @param cachedata
     *            to set.
     */
    public void setCachedata(String cachedata) {
        this.cachedata = cachedata;
    }

    /**
     * @return Returns the content.
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content
     *            to set.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @return Returns the disabled.
     */
    public String getDisabled() {
        return disabled;
    }

    /**
     * @param disabled
     *            to set.
     */
    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }
}
