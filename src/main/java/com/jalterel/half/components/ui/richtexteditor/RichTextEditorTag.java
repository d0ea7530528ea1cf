/*
 * Writes one script block when the tag closes: a text-cleanup function, then a YAHOO Editor built
 * on the element with the given id and rendered. doEndTag opens the script and calls saveText
 * first, so the function and the editor setup share one block. Width and height become pixel sizes
 * or fall back to full size.
 */
package com.jalterel.half.components.ui.richtexteditor;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class RichTextEditorTag extends TagSupport {

    private String id;

    private String name;

    private String height;

    private String width;

    /**
     * Set by the container through setPageContext, and read by both doEndTag and saveText.
     */
    PageContext pageContext;

    public void setPageContext(PageContext pc) {

        this.pageContext = pc;
    }

    public int doEndTag() throws JspException {

        try {
            JspWriter out = pageContext.getOut();

            out.println("<script>");
            // Written before the editor is created, so skip_HTMLTags sits in the same script block
            // as the myEditor it refers to.
            saveText();
            out.println(" var myEditor = new YAHOO.widget.Editor('" + getId()
                    + "', {");
            // Null or empty gives '100%'; any other value gets px appended, so "300" becomes
            // height:'300px'.
            if (getHeight() == null || getHeight().equals("")) {
                out.println(" height:'100%',");
            } else {
                out.println(" height:'" + getHeight() + "px',");
            }
            if (getWidth() == null || getWidth().equals("")) {
                out.println(" width:'100%',");
            } else {
                out.println(" width:'" + getWidth() + "px',");
            }
            out.println(" dompath: true,");
            out.println(" animate: true");
            out.println("});");
            out.println(" myEditor.render();");
            out.println(" </script>");

        } catch (Exception ex) {
            // Errors are only printed, and EVAL_PAGE is still returned, so the rest of the page
            // renders.
            ex.printStackTrace();
        }
        return super.EVAL_PAGE;

    }

    private void saveText() {

        try {

            JspWriter out = pageContext.getOut();

            out.println("\n");
            out.println("function skip_HTMLTags(){");
            out.println("\n");
            // Saves the editor HTML into its textarea, turns each br tag into a newline, then
            // strips every remaining tag match, leaving plain text.
            out.println("myEditor.saveHTML();");
            out.println("var RT_EditorHTML =");
            out.println("/<\\S[^><]*>/g");
            out.println("\n");
            out.println("myEditor.get('textarea').value =");
            out.println("myEditor.get('textarea').value.replace");
            out.println("(/<br>/gi, '\\n')");
            out.println(".replace(RT_EditorHTML, '')");
            out.println("\n");
            out.println("}");

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public String getId() {

        return id;
    }

    public void setId(String id) {

        this.id = id;
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {

        this.name = name;
    }

    public String getHeight() {

        return height;
    }

    public void setHeight(String height) {

        this.height = height;
    }

    public String getWidth() {

        return width;
    }

    public void setWidth(String width) {

        this.width = width;
    }
}
