package com.jalterel.half.components.ui.tab;

import com.jalterel.half.components.ui.util.I18nHelper;
import com.jalterel.half.core.struts.tags.BaseTag;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * TabbedPanelTag creates TabbedPanelModel Object.
 * 
 */
public class TabbedPanelTag extends BaseTag {

    /**
     * All attributes mentioned for tag.
     */
    protected String id;
    /**
     * A blank or missing executescripts is written as "true".
     */
    protected String executescripts;
    protected String visible;
    protected String eventtype;
    protected String eventhandler;

    /**
     * A new model is created in every doStartTag, so tabs from an earlier use of this handler
     * never carry over.
     */
    private TabbedPanelModel tmodel;

    /**
     * @return the id.
     */
    public String getId() {
        return id;
    }

    /**
     * @param id
     *            to set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the executescripts true or false
     */
    public String getExecutescripts() {
        return executescripts;
    }

    /**
     * @param executescripts
     *            the executescripts value true or false
     */
    public void setExecutescripts(String executescripts) {
        this.executescripts = executescripts;
    }

    /**
     * @return the visibility flag
     */
    public String getVisible() {
        return visible;
    }

    /**
     * @param visible
     *            the visibility flag
     */
    public void setVisible(String visible) {
        this.visible = visible;
    }

    /**
     * @return the eventtype to handle UI events.
     */
    public String getEventtype() {
        return eventtype;
    }

    /**
     * @param eventtype
     *            the eventtype to handle UI events.
     */
    public void setEventtype(String eventtype) {
        this.eventtype = eventtype;
    }

    /**
     * @return the eventhandler to handle UI events.
     */
    public String getEventhandler() {
        return eventhandler;
    }

    /**
     * @param eventhandler
     *            the eventhandler to handle UI events.
     */
    public void setEventhandler(String eventhandler) {
        this.eventhandler = eventhandler;
    }

    /**
     * Default implementation of start tag if not given in derived class.
     * 
     * @return int
     */
    public int doStartTag() {
        try {
            // Must run before the body so nested TabViewTags have a model to add into.
            tmodel = new TabbedPanelModel(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return Tag.EVAL_BODY_INCLUDE;
    }

    /**
     * Default implementation of end tag if not given in derived class.
     * 
     * @return int
     */
    public int doEndTag() {
        try {
            JspWriter out = pageContext.getOut();

            String execScripts = isNotNull(executescripts) ? executescripts
                    : "true";
            // Generated names derive from id. For example, id "main" gives main_TP_tabView, so two
            // panels sharing an id share these names.
            String tabviewid = getUniqueVal("tabView");
            StringBuffer strTab = new StringBuffer();
            strTab.append("<div id=\"" + id + "\" class=\"yui-skin-sam\"");
            strTab
                    .append(" exectuteScripts=\"" + execScripts + "\"></div>");
            strTab.append("<script>");
            strTab.append("var " + tabviewid + ";");
            // window.main_TP_showTab builds the panel on demand. When visible is "false", only
            // this function is emitted.
            strTab.append("window." + getUniqueVal("showTab") + " = function () {");
            strTab.append(buildTabbedPanel());
            strTab.append("} ");
            strTab.append("</script>");

            // Only the exact value "false" defers rendering. A null or any other value builds the
            // panel immediately.
            if (visible == null || !visible.equals("false")) {
                strTab.append("<script>");
                // Empties the container before the tab view is appended to it.
                strTab.append("document.getElementById('" + id + "').innerHTML='';");
                strTab.append(buildTabbedPanel());
                strTab.append("</script>");
            }
            out.println(strTab.toString());
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return super.EVAL_PAGE;
    }

    /**
     * This method builds out the TabPanel component.
     * 
     * @throws Exception
     */
    public String buildTabbedPanel() throws Exception {
        // The TabView element id is id plus "_id", such as "main_id", which keeps it apart from
        // the container div id.
        String tabid = id + "_id";
        String tabviewid = getUniqueVal("tabView");

        StringBuffer strTabP = new StringBuffer();
        strTabP.append(tabviewid + " = new YAHOO.widget.TabView({id: '" + tabid
                + "'});");

        strTabP.append(buildTabs());
        // A listener is added only when both values are non-blank. eventhandler is written as a
        // raw script expression.
        if (isNotNull(eventtype) && isNotNull(eventhandler)) {
            strTabP.append(tabviewid + ".addListener('" + eventtype + "',"
                    + eventhandler + ");");
        }
        // Waits until the container div exists before appending the tab view into it.
        strTabP.append("YAHOO.util.Event.onContentReady('" + id
                + "', function() { " + tabviewid + ".appendTo('" + id
                + "'); });");
        return strTabP.toString();
    }

    /**
     * This method builds out the tabs.
     * 
     * @throws Exception
     */
    public String buildTabs() throws Exception {
        // buildTabs can run twice per page, once for showTab and once for the immediate render, so
        // each call makes its own wrapper.
        IHalfRequestWrapper request = new HalfRequestWrapper((HttpServletRequest) pageContext.getRequest());
        String tabviewid = getUniqueVal("tabView");
        StringBuffer strTabview = new StringBuffer();
        for (int i = 0; i < getTabs().size(); i++) {
        	TabViewModel tab = (TabViewModel)getTabs().get(i);
        	// If defaultlabel is null, the raw label is shown. Otherwise both values go to
        	// I18nHelper.getI18nLabel.
        	String labelToDisplay = (tab.getDefaultlabel() == null)?tab.getLabel():
        		I18nHelper.getI18nLabel(request,tab.getLabel(),tab.getDefaultlabel());

            strTabview
                    .append("YAHOO.plugin.Dispatcher.delegate (new YAHOO.widget.Tab({ label:'"
                            + escapeJsString(labelToDisplay) + "'");
            if (isNotNull(tab.getUrljs())) {
                // urljs, active, cachedata and disabled are written without quotes, so each must
                // be valid script. Only label and content pass through escapeJsString.
                strTabview.append(",dataSrc:" + tab.getUrljs() + "()");
            }
            if (isNotNull(tab.getContent())) {
                strTabview.append(",content:'" + escapeJsString(tab.getContent()) + "'");
            }
            if (isNotNull(tab.getActive())) {
                strTabview.append(",active:" + tab.getActive());
            }
            if (isNotNull(tab.getCachedata())) {
                strTabview.append(",cacheData:" + tab.getCachedata());
            }
            if (isNotNull(tab.getDisabled())) {
                strTabview.append(",disabled:" + tab.getDisabled());
            }
            // Each tab is handed to YAHOO.plugin.Dispatcher.delegate together with the tab view
            // variable.
            strTabview.append("}), " + tabviewid + ");");
        }

        return strTabview.toString();
    }

    /**
     * This method gets List of tabs.
     */
    public List getTabs() {
        return tmodel.getTabs();
    }

    /**
     * This method add tabs to TabbedPanelModel
     */
    public void addTab(TabViewModel tab) {
        tmodel.getTabs().add(tab);
    }

    /**
     * @param tabs
     *            to set.
     */
    public void setTabs(List tabs) {
        tmodel.setTabs(tabs);
    }

    /**
     * Encodes a value for use inside a single-quoted JavaScript string literal.
     * 
     * @param value
     * @return String value
     */
    private String escapeJsString(String value) {
        // Null is returned unchanged, and string concatenation then writes it as the text null.
        if (value == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\\': sb.append("\\\\"); break;
            case '\'': sb.append("\\'"); break;
            case '"': sb.append("\\\""); break;
            case '\n': sb.append("\\n"); break;
            case '\r': sb.append("\\r"); break;
            // Angle brackets become unicode escapes, so a value containing a closing script tag
            // cannot end the surrounding script element.
            case '<': sb.append("\\u003C"); break;
            case '>': sb.append("\\u003E"); break;
            // U+2028 and U+2029 end a line inside script string literals, so they are escaped too.
            // Quotes are escaped as well, so "it's" becomes it\'s.
            case '\u2028': sb.append("\\u2028"); break;
            case '\u2029': sb.append("\\u2029"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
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

    /**
     * Generates unique string by attaching TabbedPanel id
     * 
     * @param val
     *            suffix to append.
     * @return String value
     */
    public String getUniqueVal(String val) {
        // For example, id "main" and val "showTab" give "main_TP_showTab".
        return id + "_TP_" + val;
    }
}
