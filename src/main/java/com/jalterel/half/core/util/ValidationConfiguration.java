/*
 * Converts validation XML form files into JSON-like strings keyed by form id, held in a static
 * map. loadValidationObjects must run before getValidationObjects, or the map is null. Each value
 * in validation-contexts.props is a classpath prefix of a validationcontext-list.xml that names
 * the form files. Each form file goes through getValidationString, which also sets the static
 * formName and formName_include as a side effect; the caller reads both right after each call.
 * Forms that list others in their include attribute then get those forms' rules merged into their
 * own string.
 */
package com.jalterel.half.core.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ValidationConfiguration {
	/**
	 * Form id to generated string. It stays null until loadValidationObjects runs, and becomes
	 * null if the contexts file is absent.
	 */
	private static HashMap<String, String> validationObject = null;
	/**
	 * Set by getValidationString while it parses a form element. The values persist across calls,
	 * so a file without a form element reuses the previous form's id.
	 */
	private static String formName = null;
	private static String formName_include = null;
	
	
	/**
	 * Exceptions are printed and swallowed, leaving validationObject at its previous value.
	 */
	public static void loadValidationObjects(){
		try {
			validationObject = generateValidationObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings("unchecked")
	private static HashMap<String, String> generateValidationObject()  throws Exception{
		
		Properties properties = new Properties();
		ArrayList<String> validationFiles = new ArrayList<String>();
		SAXReader reader = new SAXReader();
		InputStream is = ValidationConfiguration.class.getResourceAsStream("/global-map/validation-contexts.props");
		String text = "";
		if (is == null)
			return null;
		properties.load(is);
		is.close();

		Enumeration<Object> eprops = properties.keys();

		while (eprops.hasMoreElements()) {
			String propkey = (String) eprops.nextElement();
			String propvalue = properties.getProperty(propkey);
			is = ValidationConfiguration.class.getResourceAsStream("/" + propvalue + "validationcontext-list.xml");
			reader = new SAXReader();
			if (is != null) {
				Document property = reader.read(is);
				Element root = property.getRootElement();
				Iterator it = root.elementIterator("file");
				Element child = null;
				while (it.hasNext()) {
					child = (Element) it.next();
					String fileName = child.attributeValue("name");
					validationFiles.add(fileName);
				}
				is.close();
			}

		}
		HashMap<String, String> validationObj = new HashMap<String, String>();
		HashMap<String, String> validationObj_include = new HashMap<String, String>();
		for(String validationFile: validationFiles){
			is = ValidationConfiguration.class.getResourceAsStream("/" + validationFile);
			text = getValidationString(is);
			// formName and formName_include were set by the getValidationString call just above. A
			// later file with the same form id replaces the earlier entry.
			validationObj.put(formName, text);
			validationObj_include.put(formName, formName_include);
		}
	
		// merge the entries of included forms into the including form's object
		Set<String> key= validationObj.keySet();
		for(String strKey: key){
			String strval= validationObj.get(strKey);
			if(validationObj_include.get(strKey) != null){
				
				// include holds a comma-separated list of form ids.
				String[] include = validationObj_include.get(strKey).split(",");
				for (int i=0;i<include.length;i++){
					if(validationObj.get(include[i]) != null){
						// Merging drops the last character of the including string and the first
						// character of the included one, then joins them with a comma. Example:
						// "{A}" with "{B}" gives "{A,B}". An included form processed earlier in
						// this loop contributes its already merged text.
						strval = strval.substring(0,strval.length()-1)+","+validationObj.get(include[i]).substring(1,validationObj.get(include[i]).length());
					}
				}
			}
			// Replacing the value of an existing key is not a structural change, so iterating over
			// keySet can continue.
			validationObj.put(strKey, strval);
		}
		return validationObj;
	
	}

	
	// Builds a JSON-like string of the validation rules in the given form XML
	private static String getValidationString(InputStream is) {

		// Section flags record which levels are currently open. A repeated element closes the
		// previous entry with "}," before opening a new key.
		StringBuffer sBuf = new StringBuffer();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

		boolean actionStart = false;
		boolean webtableStart = false;
		boolean columnStart = false;
		boolean compStart = false;
		boolean nodeStart = false;
		boolean propStart = false;



		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			org.w3c.dom.Document doc = builder.parse(is);
			// "*" returns every element in document order as a flat list. Nesting is rebuilt only
			// from the flags, not from the tree.
			NodeList list = doc.getElementsByTagName("*");
			for (int i = 0; i < list.getLength(); i++) {
				org.w3c.dom.Element element = (org.w3c.dom.Element) list.item(i);
				// The first webtable or action opens the outer "{"; each later one closes the
				// previous section with "}},".
				if (element.getNodeName() != null && element.getNodeName().equalsIgnoreCase("webtable")) {
					if(!webtableStart && !actionStart){
						actionStart = true;
						webtableStart = true;
					sBuf.append("{\"").append(element.getAttribute("id")).append("\"").append(":{");
					}else{			
						columnStart = false;
						compStart = false;
						propStart = false;
						sBuf.append("}},").append("\"").append(element.getAttribute("id")).append("\"").append(":{");
					}
				} else if(element.getNodeName() != null && element.getNodeName().equalsIgnoreCase("column")){
					// The first column in a section opens its entry; later ones close the previous
					// entry with "},".
					if (columnStart){
						propStart = false;
						sBuf.append("},").append("\"").append(element.getAttribute("key")).append("\"").append(":{");
					} else{
						columnStart = true;
						sBuf.append("\"").append(element.getAttribute("key")).append("\"").append(":{");
					}
				}else if(element.getNodeName() != null && element.getNodeName().equalsIgnoreCase("action")){
					if (actionStart){
						compStart = false;
						columnStart = false;
						propStart = false;
						sBuf.append("}},").append("\"").append(element.getAttribute("name")).append("\"").append(":{");
					}else{
						actionStart = true;
						sBuf.append("{\"").append(element.getAttribute("name")).append("\"").append(":{");
					}
					
				}else if(element.getNodeName() != null && element.getNodeName().equalsIgnoreCase("comp")){
					if(compStart){
						propStart = false;
						sBuf.append("},").append("\"").append(element.getAttribute("id")).append("\"").append(":{");
					} else{
						compStart = true;
						sBuf.append("\"").append(element.getAttribute("id")).append("\"").append(":{");
					}
				}else if(element.getNodeName() != null && element.getNodeName().equalsIgnoreCase("metadata")){
					// metadata is emitted as one more entry and sets both flags, so the next comp
					// or column closes it first.
					if(compStart || columnStart){
						propStart = false;
						sBuf.append("},").append("\"").append("metadata").append("\"").append(":{");
					}
					else{
						compStart = true;
						columnStart = true;
							sBuf.append("\"").append("metadata").append("\"").append(":{");
					}
				}else if(element.getNodeName() != null && !element.getNodeName().equalsIgnoreCase("form")){
					if(propStart){
						sBuf.append(",").append("\"").append(element.getNodeName()).append("\"").append(":").append("\"").append(element.getTextContent()).append("\"");
					} else{
						propStart = true;
						sBuf.append("\"").append(element.getNodeName()).append("\"").append(":").append("\"").append(element.getTextContent()).append("\"");
						
					}
				}else if(element.getNodeName() != null && element.getNodeName().equalsIgnoreCase("form")){
					// The form element adds no text; it only records the id and include values for
					// the caller.
					formName = element.getAttribute("id");
					try{
						formName_include = element.getAttribute("include");
					}
					catch (Exception e) {
						formName_include = null;
					}
				}
								
			}
	
			// This closes the last entry, its section and the outer object. Example: form f with
			// action save containing comp c1 holding <required>true</required> yields
			// {"save":{"c1":{"required":"true"}}}.
			sBuf.append("}}}");		

		} catch (ParserConfigurationException e1) {
			e1.printStackTrace();
		} catch (SAXException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return sBuf.toString();

	}


	public static String getValidationObjects(String thisformName){
		// Prints the requested name to standard output; returns null for an unknown form id.
		System.out.println(thisformName);
		return validationObject.get(thisformName);
	}
	
	
	
}
