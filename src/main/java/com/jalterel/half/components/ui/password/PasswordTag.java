package com.jalterel.half.components.ui.password;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes a password input and two strength divs. The input's onkeyup calls runPassword with the
 * current value and this tag's id, then runs any caller-supplied onkeyup script.
 */
public class PasswordTag extends TagSupport {

    /**
     * All attributes mentioned for tag.
     * 
     */
    private String name;

    private String id;

    /**
     * cssClass, cssStyle, onkeyup and tabindex default to empty strings, so leaving them unset
     * renders an empty attribute value.
     */
    private String cssClass = "";

    private String cssStyle = "";

    private String maxlength;

    private String onkeyup = "";

    private String required;

    private String tabindex = "";

    private String relativePosition;

    private static final long serialVersionUID = 1L;

    /**
     * Default implementation of end tag for all logical tags.
     * 
     * @return int
     * @throws JspException
     */
    public int doEndTag() throws javax.servlet.jsp.JspException {

        return super.doEndTag();
    }

    /**
     * Default implementation of start tag for all logical tags
     * 
     * @return int
     * @throws JspException
     */
    public int doStartTag() throws javax.servlet.jsp.JspException {
        // The markup is written at the start tag, so it comes before anything else the page emits
        // for this tag.
        createFields();
        return SKIP_BODY;

    }

    /**
     * Private method to create the password field markup.
     */
    private void createFields() {
        //get the JspWriter
        JspWriter out = pageContext.getOut();

        //set variable
        String pswdDivId = id + "_text";
        // Both div ids derive from the tag id. For example, id "pwd" gives "pwd_text" for the
        // label div and "pwd_bar" for the bar div.
        String pswdBarId = id + "_bar";

        String pswdComponent = "";
        String reqSpan = "";

        // Only "true", in any letter case, adds the required marker. A null or any other value
        // leaves it out.
        if ("true".equalsIgnoreCase(this.getRequired())) {
            reqSpan = "<span class=\"required\">*</span>";
        }

        // "horizontal", in any letter case, puts the strength divs in a 40% cell beside the input.
        // Any other value, including null, stacks them in a second row below.
        if ("horizontal".equalsIgnoreCase(this.getRelativePosition())) {
            //prepare markup for component
            pswdComponent = "<table width=\"100%\">\n" + "<tr> <td width=\"60%\">\n"
                    + "<input type=\"password\" id=\"" + id + "\" name=\""
                    + name + "\"" + "\n" + "class=\"" + cssClass + "\" style=\""
                    + cssStyle + "\" " + "tabindex=\"" + tabindex
                    + "\" maxlength=\"" + maxlength + "\""
                    + "onkeyup=\"runPassword(this.value, '" + id + "');"
                    + onkeyup + "\"/>" + "\n" + reqSpan + "</td> "
                    + "<td width=\"40%\">"
                    + "\n"
                    + " <div style=\"width: 100px;\">"
                    + "\n"
                    + "<div id=\""
                    + pswdDivId
                    + "\" style=\"font-size: 10px;\"></div>"
                    + "\n"
                    + "\n"
                    + "<div id=\""
                    + pswdBarId
                    + "\" style=\"font-size: 1px; height: 2px; width: 0px; border: 1px solid white;\"></div>"
                    + "\n" + " </div> " + "\n" + "</td>" + "\n" + "</tr>"
                    + "\n" + "</table>";
        } else {
            //prepare markup for component
            pswdComponent = "<table width=\"100%\">\n" + "<tr> <td width=\"100%\">\n"
                    + "<input type=\"password\" id=\"" + id + "\" name=\""
                    + name + "\"" + "\n" + "class=\"" + cssClass + "\" style=\""
                    + cssStyle + "\" " + "tabindex=\"" + tabindex
                    + "\" maxlength=\"" + maxlength + "\""
                    + "onkeyup=\"runPassword(this.value, '" + id + "');"
                    + onkeyup + "\"/>" + "\n" + reqSpan + "</td> </tr>"
                    + "\n" + "<tr> <td width=\"100%\">"
                    + "\n"
                    + " <div style=\"width: 100px;\">"
                    + "\n"
                    + "<div id=\""
                    + pswdDivId
                    + "\" style=\"font-size: 10px;\"></div>"
                    + "\n"
                    + "\n"
                    + "<div id=\""
                    + pswdBarId
                    + "\" style=\"font-size: 1px; height: 2px; width: 0px; border: 1px solid white;\"></div>"
                    + "\n" + " </div> " + "\n" + "</td>" + "\n" + "</tr>"
                    + "\n" + "</table>";

        }
        //write component to jsp 
        try {
            // An IOException is only printed, so the page carries on without the field.
            out.println(pswdComponent);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return cssClass
     */
    public String getCssClass() {
        return cssClass;
    }

    /**
     * @param cssClass
     *            the cssClass to set
     */
    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    /**
     * @return cssStyle
     */
    public String getCssStyle() {
        return cssStyle;
    }

    /**
     * @param cssStyle
     *            the cssStyle to set
     */
    public void setCssStyle(String cssStyle) {
        this.cssStyle = cssStyle;
    }

    /**
     * @return maxlength
     */
    public String getMaxlength() {
        return maxlength;
    }

    /**
     * @param maxlength
     *            the maxlength to set
     */
    public void setMaxlength(String maxlength) {
        this.maxlength = maxlength;
    }

    /**
     * @return onkeyup
     */
    public String getOnkeyup() {
        return onkeyup;
    }

    /**
     * @param onkeyup
     *            the onkeyup to set
     */
    public void setOnkeyup(String onkeyup) {
        this.onkeyup = onkeyup;
    }

    /**
     * @return required
     */
    public String getRequired() {
        return required;
    }

    /**
     * @param required
     *            the required to set
     */
    public void setRequired(String required) {
        this.required = required;
    }

    /**
     * @return tabindex
     */
    public String getTabindex() {
        return tabindex;
    }

    /**
     * @param tabindex
     *            the tabindex to set
     */
    public void setTabindex(String tabindex) {
        this.tabindex = tabindex;
    }

    /**
     * @return relative position
     */
    public String getRelativePosition() {
        return relativePosition;
    }

    /**
     * @param relativePosition
     *            the relative position to set
     */
    public void setRelativePosition(String relativePosition) {
        this.relativePosition = relativePosition;
    }
}
