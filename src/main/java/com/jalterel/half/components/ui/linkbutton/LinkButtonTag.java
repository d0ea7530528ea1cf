/*
 * Renders a button-styled HTML anchor at the end tag, either writing it to the page or handing it
 * to an enclosing PageBlockTag. When action, category and activitycode are all non-empty,
 * SecurityUtil decides access, and a "0" result forces the disabled style. Otherwise the disabled
 * attribute is normalised to "true" or "false". The label comes from label, translated through
 * I18nHelper when defaultlabel is set, or an image replaces it when isImage is "true". Rendering
 * reads rawjs through getRawjs, which normalises its trailing semicolon, and clears disabled
 * afterwards.
 */
package com.jalterel.half.components.ui.linkbutton;

import com.jalterel.half.components.ui.pageblock.PageBlockTag;
import com.jalterel.half.components.ui.util.I18nHelper;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half3.util.SecurityUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class LinkButtonTag extends TagSupport
{
    private static final long serialVersionUID = 1L;

    private String action;

    private String category;

    private String defaultlabel;

    private String id;

    private String image;

    private String rawjs;

    private String label;

    private String disabled;

    private String tabindex;

    private String cssClass;

    private String cssStyle = "";

    private String csClass = "btn";

    private String isImage;
    
    private String isPopUpAction;

    private String activitycode;

    /**
     * Set by the container through setPageContext and read in doEndTag for both the request and
     * the output writer.
     */
    PageContext pageContext;

    public void setPageContext(PageContext pageContext)
    {
        this.pageContext = pageContext;
    }

    public int doEndTag() throws JspException
    {
        IHalfRequestWrapper request = new HalfRequestWrapper((HttpServletRequest) pageContext.getRequest());
        try
        {
            String html = "";
            JspWriter out = pageContext.getOut();
            // Defaults to granted, so the access check only matters when all three access
            // attributes are given; otherwise only the disabled attribute can disable the button.
            String checkAccess = "1";
            if (activitycode != null)
            {
               // activitycode is trimmed before the blank test, but action and category are
               // compared to "" untrimmed, so a value of " " still triggers the check.
               if(action != null && category != null && !activitycode.trim().equals("") && !action.equals("") &&  !category.equals("") )
                {
                    checkAccess = new SecurityUtil().checkActionAccess(request, action, activitycode, category);
                }
                    
                
            }
            
            // Only the exact string "0" denies access; any other result from checkActionAccess
            // leaves the button enabled unless disabled is already "true".
            if (checkAccess.equals("0"))
            {
                setDisabled("true");
            }
            else
            {
                // Any disabled value other than "true", including null, becomes "false", so later
                // code sees only those two values.
                if (getDisabled() == null || !getDisabled().equals("true"))
                {
                    setDisabled("false");
                }
            }
            // Falls back to "btn" for null, blank or the literal text "null"; for example cssClass
            // " null " trims to "null" and yields "btn".
            csClass = cssClass == null || cssClass.trim().equals("") || cssClass.trim().equals("null") ? "btn"
                    : cssClass;
            // The disabled anchor carries the fixed class btn_disable and no onclick, so rawjs
            // never runs for it.
            if (getDisabled() != null && getDisabled().equals("true"))
                html = "<a href='#' id='" + getId() + "' tabindex='" + getTabindex()
                        + "' class='btn_disable' style='float:left;'>";
            else
            {
            	 // Replacing null with "" lets the equalsIgnoreCase call below run without a
            	 // NullPointerException.
            	 if(getIsPopUpAction() == null){
  	        	   setIsPopUpAction("");
  	             }
                if (action != null && activitycode != null && category != null
                        &&!getIsPopUpAction().equalsIgnoreCase("Y") )
                    html = "<a href='#' id='" + getId() + "' tabindex='" + getTabindex() + "' onclick=\""
                            + getRawjs() + "javascript:return false;" + "\" class='"
                            + csClass + "'>";
                
                else
                    html = "<a href='#' id='" + getId() + "' tabindex='" + getTabindex() + "' onclick=\"" + getRawjs()
                           + "javascript:return false;" + "\" class='"
                            + csClass + "'>";
            }

            // An image button shows only the image source and skips the label and its translation
            // entirely.
            if (getIsImage() != null && "true".equalsIgnoreCase(getIsImage()))
            {
                html = html + "<img src='";
                html = html + getImage() + "'/></a>";
            }
            else
            {
                html = html + "<span>";
                String lbl = getLabel();
                String dlbl = getDefaultlabel();
                String buttonLabel = lbl;
                // Without a defaultlabel the raw label attribute is written as-is; with one, the
                // lookup receives both the key and the fallback text.
                if (dlbl != null && !dlbl.equals(""))
                {
                    buttonLabel = I18nHelper.getI18nLabel(request, lbl, dlbl);
                }
                html = html + buttonLabel;
                html = html + "</span></a>";
            }

            // If any ancestor tag is a PageBlockTag, the markup is passed to it rather than
            // printed here.
            PageBlockTag pageBlock = (PageBlockTag) findAncestorWithClass(this, PageBlockTag.class);
            if (pageBlock == null)
                out.println(html);
            else pageBlock.setLinkButtonText(html);
            // Resetting disabled after each render stops a reused instance from keeping a disabled
            // state set by an earlier access check.
            disabled = null;
        }
        catch (Exception e)
        {
            // Failures from the security check, I18n lookup or writer are printed and swallowed,
            // and the page still continues through EVAL_PAGE.
            e.printStackTrace();
        }
        return EVAL_PAGE;

    }

    public int doStartTag() throws JspException
    {
        return EVAL_BODY_INCLUDE;
    }

    public String getAction()
    {
        return action;
    }

    public void setAction(String action)
    {
         this.action = action;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getDefaultlabel()
    {
        return defaultlabel;
    }

    public void setDefaultlabel(String defaultlabel)
    {
        this.defaultlabel = defaultlabel;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    /**
     * Normalises the script so it can be prefixed to "javascript:return false;": null or blank
     * gives "", and otherwise the text is trimmed and given a trailing ";" if missing, so
     * "doSave()" becomes "doSave();". The trimmed form is also stored back into the field.
     */
    public String getRawjs()
    {
    	if (rawjs == null || rawjs.trim().equals(""))
    		return "";
    	rawjs = rawjs.trim();
    	if(!rawjs.substring(rawjs.length()-1, rawjs.length()).equals(";"))
    		rawjs = rawjs + ";";
        return rawjs;
    }

    public void setRawjs(String rawjs)
    {
        this.rawjs = rawjs;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getDisabled()
    {
        return disabled;
    }

    public void setDisabled(String disabled)
    {
        this.disabled = disabled;
    }

    public String getTabindex()
    {
        return tabindex;
    }

    public void setTabindex(String tabindex)
    {
        this.tabindex = tabindex;
    }

    public String getCssClass()
    {
        return cssClass;
    }

    public void setCssClass(String cssClass)
    {
        this.cssClass = cssClass;
    }

    public String getIsImage()
    {
        return isImage;
    }

    public void setIsImage(String isImage)
    {
        this.isImage = isImage;
    }
    public String getIsPopUpAction()
    {
        return isPopUpAction;
    }

    public void setIsPopUpAction(String isPopUpAction)
    {
        this.isPopUpAction = isPopUpAction;
    }

    public String getActivitycode()
    {
        return activitycode;
    }

    public void setActivitycode(String activitycode)
    {
        this.activitycode = activitycode;
    }

}
