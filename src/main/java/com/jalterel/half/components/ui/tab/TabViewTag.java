package com.jalterel.half.components.ui.tab;

import com.jalterel.half.core.struts.tags.BaseTag;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * TabViewTag works as a block and used to instantiate TabViewModel object.
 * 
 */
public class TabViewTag extends BaseTag {

    /**
     * All attributes mentioned for tag.
     */
    protected String label;
    /**
     * Mirrors the TabViewModel fields. The values are copied unchanged into a model at the end
     * tag.
     */
    protected String defaultlabel;
    protected String urljs;
    protected String active;
    protected String cachedata;
    protected String content;
    protected String disabled;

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
     * @return the active flag
     */
    public String getActive() {
        return active;
    }

    /**
     * @param active
     *            the active flag to set
     */
    public void setActive(String active) {
        this.active = active;
    }

    /**
     * @return the cachedata flag
     */
    public String getCachedata() {
        return cachedata;
    }

    /**
     * @param cachedata
     *            the cachedata flag to set
     */
    public void setCachedata(String cachedata) {
        this.cachedata = cachedata;
    }

    /**
     * @return the content text
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content
     *            the content text to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @return the disabled flag
     */
    public String getDisabled() {
        return disabled;
    }

    /**
     * @param disabled
     *            the disabled flag to set
     */
    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    /**
     * Default implementation of start tag if not given in derived class.
     * 
     * @return int
     */
    public int doStartTag() {
        try {
            @SuppressWarnings("unused")
            JspWriter out = pageContext.getOut();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The body is written straight to the page. It is not captured into content, which comes
        // only from the content attribute.
        return Tag.EVAL_BODY_INCLUDE;
    }

    /**
     * Default implementation of end tag if not given in derived class.
     * 
     * @return int
     */
    public int doEndTag() {

        try {
            // Outside a TabbedPanelTag this returns null. The exception that follows is caught and
            // printed, so the tab is simply left out.
            TabbedPanelTag tabbedpanel = (TabbedPanelTag) findAncestorWithClass(
                    this, TabbedPanelTag.class);
            // Tabs are added as each end tag runs, so their order follows the page. The panel
            // builds its script in its own later doEndTag, after every child tab has been added.
            tabbedpanel.addTab(new TabViewModel(this.getLabel(), this
                    .getDefaultlabel(), this.getUrljs(), this.getActive(), this
                    .getCachedata(), this.getContent(), this.getDisabled()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return super.EVAL_PAGE;
    }

    /**
     * Check whether field is NULL or not
     * 
     * @param field
     * @return boolean
     */
    private boolean isNotNull(String field) {
        if (field != null && !field.trim().equals("")) {
            return true;
        } else {
            return false;
        }
    }
}
