/*
 * Translates the text on a Struts action's UI component fields into the session user's language,
 * then disables buttons the user may not use, before the inherited JSON result serializes the
 * action. Translation works by reflection in two passes over the action's declared fields. The
 * first pass gathers each component's text keys into one list, which is translated in a single
 * batch lookup. The second pass walks the fields in the same order and writes the translated
 * strings back, filling %1, %2 placeholders from each component's value list. Security rules are
 * looked up by namespace and action name.
 */
package com.jalterel.half3.jsonplugin;

import com.googlecode.jsonplugin.JSONResult;
import com.jalterel.half.core.factory.SecurityConfiguration;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfResponseWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfResponseWrapper;
import com.jalterel.half.core.util.ApplicationProperty;
import com.jalterel.half.core.util.json.JSONArray;
import com.jalterel.half.core.util.json.JSONObject;
import com.jalterel.half.i18n.api.ILanguage;
import com.jalterel.half.i18n.api.IStaticDescMasterAPI;
import com.jalterel.half.i18n.dto.StaticDescMasterDTO;
import com.jalterel.half3.dto.HalfButtonDTO;
import com.jalterel.half3.dto.HalfHelperDTO;
import com.jalterel.half3.dto.HalfRadioButtonDTO;
import com.jalterel.half3.dto.HalfRadioButtonOptionDTO;
import com.jalterel.half3.util.HalfUIConstants;
import com.jalterel.half3.util.SecurityUtil;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.ActionProxy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.apache.struts2.ServletActionContext;

public class HalfJSONResult extends JSONResult {
	@Override
	public void execute(ActionInvocation invocation) throws Exception {
		// Language defaults to the "EN" ISO code when there is no invocation context, no session,
		// or no user stored under "USER_SESSION".
		Object obj = invocation.getAction();
		Long langID =1l;
		String strCode ="EN";
		if(invocation.getInvocationContext() != null){
			if(invocation.getInvocationContext().getSession() != null){
				User userDTO = (User) invocation.getInvocationContext().getSession().get("USER_SESSION");
				if(userDTO != null){
					langID = userDTO.getLanguageId();
					strCode = userDTO.getIsoCode();
				}
			}
		}
		// Both steps must run before super.execute, because that call serializes the action and
		// later changes would not reach the response.
		setI18nForComponents(obj,strCode);
		setSecurityForComponents(invocation) ;
		super.execute(invocation);
	}
	public void setI18nForComponents(Object obj,String strCode){
		try{
		Field[] fields = obj.getClass().getDeclaredFields();
		List<String> lis = new ArrayList<String>();
		int i=0;
		for (Field f : fields) {
			
			// Only a Map field named exactly validationsMap takes this branch; its messages and
			// fieldErrorMessages are translated in place inside the map itself.
			if(f.getType().getName().contains("Map") && f.getName().equals("validationsMap")){
				Map map = (Map) methodInvoke(f.getName(),obj,null);
				if(map.get("messages")!= null){
					// The original keys are copied first because getI18nForList overwrites the
					// list it is given and returns that same list. So l is the map's own messages
					// list, and lm is needed to look up each message's substitution values in
					// valueMap.
					List<String> lm = new ArrayList<String>();
					for(String s: (List<String>)map.get("messages")){
						lm.add(s);
					}
					List<String> l = getI18nForList((List<String>) map.get("messages"),strCode);
					int i1=0;
					for( String s : l){
						
						if(s.indexOf("%1") != -1){
							s = applyDynamicValIntoStatic(s,(List<String>)((Map)map.get("valueMap")).get(lm.get(i1)));
							l.set(i1, s);
						}
						i1++;
					}
				}
				if(map.get("fieldErrorMessages")!= null){
					Map<String,Object> m = (Map<String,Object>)map.get("fieldErrorMessages");
					Iterator<String> ite = m.keySet().iterator();
					while(ite.hasNext()){
						String key = ite.next();
						String i18nValue = getStaticI18n((String)m.get(key),strCode);
						m.put(key, i18nValue);
					}
				}
			}else{
				// Each branch adds entries to lis in a fixed order and count, such as one for a
				// label or four for a dialog (title, no, yes, ok). The second pass must read them
				// back in exactly that order.
				Class c = f.getType();
				if(c.getName().contains("HalfLabelDTO")){
					Object o = methodInvoke(f.getName(),obj,null);
					String s = (String)methodInvoke("value",o,null);
					lis.add(s);
					i++;
				}else if(c.getName().contains("HalfDialogDTO")){
					Object o = methodInvoke(f.getName(),obj,null);
					String s = (String)methodInvoke("title",o,null);
					lis.add(s);
					i++;
					s = (String)methodInvoke("noBtnLable",o,null);
					lis.add(s);
					i++;
					s = (String)methodInvoke("yesBtnLable",o,null);
					lis.add(s);
					i++;
					s = (String)methodInvoke("okBtnLable",o,null);
					lis.add(s);
					i++;
				}else if(c.getName().contains("HalfButtonDTO")){
					Object o = methodInvoke(f.getName(),obj,null);
					String s = (String)methodInvoke("label",o,null);
					lis.add(s);
				i++;
				}else if(c.getName().contains("HalfMessageDTO")){
					Object o = methodInvoke(f.getName(),obj,null);
					List<String> ls = (List<String>)methodInvoke("halfMessage",o,null);
					for(String s: ls){
						lis.add(s);
					i++;
					}
				}else if(c.getName().contains("HalfHelperDTO")){
					HalfHelperDTO  o = (HalfHelperDTO)methodInvoke(f.getName(),obj,null);
					if(o.isStaic()){
						String s = (String) methodInvoke("description",o,null);
						lis.add(s);
						i++;
					}
				}else if(c.getName().contains("HalfRadioButtonDTO")){
					HalfRadioButtonDTO  o = (HalfRadioButtonDTO)methodInvoke(f.getName(),obj,null);
					List<HalfRadioButtonOptionDTO> dtos = (List<HalfRadioButtonOptionDTO>) methodInvoke("options",o,null);
					for(HalfRadioButtonOptionDTO d :dtos){
						if(d.isStaic()){
							String s = (String) methodInvoke("value",d,null);
							lis.add(s);
							i++;
						}
					}
				}
				
			}
				
	
		} 
		if(lis!= null && lis.size()>0){
			// Example: a label field followed by a dialog field fill positions 0 to 4. After
			// translation, the label reads position 0 and the dialog reads positions 1 to 4.
			lis = getI18nForList(lis,strCode);
			i=0;
			for (Field f : fields) {
				Class c = f.getType();
				if(c.getName().contains("HalfLabelDTO")){
					Object o = methodInvoke(f.getName(),obj,null);
					List<String> valueList = (List<String>) methodInvoke("valueList",o,null);
					String vs = "";
					// A failure while setting a label is swallowed, and i is still advanced so
					// later components read the right entries.
					try{
						if(lis.get(i).indexOf("%1")!=-1){
							vs = applyDynamicValIntoStatic(lis.get(i),valueList);
						}else{
							vs= lis.get(i);
						}
						methodInvoke("value",o,vs);
					}catch(Exception e){
					}
					i++;
				}else if(c.getName().contains("HalfDialogDTO")){
					Object o = methodInvoke(f.getName(),obj,null);
					List<String> valueList = (List<String>) methodInvoke("titleList",o,null);
					String vs = "";
					if(lis.get(i).indexOf("%1")!=-1){
						vs = applyDynamicValIntoStatic(lis.get(i),valueList);
					}else{
						vs= lis.get(i);
					}
					methodInvoke("title",o,vs);
					i++;
					methodInvoke("noBtnLable",o,lis.get(i));
					i++;
					methodInvoke("yesBtnLable",o,lis.get(i));
					i++;
					methodInvoke("okBtnLable",o,lis.get(i));
					i++;
					
				}else if(c.getName().contains("HalfButtonDTO")){
					Object o = methodInvoke(f.getName(),obj,null);
					methodInvoke("label",o,lis.get(i));
					i++;
				}else if(c.getName().contains("HalfMessageDTO")){
					Object o = methodInvoke(f.getName(),obj,null);
					List<String> ls = (List<String>)methodInvoke("halfMessage",o,null);
					Map<String,List<String>> valueList = (Map<String, List<String>>) methodInvoke("valueMap",o,null);
					int j=0;
					// ls still holds the original keys, since only the copies in lis were
					// translated, so each key can look up its own values in valueMap.
					for(String s: ls){
						if(lis.get(i).indexOf("%1")!=-1){
							String vs = applyDynamicValIntoStatic(lis.get(i),valueList.get(s));
							ls.set(j, vs);
						}else{
							ls.set(j,lis.get(i));
						}
						j++;
						i++;
					}
				}else if(c.getName().contains("HalfHelperDTO")){
					Object o = methodInvoke(f.getName(),obj,null);
					if(((HalfHelperDTO)o).isStaic()){
					List<String> valueList = (List<String>) methodInvoke("valueList",o,null);
					String vs = "";
					if(lis.get(i).indexOf("%1")!=-1){
						vs = applyDynamicValIntoStatic(lis.get(i),valueList);
					}else{
						vs= lis.get(i);
					}
					methodInvoke("description",o,vs);
					i++;
					}
					
				} else if(c.getName().contains("HalfRadioButtonDTO")){
					Object o = methodInvoke(f.getName(),obj,null);
					List<HalfRadioButtonOptionDTO> dtos = (List<HalfRadioButtonOptionDTO>) methodInvoke("options",o,null);
					for(HalfRadioButtonOptionDTO d :dtos){
						if(d.isStaic()){
						methodInvoke("value",d,lis.get(i));
							i++;
						}
					}
				}
			}
		}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Calls a getter when arg is null and a String setter otherwise, building the method name from
	 * a field-style name. A getter that cannot be found or fails returns null; setter failures are
	 * printed and ignored, and the result is null.
	 */
	public Object methodInvoke(String methodName,Object obj,String arg){
		Object o=null;
		try{
			StringBuffer sb = new StringBuffer();
			if(arg == null){
				sb.append("get");
				// If the second character is already uppercase, the name is appended unchanged, so
				// "xValue" becomes "getxValue". Otherwise the first character is capitalized, so
				// "title" becomes "getTitle".
				if(methodName.substring(1, 2).equals(methodName.substring(1, 2).toUpperCase())){
					sb.append(methodName);
				}else{
					sb.append(methodName.substring(0, 1).toUpperCase()).append(methodName.substring(1, methodName.length()));
				}
				try{
					Method m = obj.getClass().getMethod(sb.toString());
					o = m.invoke(obj);
				}catch(Exception e){
					e.printStackTrace();
					return null;
				}
				
			}else{
				sb.append("set");
				sb.append(methodName.substring(0, 1).toUpperCase()).append(methodName.substring(1, methodName.length()));
				Method m = obj.getClass().getMethod(sb.toString(),arg.getClass());
				m.invoke(obj,arg);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return o;
	}
	/**
	 * Replaces %1, %2 and so on in order, stopping at the first number not found in s. Example:
	 * "Max %1 of %2" with ["5","10"] gives "Max 5 of 10". lis must hold at least as many values as
	 * the highest placeholder reached.
	 */
	public String applyDynamicValIntoStatic(String s,List<String> lis){
		int i =1;
		boolean b = true;
		do{
			if(s.indexOf("%"+i) != -1){
				// The lookahead keeps %1 from matching inside %10, and quoteReplacement makes any
				// $ or \ in a value literal.
				s = s.replaceAll("%"+i+"(?![0-9])",Matcher.quoteReplacement(lis.get(i-1)));
				i++;
			}else{
				b=false;
			}
		}while(b);
		return s;
	}
	
	public static List<String> getI18nForList(List<String> lis,String strCode){
		IStaticDescMasterAPI staticAPI = (IStaticDescMasterAPI) HalfBeanFactory
				.getBean("api_halfi18n.staticdescmaster");
		ILanguage iLanguage = (ILanguage) HalfBeanFactory.getBean("api_halfi18n.language");
		Long ln = iLanguage.getLanguageIDByISOCode(strCode);

		int i=0;
		boolean foundIncache = true;
		for(String s: lis){
			String desc = null;
			if(desc != null){
				lis.set(i, desc);
			}else{
				foundIncache =false;
				break;
			}
			i++;
		}
		
		if(foundIncache){
			return lis;
		}
		// Translates by matching each returned DTO's key against the list entries. Matched entries
		// are replaced in place and stored through setStatcDescFromCatche, and keys with no match
		// stay unchanged.
		List<StaticDescMasterDTO> staticList = staticAPI.getDescriptionByDescKey(lis,strCode);
		
		i=0;
		for(String s: lis){
			StaticDescMasterDTO temp = null;
			boolean hasDesc = false;
			for(StaticDescMasterDTO dto:staticList){
				if(dto.getDesckey().equals(s)){
					lis.set(i, dto.getDescription());
					HalfUIConstants.setStatcDescFromCatche(ApplicationProperty.appID,s,ln,dto.getDescription());		
				}
			}
			i++;
		}
		
		return lis;
	}
	/**
	 * Falls back to the key itself when the lookup returns null or an empty string.
	 */
	public static String getStaticI18n(String descKey,String lnCode ){
	IStaticDescMasterAPI staticAPI = (IStaticDescMasterAPI) HalfBeanFactory
			.getBean("api_halfi18n.staticdescmaster");
	
		String i18nValue = staticAPI.getStaticdescBydescKeyandIsocode(descKey, lnCode);
		if (i18nValue == null || i18nValue.equals("")) {
			i18nValue = descKey;
		}
		return i18nValue;
	}
	private void setSecurityForComponents(ActionInvocation invocation) throws Exception {
		SecurityUtil secUtil = new SecurityUtil();
		Object obj = invocation.getAction();
		ActionProxy proxy = invocation.getProxy(); 
		String actionName = proxy.getActionName();
		String namespace = proxy.getNamespace();
		// Rules are keyed as namespace + "_" + actionName; with no rule, nothing is changed.
		JSONObject securityObject = SecurityConfiguration.getSecurityObject(namespace + "_" + actionName);
		if(securityObject == null) return;
		String type = "";
		// Component checks run only when urlaction's type equals JSONObject.NULL; any other type
		// returns at once.
		if(!JSONObject.NULL.equals(securityObject.getJSONObject("urlaction").opt("type"))) {
			return;
		} else {
			// "comp" may be a JSON array of components or a single object, and the two branches
			// apply the same check to each.
			if(securityObject.getJSONObject("urlaction").getJSONObject("activity").opt("comp") instanceof JSONArray ) {
				JSONArray compArray = securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONArray("comp");
				if(compArray == null) return;
				for (int i = 0; i < compArray.length(); i++) {
					JSONObject compObj = compArray.getJSONObject(i);
					String compId = compObj.getString("id");
					String activity = securityObject.getJSONObject("urlaction").getJSONObject("activity").getString("code");
					String action = compObj.getJSONObject("action").getString("code");
					String category = compObj.getJSONObject("action").getString("category");
					String accessCheck = secUtil.checkActionAccess(getHalfRequest(),action,activity,category);
					
					// A "0" result from checkActionAccess disables the component, but only if the
					// field named by its id holds a HalfButtonDTO. Any other field type is left as
					// it is.
					if(accessCheck.equals("0") ){
						Object object = methodInvoke(compId,obj,null);
						if(object instanceof HalfButtonDTO){
							((HalfButtonDTO)object).setDisabled(true);
						}
					}
				}
			} else {
				JSONObject compObj = securityObject.getJSONObject("urlaction").getJSONObject("activity").getJSONObject("comp");
				if(compObj == null) return;
				String compId = compObj.getString("id");
				String activity = securityObject.getJSONObject("urlaction").getJSONObject("activity").getString("code");
				String action = compObj.getJSONObject("action").getString("code");
				String category = compObj.getJSONObject("action").getString("category");
				String accessCheck = secUtil.checkActionAccess(getHalfRequest(),action,activity,category);
				if(accessCheck.equals("0")){
					Object object = methodInvoke(compId,obj,null);
					if(object == null){
						object = methodInvoke(compId,obj,null);
					}
					if(object instanceof HalfButtonDTO){
						((HalfButtonDTO)object).setDisabled(true);
					}
				}
			}
		}
	}
	
	/**
	 * A new wrapper around the current servlet request is built on every call.
	 */
	public IHalfRequestWrapper getHalfRequest() {
		return new HalfRequestWrapper(ServletActionContext.getRequest());
	}

	public IHalfResponseWrapper getHalfResponse() {
		return new HalfResponseWrapper(ServletActionContext.getResponse());
	}
}
