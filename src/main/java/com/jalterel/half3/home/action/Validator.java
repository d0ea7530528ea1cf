/*
 * Validates submitted form values against rules looked up by form id and reports the outcome as a
 * map. validateRequestData loads the rule JSON for the form and takes the rule object stored under
 * the first top-level name. It turns the submitted field JSON into a name-to-string map and passes
 * both to doGenericValidation. That method walks every rule entry except metadata and keeps at
 * most one message per field name, because a later put for the same name replaces an earlier one.
 * An empty error map becomes status success and a non-empty one becomes failure.
 */
package com.jalterel.half3.home.action;

import com.jalterel.half.core.util.ValidationConfiguration;
import com.jalterel.half.core.util.json.JSONException;
import com.jalterel.half.core.util.json.JSONObject;
import com.jalterel.half.core.util.json.JSONTokener;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * This class contains the logic to validate the User Input.
 */
 public class Validator extends ActionSupport implements ServletRequestAware,ServletResponseAware {
	
	public void setServletRequest(HttpServletRequest request) {
	
	}
	
	public void setServletResponse(HttpServletResponse response) {
	
	}

	/** This method will be called from the User Interface. It will validate the forms by the Data Validation Rules Defined.  
	 *  This returns HashMap containing errors (if any) and also the status field with success or failure */
	
	public HashMap<String,Object> validateRequestData(String formid,String fieldPropJson) {
		JSONTokener jTokener =null;
		JSONObject jObject =null;
		HashMap<String,Object> validationMap=null;
		JSONObject actionRules = null;
		 String[] actionNames=null;
		 String val=null;
		 String valStr =null;
		
		// The rule JSON is expected to be an object whose first-named entry is read with getString
		// and parsed again into an object holding one entry per field plus a metadata entry, which
		// is itself a JSON string.
		String validationJson =ValidationConfiguration.getValidationObjects(formid);
		jTokener= new JSONTokener(validationJson);
		try {		
			jObject = new JSONObject(jTokener);
			JSONObject.getNames(jObject);
			val=validationJson;
			jTokener = new JSONTokener(val);//read the value into a token
			jObject= new JSONObject(jTokener);
			actionNames  = JSONObject.getNames(jObject);
			// Only the first name from getNames is used, so any further top-level entries in the
			// rule JSON are ignored.
			jTokener = new JSONTokener(jObject.getString(actionNames[0]));
			actionRules = new JSONObject(jTokener);
			JSONObject.getNames(actionRules);
			// metadata is parsed from its own string to reach serverAction. A JSONException
			// anywhere in this block is printed, and later variables keep whatever was assigned
			// before it.
			String actionJSON = actionRules.getString("metadata");
			jTokener = new JSONTokener(actionJSON);
		    JSONObject jObject3 = new JSONObject(jTokener);
			 valStr = (String) jObject3.get("serverAction");
		} catch (JSONException e1) {			
			e1.printStackTrace();
		}
		validationMap = new HashMap<String, Object>();
		HashMap<String,String> fieldValueMap = new HashMap<String,String>();
		JSONTokener jTokenerField =null;
		JSONObject jObjectField =null;
		String[] fieldArr =null;
         jTokenerField = new JSONTokener(fieldPropJson);
		 try {
			// Every submitted value is read with getString. A null name array leaves fieldValueMap
			// empty because of the loop guard.
			jObjectField = new JSONObject(jTokenerField);
			 fieldArr = JSONObject.getNames(jObjectField);
			 for(int i=0;fieldArr!=null&&i<fieldArr.length;i++){
				fieldValueMap.put(fieldArr[i], jObjectField.getString(fieldArr[i]));
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}	
		 
		 
		// fieldValueMap holds only names present in the submitted JSON. A rule for an absent field
		// therefore sees null, which the required check treats like an empty string.
		HashMap<String,String> fieldErrorMap = doGenericValidation(fieldValueMap,actionRules);
		if (fieldErrorMap != null && fieldErrorMap.size() > 0) {
			validationMap.put("status", "failure");
			validationMap.put("fieldErrorMessages", fieldErrorMap);
			return validationMap;
		} 
		validationMap.put("status","success");
		validationMap.put("fieldErrorMessages", fieldErrorMap);
		return validationMap;
		
	}
		/**
		 * Returns a map from field name to message. The metadata entry is skipped by a
		 * case-insensitive name test. A JSONException while reading one entry is printed and the
		 * loop moves on to the next name, keeping messages already added.
		 */
		private  HashMap<String,String> doGenericValidation(HashMap<String,String> fieldValueMap,JSONObject actionRules) {
		HashMap<String,String> fieldErrorMap = new HashMap<String,String>();
		JSONObject fieldDataJSON =null;
		String[] fieldNames  = JSONObject.getNames(actionRules);
		for(int i=0;i<fieldNames.length;i++){
			if(!fieldNames[i].equalsIgnoreCase("metadata")){
				try {
					fieldDataJSON = (JSONObject) actionRules.get(fieldNames[i]); //each field data
				
				JSONObject.getNames(fieldDataJSON);
				if(fieldDataJSON.has("required") ){ //check for the manadory field
					// required matches true in any letter case. A missing value or "" gets
					// requiredMessage, while a value of " " is not empty and passes.
					if(((String)fieldDataJSON.get("required")).equalsIgnoreCase("true")&&(fieldValueMap.get(fieldNames[i])==null||fieldValueMap.get(fieldNames[i]).equals(""))){
						fieldErrorMap.put(fieldNames[i], (String) fieldDataJSON.get("requiredMessage"));
					
				}
				}
				
				
				
				if(fieldDataJSON.has("type")) {//data type validation 
					if(((String)fieldDataJSON.get("type")).equalsIgnoreCase("number")){
					// Blank or missing values skip the type checks, so an optional field left
					// empty is never a type error.
					if(fieldValueMap.get(fieldNames[i])!=null&&!fieldValueMap.get(fieldNames[i]).equals("")){
						// matches() needs the whole value to fit, so only plain digits pass: "42"
						// passes, while "-5" and "4.2" get typeMessage.
						Pattern p = Pattern.compile("([0-9]*)");
						Matcher m = p.matcher(fieldValueMap.get(fieldNames[i]));
						if(!m.matches()){
							fieldErrorMap.put(fieldNames[i], (String) fieldDataJSON.get("typeMessage"));
						}
						else{
							try {
							// Range checks run only for values that passed the pattern, comparing
							// them as long. With maxVal "100", the value "150" gives 150 > 100 and
							// so rangeMessage. With minVal "10", the value "5" gives the same
							// message.
							if(fieldDataJSON.has("maxVal") && (String) fieldDataJSON.get("maxVal") !=null &&!((String)fieldDataJSON.get("maxVal")).equals("")){
								Long maxval = new Long((String) fieldDataJSON.get("maxVal"));
								Long actualValue = new Long(fieldValueMap.get(fieldNames[i]));
								if(actualValue>maxval){
									fieldErrorMap.put(fieldNames[i], (String) fieldDataJSON.get("rangeMessage"));
								}
							}
							if(fieldDataJSON.has("minVal")&& (String) fieldDataJSON.get("minVal") !=null&&!((String)fieldDataJSON.get("minVal")).equals("")){
								Long minval = new Long((String) fieldDataJSON.get("minVal"));
								Long actualValue = new Long(fieldValueMap.get(fieldNames[i]));
								if(actualValue<minval){
									fieldErrorMap.put(fieldNames[i], (String) fieldDataJSON.get("rangeMessage"));
								}	
							}
							} catch (NumberFormatException nfe) {
								// A digit string too long for a long is above any maxVal.
								if(fieldDataJSON.has("maxVal") && !"".equals(fieldDataJSON.get("maxVal"))){
									fieldErrorMap.put(fieldNames[i], (String) fieldDataJSON.get("rangeMessage"));
								}
							}
							
						}					
					}
				}
					else if(((String)fieldDataJSON.get("type")).equalsIgnoreCase("decimal")){
						if(fieldValueMap.get(fieldNames[i])!=null&&!fieldValueMap.get(fieldNames[i]).equals("")){
						// The optional fraction needs at least one digit after the point: "12.5"
						// and ".5" pass, while "12." and "1,5" get typeMessage.
						Pattern p = Pattern.compile("([0-9]*(\\.[0-9]+)?)");
						Matcher m = p.matcher(fieldValueMap.get(fieldNames[i]));
						if(!m.matches()){
							fieldErrorMap.put(fieldNames[i], (String) fieldDataJSON.get("typeMessage"));
						}
						else{
							// Decimal bounds are compared as Double, so maxVal "9.99" gives "10"
							// the rangeMessage.
							if(fieldDataJSON.has("maxVal") && (String) fieldDataJSON.get("maxVal") !=null &&!((String)fieldDataJSON.get("maxVal")).equals("")){
								Double maxval = new Double((String) fieldDataJSON.get("maxVal"));
								Double actualValue = new Double(fieldValueMap.get(fieldNames[i]));
								if(actualValue>maxval){
									fieldErrorMap.put(fieldNames[i], (String) fieldDataJSON.get("rangeMessage"));
								}
							}
							
							if(fieldDataJSON.has("minVal")&& (String) fieldDataJSON.get("minVal") !=null&&!((String)fieldDataJSON.get("minVal")).equals("")){
								Double minval = new Double((String) fieldDataJSON.get("minVal"));
								Double actualValue = new Double(fieldValueMap.get(fieldNames[i]));
								if(actualValue<minval){
									fieldErrorMap.put(fieldNames[i], (String) fieldDataJSON.get("rangeMessage"));
								}
								
							}	
						}
					
				}
					}
				else if(((String)fieldDataJSON.get("type")).equalsIgnoreCase("alphanumeric")){
					if(fieldValueMap.get(fieldNames[i])!=null&&!fieldValueMap.get(fieldNames[i]).equals("")){
						// The pattern has no lower-case letters, so "AB12" passes and "ab12" gets
						// typeMessage.
						Pattern p = Pattern.compile("([A-Z0-9]*)");
						Matcher m = p.matcher(fieldValueMap.get(fieldNames[i]));
						if(!m.matches()){
							fieldErrorMap.put(fieldNames[i], (String) fieldDataJSON.get("typeMessage"));
						}
						
				}
				}
				else if(((String)fieldDataJSON.get("type")).equalsIgnoreCase("alphabetic")){
					if(fieldValueMap.get(fieldNames[i])!=null&&!fieldValueMap.get(fieldNames[i]).equals("")){
						// Only upper-case A to Z pass; digits, spaces and lower case fail.
						Pattern p = Pattern.compile("([A-Z]*)");
						Matcher m = p.matcher(fieldValueMap.get(fieldNames[i]));
						if(!m.matches()){
							fieldErrorMap.put(fieldNames[i], (String) fieldDataJSON.get("typeMessage"));
						}
						
						}	
				}
				else if(((String)fieldDataJSON.get("type")).equalsIgnoreCase("email")){
					if(fieldValueMap.get(fieldNames[i])!=null&&!fieldValueMap.get(fieldNames[i]).equals("")){
						Pattern p = Pattern.compile("[a-zA-Z0-9]{1}[a-z_.0-9A-Z-]*@[a-z0-9_A-Z-]{1,}[.]{1}[a-z_.0-9A-Z]{1,}");
						Matcher m = p.matcher(fieldValueMap.get(fieldNames[i]));
						if(!m.matches()){
							fieldErrorMap.put(fieldNames[i], (String) fieldDataJSON.get("typeMessage"));
						}
						
						}	
				}
				}
				} catch (JSONException e) {
					
					e.printStackTrace();
				}
		}
		}
		return fieldErrorMap;
		}
}
