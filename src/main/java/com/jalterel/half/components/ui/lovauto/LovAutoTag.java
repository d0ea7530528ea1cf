/*
 * Renders a YUI autocomplete combobox for a list of values. A visible text box shows labels, while
 * a hidden input holds the matching code. doEndTag resolves "%{" expressions in id, name and value
 * against an enclosing IteratorTag's value stack, loads the code-to-label map for listcode, and
 * prefixes the id. It then writes, in order: the data string and setter function, the HTML markup,
 * the suggestion array, the widget script, and the initial-value sync. A nanoTime suffix on the
 * JavaScript names keeps several instances on one page from clashing. The id prefix, dataMap and
 * systemTime must all be set before any writer method runs, because every one of them reads these
 * fields.
 */
package com.jalterel.half.components.ui.lovauto;

import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.ui.utils.I18nHelper;
import com.jalterel.half.views.jsp.IteratorTag;
import com.opensymphony.xwork2.util.TextParseUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class LovAutoTag extends TagSupport
{
	
		private static final long serialVersionUID = 1L;

  		private String name;
  		
  		private String id;
		
 	    protected String cssClass;
 	    
	    protected String tabIndex;
	    
	    protected String style;
	    
	    protected String value;
	    
	    /**
	     * Selects which list I18nHelper.getValuecodeByListCode loads into dataMap.
	     */
	    protected String listcode;
	    
	    /**
	     * Suffix appended to the page's JavaScript variable and function names so each rendered
	     * instance gets its own names.
	     */
	    String systemTime;

	    /**
	     * Replaced on every doEndTag. Keys are written as the codes stored in the hidden field,
	     * and values as the labels shown and suggested.
	     */
	    Map dataMap = new HashMap();
	    
	    public int doEndTag() throws JspException {
	    	IHalfRequestWrapper request = new HalfRequestWrapper((HttpServletRequest) pageContext.getRequest());
	    	
	    	// Outside an iterator, attribute values containing "%{" are kept as literal text.
	    	IteratorTag iterator = (IteratorTag)findAncestorWithClass(this,IteratorTag.class);
	    	if(iterator != null){
	    		if(getId() != null && getId().indexOf("%{") > -1){
	    			try {
						  // On a RuntimeException the stack trace is printed and the untranslated
						  // id is kept.
						  this.id = (String)TextParseUtil.translateVariables('%',getId(),iterator.getComponent().getStack(),String.class);
					} catch (RuntimeException e) {
		 				e.printStackTrace();
		 			}
	    		}
	    		if(getName() != null && getName().indexOf("%{") > -1){
	    			try {
						  this.name = (String)TextParseUtil.translateVariables('%',getName(),iterator.getComponent().getStack(),String.class);
					} catch (RuntimeException e) {
		 				e.printStackTrace();
		 			}
	    		}
	    		if(getValue() != null && getValue().indexOf("%{") > -1){
	    			try {
	    				this.value = (String)TextParseUtil.translateVariables('%',getValue(),iterator.getComponent().getStack(),String.class);
	    		    } catch (RuntimeException e) {
	    		        e.printStackTrace();
	    		    }
	    		}
	    	}
	        try {
	        	JspWriter out = pageContext.getOut();
	        	
	            dataMap = I18nHelper.getValuecodeByListCode(
	                    request.getServletRequest(), getListcode());
	            systemTime = String.valueOf(System.nanoTime());
	            // The prefix is applied after translation, so id "gender" gives hidden input
	            // "LAC_hid_gender" and text box "lov_auto_txtLAC_hid_gender", and every derived
	            // element id carries the prefix.
	            this.id = "LAC_hid_" + this.id;
	            out.println("<script>");
	            // The data string and setter function must come before the markup, because the
	            // text input's onchange handler calls the setter.
	            createJSONObject(out);
	            writeSetValueFunctions(out);
	            out.println("</script>");
	            createAutoCompleter(out);	            
	            out.println("<script>");
	            createLOVCodeArray(out);
	            writeYUIScript(out);
	            // Must run after createAutoCompleter so that both inputs exist when this script
	            // executes.
	            setCurrentvalue(out);
	            out.println("</script>");
	        } catch (IOException e) {
	            e.printStackTrace();
	        }


	        return EVAL_PAGE;
	    }
	    
	    /**
	     * Fills the text box from the hidden code when the page loads. The script scans the
	     * label:code pairs for a code equal to the hidden value and shows its label. If none
	     * matches, it copies the raw hidden value into the text box.
	     */
	    private void setCurrentvalue(JspWriter out) {
	    	String outScript = " var arr = myJSONObject" + systemTime + ".split(','); " + "\n" +
	        				   " var lovflag = false;" +
	        				   "for(var i = 0 ; i < arr.length ;i++){" + "\n" +
	        				   "if(arr[i].split(':')[1] == document.getElementById('" + this.id + "').value){" + "\n" +
	        				   "document.getElementById('lov_auto_txt" + this.id + "').value = arr[i].split(':')[0];" + "\n" +
	        				   "lovflag = true;" + "\n" +
	        				   "}" + "\n" +
	        				   "}" + 
	        				   "if(!lovflag){" +
	        				   "document.getElementById('lov_auto_txt" + this.id + "').value = document.getElementById('" + this.id + "').value;" +				   
	        				   "}";

			try {
				out.println(outScript);
			} catch (IOException e) {
				e.printStackTrace();
			}	        				   
	        				   
		}

		/**
		 * Encodes the map as one JavaScript string of label:code pairs joined by commas. For
		 * example, {"M":"Male","F":"Female"} gives var myJSONObject<time> = 'Male:M,Female:F', in
		 * the map's iteration order. The page scripts split it on ',' and then ':'.
		 */
		private void createJSONObject(JspWriter out){
	    	Object[] keyList = dataMap.keySet().toArray();
	    	String dataPairs = "";
	    	for(int i = 0; i < keyList.length; i++ ){
	    		dataPairs = dataPairs + dataMap.get(keyList[i].toString()) + ":" + keyList[i].toString() + ",";
	    	}
	    	// Removes the trailing comma; an empty map leaves an empty string.
	    	if (dataPairs.length() > 0)
	    	dataPairs = dataPairs.substring(0,dataPairs.length()-1);    	
	    	dataPairs = "var myJSONObject" + systemTime + " = '" + dataPairs + "'";
	    	
	    	try {
				out.println(dataPairs);
			} catch (IOException e) {
				e.printStackTrace();
			}	
	    }
	    
	    /**
	     * Writes the labels, double-quoted, as the suggestion array. The global name has no time
	     * suffix, and writeYUIScript, printed right after it in the same script block, reads it at
	     * once.
	     */
	    private void createLOVCodeArray(JspWriter out){    	
	        
	    	Object[] valueList = dataMap.values().toArray();
	    	String values = "";
	    	for(int i = 0; i < valueList.length ; i++ ){
	    		values = values + "\"" + valueList[i].toString() + "\",";
	    	}
	    	if (values.length() > 0)
	    	values = values.substring(0,values.length()-1);
	    	
	    	values = "YAHOO.example.Data = {" + 
			        "        LOV_keys : { key : [" + values + " ]" +
			        "        }};";
	    	
	    	try {
				out.println(values);
			} catch (IOException e) {
				e.printStackTrace();
			}	
	    }

		/**
		 * Binds a YUI AutoComplete to the text box and its container over a local data source of
		 * the labels. Because minQueryLength is 0, the toggle button's sendQuery('') lists every
		 * label, and clicking again collapses the list. Each collapse removes the 'open' class and
		 * calls the setter, so the hidden code follows the chosen label.
		 */
		private void writeYUIScript(JspWriter out) {
	    	String YUIScript = "YAHOO.example.Combobox = function() { " + "\n" +
	    	  "var bDS = new YAHOO.util.LocalDataSource(YAHOO.example.Data.LOV_keys.key);"  + "\n" +
	    	  "var oConfigs = {" + "\n" +
	    	  "prehighlightClassName :'yui-ac-prehighlight'," + "\n" +
	    	  "useShadow :true," + "\n" +
	    	  "queryDelay :0," + "\n" +
	    	  "minQueryLength :0," + "\n" +
	    	  "animVert :.01" + "\n" +
	    	  "}" + "\n" +
	    	  "var bAC = new YAHOO.widget.AutoComplete('lov_auto_txt" + id + "', 'LOVAuto_Container" + id + "', bDS," + "oConfigs);" + "\n" +
	    	  "var bToggler = YAHOO.util.Dom.get('toggleB" + id + "'); " + "\n" +
	    	  "var oPushButtonB = new YAHOO.widget.Button( {container :bToggler});" + "\n" +
	    	  "var toggleB = function(e) {" + "\n" +
	    	  "if (!YAHOO.util.Dom.hasClass(bToggler, 'open')) {" + "\n" +
	    	  "YAHOO.util.Dom.addClass(bToggler, 'open')" + "\n" +
	    	  "}" + "\n" +
	    	  "if (bAC.isContainerOpen()) {" + "\n" +
	    	  "bAC.collapseContainer();" + "\n" +
	    	  "}" + "\n" +
	    	  "else {" + "\n" +
	    	  "bAC.getInputEl().focus();" + "\n" +
	    	  "setTimeout( function() { " + "\n" +
	    	  "bAC.sendQuery('');" + "\n" +
	    	  "}, 0);" + "\n" +
	    	  "}" + "\n" +
	    	  "}" + "\n" +
	    	  "oPushButtonB.on('click', toggleB);" + "\n" +
	    	  "bAC.containerCollapseEvent.subscribe( function() {" + "\n" +
	    	  "YAHOO.util.Dom.removeClass(bToggler, 'open');" + "\n" +
	    	  "setLOVValueCode" + systemTime + "();" + "\n" +    	  
	    	  "});" + "\n" +
	    	  "return {" + "\n" +
	    	  "bDS :bDS," + "\n" +
	    	  "bAC :bAC" + "\n" +
	    	  "};" + "\n" +
	    	  "}();";	    	

			try {
				out.println(YUIScript);
			} catch (IOException e) {
				e.printStackTrace();
			}
	    	    		    	
	    }

		/**
		 * Builds the markup that the scripts address by id: the text input, the hidden input
		 * carrying the name and value, the toggle span, and the suggestion container. Only name
		 * and value pass through escapeAttribute.
		 */
		private void createAutoCompleter(JspWriter out){
	    	try {
	    		out.println("<DIV class=\"yui-skin-sam\">");
				out.println("<DIV id=\"LOVAuto_Complete" + id + "\">");
				out.println("<input type=\"text\" id=\"lov_auto_txt" + id + "\" name=\"lov_auto_txt" + id + "\" onchange=\"setLOVValueCode" + systemTime + "();\""
	    				         + " class=\"yui-ac-input\" autocomplete=\"off\" style=\"" + style + "\" " + "tabindex=\"" + tabIndex + "\"/>");

				out.println("<input type=\"hidden\" id=\"" + id + "\" name=\"" + escapeAttribute(name) + "\" value=\"" + escapeAttribute(value) + "\" theme=\"simple\"/>");
				out.println("<SPAN id=\"toggleB" + id + "\" style=\"" + style + "\"></SPAN>");						
				out.println("<DIV id=\"LOVAuto_Container" + id + "\" style=\"" + style + " \"></DIV>");
				out.println("</DIV>");
				out.println("</DIV>");		
				
			} catch (Exception e) {
				e.printStackTrace();
			}	    	
	    }

		/**
		 * Replaces the five HTML-special characters with entities, so a"b becomes a&quot;b. A null
		 * input stays null and is concatenated as the text "null".
		 */
		private static String escapeAttribute(String s) {
			if (s == null) {
				return null;
			}
			StringBuilder sb = new StringBuilder(s.length());
			for (int i = 0; i < s.length(); i++) {
				char c = s.charAt(i);
				switch (c) {
					case '&': sb.append("&amp;"); break;
					case '<': sb.append("&lt;"); break;
					case '>': sb.append("&gt;"); break;
					case '"': sb.append("&quot;"); break;
					case '\'': sb.append("&#39;"); break;
					default: sb.append(c);
				}
			}
			return sb.toString();
		}

		/**
		 * Rebuilds the hidden code from the text box. It clears the hidden value, and for
		 * non-numeric text takes the code of the last pair whose label matches, storing '' when
		 * none does. Text that isNaN treats as a number, such as "42" or an empty box, is copied
		 * straight into the hidden field.
		 */
		private void writeSetValueFunctions(JspWriter out) {
	    	String function = "function setLOVValueCode" + systemTime + "(){" + "\n" + 
	                          "      document.getElementById('" + id + "').value='';"  + "\n" +
	                          "       var LOV_listCode = document.getElementById('lov_auto_txt" + id + "').value;" + "\n" +
	                          "       if(isNaN(LOV_listCode)){" + "\n" +
	                          "              if(LOV_listCode!=null && LOV_listCode != ''){" + "\n" +
	                          "                      var arr = myJSONObject" + systemTime + ".split(','); " + "\n" +
	                          "                      for(var i = 0 ; i < arr.length ;i++){" + "\n" +
	                          "                              if(arr[i].split(':')[0] ==LOV_listCode){" + "\n" +
	                          "                                      var LOV_valueCode = arr[i].split(':')[1];" + "\n" +
	                          "                              }" + "\n" +
	                          "                      }" + "\n" +
	                          "                      if(LOV_valueCode !=null){" + "\n" +
	                          "                              document.getElementById('" + id + "').value = LOV_valueCode;\n" +
	                          "                      }else{" + "\n" +
	                          "                              document.getElementById('" + id + "').value = '';" + "\n" +
	                          "                      }" + "\n" +
	                          "              }" + "\n" +
	                          "      }else{" + "\n" +
	                          "              document.getElementById('" + id +  "').value = LOV_listCode;" + "\n" +
	                          "      }" + "\n" +
	                          "}"; 
	    	
	    	try {
				out.println(function);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		public int doStartTag() throws JspException
	    {
	        return EVAL_BODY_INCLUDE;
	    }

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getCssClass() {
			return cssClass;
		}

		public void setCssClass(String cssClass) {
			this.cssClass = cssClass;
		}

		public String getTabIndex() {
			return tabIndex;
		}

		public void setTabIndex(String tabIndex) {
			this.tabIndex = tabIndex;
		}

		public String getStyle() {
			return style;
		}

		public void setStyle(String style) {
			this.style = style;
		}

		public String getListcode() {
			return listcode;
		}

		public void setListcode(String listcode) {
			this.listcode = listcode;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
}
