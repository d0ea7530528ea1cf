package com.jalterel.half3.components.container;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * JSP tag that places its body inside two divs and writes a script that builds a YUI Panel when
 * the window loads. If url is set, a script after the body calls loadAjaxForContainer.
 */
public class ContainerTag extends TagSupport  {
	
	PageContext pageContext;
	private String id;
	private String url;
	private String formId;
	private String width;
	private String height;
	private String header;
	private String visible;
	private String draggable;
	private String close;
	private String xposition;
	private String yposition;
	private String showEventId;
	private String hideEventId;
	private String focusEventId;	
	
	public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }
 
	/**
	 * doStartTag method invoked when JSP Container tag execution begins.
	 * It writes scripts that initializes the Container.
	 */
    public int doStartTag() throws JspException {
        try {
            JspWriter out = pageContext.getOut();
            StringBuffer outputString=new StringBuffer();
			outputString = outputString.append("<script>");
			outputString = outputString.append("YAHOO.namespace(\"example.container\");");
			outputString = outputString.append("function init() {");
			outputString = outputString.append(configContainer(createJsonObj()));
			outputString = outputString.append("}YAHOO.util.Event.addListener(window, \"load\", init);");
			outputString = outputString.append("</script>");
			// For id "p1" the outer div is "containerp1", which the panel is built on. The inner
			// div is "p1", which holds the body.
			outputString = outputString.append("<div id=\"container" + this.getId() + "\">");
			outputString = outputString.append("<div id=\"" + this.getId() + "\">");
            out.write(outputString.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return EVAL_BODY_INCLUDE;
    }
    
    /**
	 * doEndTag method is invoked when end of Tag is reached.
	 */
    @Override
    public int doEndTag() throws JspException {
        try {
            JspWriter out = pageContext.getOut();
            StringBuffer outputString=new StringBuffer();
			outputString = outputString.append("</div>");
			outputString = outputString.append("</div>");
			
			if(getUrl() != null && !"".equals(getUrl())){
				outputString = outputString.append("<script>");
				outputString = outputString.append("loadAjaxForContainer('" + this.getUrl() + "','"+this.getId() + "','" + this.getFormId() + "');");
				outputString = outputString.append("</script>");
			}
            out.write(outputString.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        return EVAL_PAGE;
    }
    
    /**
     * Builds a JavaScript object literal by concatenation, not with a JSON library. visible,
     * draggable, close, x and y are inserted unquoted, so they must be JavaScript literals such as
     * true, false or numbers; a null one is written as null. width, height and Header are quoted.
     */
    private StringBuffer createJsonObj(){
    	StringBuffer jsonString=new StringBuffer();
    	jsonString = jsonString.append("var objJSON = {\"divId\" : \"container" + this.getId() + "\",");
		jsonString = jsonString.append("\"visible\" : " + this.getVisible() + ",");
		jsonString = jsonString.append("\"constraintoviewport\" : true,");
		jsonString = jsonString.append("\"width\" : \"" + this.getWidth() + "\",");
		jsonString = jsonString.append("\"height\" : \"" + this.getHeight() + "\",");
		
		// These defaults are written back into the fields, so draggable "false", close "false" and
		// header "" stay set on this instance after rendering.
		if(getDraggable() == null)
			this.setDraggable("false");
		jsonString = jsonString.append("\"draggable\" : " + this.getDraggable() + ",");
		
		if(getClose() == null)
			this.setClose("false");
		jsonString = jsonString.append("\"close\" : " + this.getClose() + ",");
		
		if(getHeader() == null)
			this.setHeader("");
		jsonString = jsonString.append("\"Header\" : \"" + this.getHeader() + "\",");
		jsonString = jsonString.append("\"x\" : " + this.getXposition() + ",");
		jsonString = jsonString.append("\"y\" : " + this.getYposition() + "}; ");
		return jsonString;
    }
    
    /**
     * objJSON has to be declared before the Panel reads it. The panel is stored as
     * YAHOO.example.container.panelcontainer plus the id, so id "p1" gives panelcontainerp1, and
     * the id must be usable inside a JavaScript name.
     */
    private StringBuffer configContainer(StringBuffer jsonString){
    	StringBuffer configContainerString=new StringBuffer();
    	configContainerString = configContainerString.append(jsonString);
		configContainerString = configContainerString.append("YAHOO.example.container.panelcontainer" + this.getId() + " = new YAHOO.widget.Panel(objJSON[\"divId\"], { ");
		configContainerString = configContainerString.append("width:objJSON[\"width\"], visible:objJSON[\"visible\"], ");
		configContainerString = configContainerString.append("constraintoviewport:objJSON[\"constraintoviewport\"], ");
		configContainerString = configContainerString.append("draggable:objJSON[\"draggable\"], close:objJSON[\"close\"], ");
		configContainerString = configContainerString.append("header:objJSON[\"Header\"], height:objJSON[\"height\"], ");
		configContainerString = configContainerString.append("xy:[objJSON[\"x\"],objJSON[\"y\"]]  } ); ");
		configContainerString = configContainerString.append("YAHOO.example.container.panelcontainer" + this.getId() + ".setHeader(objJSON[\"Header\"]); ");
		configContainerString = configContainerString.append("YAHOO.example.container.panelcontainer" + this.getId() + ".render(); ");
		//Setting containers into a panel manager which is a class implementing a centralized point of z-index management for multiple Overlay instances.
		configContainerString = configContainerString.append("if(YAHOO.example.container.manager==null){ ");
		configContainerString = configContainerString.append("YAHOO.example.container.manager = new YAHOO.widget.OverlayManager();} ");
		configContainerString = configContainerString.append("if(YAHOO.example.container.manager!=null){ ");
		configContainerString = configContainerString.append("YAHOO.example.container.manager.register([YAHOO.example.container.panelcontainer" + this.getId() + "]);} ");
		// Clicking the element with showEventId, hideEventId or focusEventId calls show, hide or
		// focus. With true as the last argument, YUI runs the handler with the panel as this.
		configContainerString = configContainerString.append("YAHOO.util.Event.addListener(\"" + this.getShowEventId() + "\", \"click\", YAHOO.example.container.panelcontainer" + this.getId() + ".show, YAHOO.example.container.panelcontainer"+this.getId() + ", true); ");
		configContainerString = configContainerString.append("YAHOO.util.Event.addListener(\"" + this.getHideEventId() + "\", \"click\", YAHOO.example.container.panelcontainer" + this.getId() + ".hide, YAHOO.example.container.panelcontainer"+this.getId() + ", true); ");
		configContainerString = configContainerString.append("YAHOO.util.Event.addListener(\"" + this.getFocusEventId() + "\", \"click\", YAHOO.example.container.panelcontainer" + this.getId() + ".focus, YAHOO.example.container.panelcontainer"+this.getId() + ", true); ");
		return configContainerString;
    }
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}
	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * @return the formId
	 */
	public String getFormId() {
		return formId;
	}
	/**
	 * @param formId the formId to set
	 */
	public void setFormId(String formId) {
		this.formId = formId;
	}
	/**
	 * @return the width
	 */
	public String getWidth() {
		return width;
	}
	/**
	 * @param width the width to set
	 */
	public void setWidth(String width) {
		this.width = width;
	}
	/**
	 * @return the height
	 */
	public String getHeight() {
		return height;
	}
	/**
	 * @param height the height to set
	 */
	public void setHeight(String height) {
		this.height = height;
	}
	/**
	 * @return the header
	 */
	public String getHeader() {
		return header;
	}
	/**
	 * @param header the header to set
	 */
	public void setHeader(String header) {
		this.header = header;
	}
	/**
	 * @return the visible
	 */
	public String getVisible() {
		return visible;
	}
	/**
	 * @param visible the visible to set
	 */
	public void setVisible(String visible) {
		this.visible = visible;
	}
	/**
	 * @return the draggable
	 */
	public String getDraggable() {
		return draggable;
	}
	/**
	 * @param draggable the draggable to set
	 */
	public void setDraggable(String draggable) {
		this.draggable = draggable;
	}
	/**
	 * @return the close
	 */
	public String getClose() {
		return close;
	}
	/**
	 * @param close the close to set
	 */
	public void setClose(String close) {
		this.close = close;
	}
	/**
	 * @return the xposition
	 */
	public String getXposition() {
		return xposition;
	}
	/**
	 * @param xposition the xposition to set
	 */
	public void setXposition(String xposition) {
		this.xposition = xposition;
	}
	/**
	 * @return the yposition
	 */
	public String getYposition() {
		return yposition;
	}
	/**
	 * @param yposition the yposition to set
	 */
	public void setYposition(String yposition) {
		this.yposition = yposition;
	}
	/**
	 * @return the showEventId
	 */
	public String getShowEventId() {
		return showEventId;
	}
	/**
	 * @param showEventId the showEventId to set
	 */
	public void setShowEventId(String showEventId) {
		this.showEventId = showEventId;
	}
	/**
	 * @return the hideEventId
	 */
	public String getHideEventId() {
		return hideEventId;
	}
	/**
	 * @param hideEventId the hideEventId to set
	 */
	public void setHideEventId(String hideEventId) {
		this.hideEventId = hideEventId;
	}
	/**
	 * @return the focusEventId
	 */
	public String getFocusEventId() {
		return focusEventId;
	}
	/**
	 * @param focusEventId the focusEventId to set
	 */
	public void setFocusEventId(String focusEventId) {
		this.focusEventId = focusEventId;
	}
	/**
	 * @return the pageContext
	 */
	public PageContext getPageContext() {
		return pageContext;
	}	

}
