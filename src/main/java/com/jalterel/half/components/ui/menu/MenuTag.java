/*
 * Renders a YUI menu bar from the menu structure stored in the request attribute menuList.
 * doEndTag resets the submenu id counter and has processMenu recurse through the structure,
 * building a JSON array as text. It then writes a script that assigns that text to the global
 * M_jSonString and appends the script from getSupportingScript, which parses it when the DOM is
 * ready and renders the bar into the element with id menu_bar. processMenu1 is a second builder
 * that doEndTag does not call.
 */
package com.jalterel.half.components.ui.menu;

import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class MenuTag extends TagSupport {

	/**
	 * Name of the page's JavaScript function that every item built by processMenu calls, passing
	 * the item's argument.
	 */
	private String js;
	
	/**
	 * Next submenu id number. It is shared across the recursive processMenu calls so each submenu
	 * in one render gets a distinct M_ID_n id, and doEndTag resets it to 0.
	 */
	private int menuIdCounter;
	
	 
	private Map<String, String> parameterMap = new HashMap<String, String>();


	PageContext pageContext;
	
	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}
	

	private String getSupportingScript() {
		StringBuffer mainBuffer = new StringBuffer();
		String yahooScript = " YAHOO.util.Event.onDOMReady(function () {  var M_item = YAHOO.lang.JSON.parse(M_jSonString);  var M_menuBar = new YAHOO.widget.MenuBar('M_mymenubar',{ autosubmenudisplay: true });  YAHOO.util.Dom.addClass(M_menuBar.element, 'yuimenubarnav');  M_menuBar.addItems(M_item); M_menuBar.render('menu_bar'); }); ";
		mainBuffer.append(yahooScript);
		return mainBuffer.toString();
	}

	/**
	 * Label text sits in a JSON string that is itself inside a single-quoted script literal, so it
	 * is escaped for both layers. A backslash becomes four, a double quote becomes three
	 * backslashes and a quote, and a single quote gets one backslash, so O'Neil becomes O\'Neil.
	 */
	private String escapeLabel(String s) {
		return s.replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\"").replace("'", "\\'");
	}

	/**
	 * The argument sits one layer deeper, inside the quoted call in the item url, so backslashes
	 * and single quotes are escaped once more before escapeLabel handles the outer two layers.
	 */
	private String escapeArgument(String s) {
		return escapeLabel(s.replace("\\", "\\\\").replace("'", "\\'"));
	}

	@Override
	public int doEndTag() throws JspException {
		IHalfRequestWrapper request =new HalfRequestWrapper((HttpServletRequest)pageContext.getRequest());
		try {
			String output="";
			JspWriter out = pageContext.getOut();
			Map<String,List<String>> menuMap=(Map<String,List<String>>)request.getAttribute("menuList");
			StringBuffer menuBuffer=new StringBuffer();
			StringBuffer variableBuffer =new StringBuffer();
			int seq_id=0;
			menuIdCounter=seq_id;
			menuBuffer.append("[");
			processMenu(menuMap,menuBuffer,variableBuffer,seq_id);
			menuBuffer.append("]");
			
			out.println("<script>");
			out.println(variableBuffer.toString());
			out.println("var M_jSonString= '"+menuBuffer.toString()+"';");
			out.println(getSupportingScript());			
			out.println("\n");
			out.println("\n");
			out.println("</script>");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return EVAL_PAGE;
	}

	public void processMenu1(Map<String,List<String>> menuMap,StringBuffer menuBuffer,int seq_id){
		Set<String> mapSet= menuMap.keySet();
		Iterator<String>setIterator =mapSet.iterator();
		int i=0;
		int j=0;
		while(setIterator.hasNext()){
			i++;
			String menuName =setIterator.next();
			List<String> menuList = menuMap.get(menuName);
			menuBuffer.append("{\"text\":"); 
			menuBuffer.append("\""+menuName+"\"");
			if(menuList.size()>0){
				String sx="M_ID_"+(seq_id++);
				menuBuffer.append(",\"submenu\":{\"id\":\""+sx+"\", \"itemdata\":[");
				Iterator<String> listIterator= menuList.iterator();
				j=0;
				while(listIterator.hasNext()){
					j++;
					menuBuffer.append("{\"text\":"); 
					menuBuffer.append("\""+listIterator.next().toString()+"\"");
					menuBuffer.append(",\"onClick\":"); 
					menuBuffer.append("\"test();\"");
					menuBuffer.append(",\"url\":"); 
					menuBuffer.append("\"javascript:M_menuScript();\"");
					menuBuffer.append("}");
					if(j<=menuList.size()-1){
						menuBuffer.append(",");
					}
				}
									
				menuBuffer.append("]");
				menuBuffer.append("}");
			}
			menuBuffer.toString();
			menuBuffer.append("}");
			if(i<=menuMap.size()-1){
				menuBuffer.append(",");
			}
		}
		menuBuffer.toString();
	}


	public Map getParameterMap() {
		return parameterMap;
	}


	public void setParameterMap(Map parameterMap) {
		this.parameterMap = parameterMap;
	}

	
	public String getJs() {
		return js;
	}


	public void setJs(String js) {
		this.js = js;
	}


	public void processMenu(Object obj,StringBuffer menuBuffer,StringBuffer variableBuffer,int seq_id) throws Exception{
		List menuList= new ArrayList();		
		boolean flag=false;
		// a list holds leaf entries, a map holds entries with submenus
		if(obj!=null && (obj.getClass().getName().indexOf("ArrayList")>0 ||  obj.getClass().getName().indexOf("List")>0)){
			menuList.addAll((List)obj);
		}
		else{
			menuList.addAll(((Map)obj).keySet());
			flag=true;
		}
		// Each entry is split on ~. The first part is the label, and the second, if present, is
		// the argument passed to the js function. For example, "Users~USR01" gives text Users and
		// url javascript:fn('USR01'), while a plain "Users" passes Users.
		for(int i=0;i<menuList.size();i++){
			String tempName=(String)menuList.get(i);
			String menuName[] =tempName.split("~");
			variableBuffer.append("\n");
			menuBuffer.append("{\"text\":"); 
			menuBuffer.append("\""+escapeLabel(menuName[0])+"\"");
			menuBuffer.append(",\"url\":"); 
			if(menuName.length>1){
				menuBuffer.append("\"javascript:"+getJs()+"(\\\'"+escapeArgument(menuName[1])+"\\\');"+"\"");
			}else{
				menuBuffer.append("\"javascript:"+getJs()+"(\\\'"+escapeArgument(menuName[0])+"\\\');"+"\"");
			}
				int j=i;
				// Only map keys get a submenu; the key's value is processed recursively, writing
				// its items into the submenu's itemdata array.
				if(flag){
					String sx="M_ID_"+(menuIdCounter++);
					menuBuffer.append(",\"submenu\":{\"id\":\""+sx+"\", \"itemdata\":[");
					this.processMenu(((Map)obj).get(menuList.get(i)),menuBuffer,variableBuffer,(seq_id*j)+100+j);
					menuBuffer.append("]}");
				}						
			
			menuBuffer.append("}");
			
			if(i!=menuList.size()-1){
				menuBuffer.append(",");
			}
		}
	}
}
