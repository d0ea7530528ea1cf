/*
 * Resolves the current user's language id and uses it to fetch translated labels and
 * list-of-values data from the i18n services, plus the language catalogue. Each request-based
 * method first makes sure the session holds "user_lang_id". On the first call it stores the
 * session user's language id as a string, or the English id when there is no user or the id is 0;
 * later calls reuse that cached value. Services are looked up by name from APIFactory on each
 * call. When the language is Arabic and nothing is found, the list lookups retry once in English.
 */
package com.jalterel.half.ui.utils;

import com.jalterel.half.core.factory.APIFactory;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfSessionWrapper;
import com.jalterel.half.i18n.api.ILanguage;
import com.jalterel.half.i18n.api.IListOfValues;
import com.jalterel.half.i18n.api.IMessageResources;
import com.jalterel.half.i18n.constants.IHalfI18nConstants;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.dto.ListvalueDTO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class I18nHelper {
	/**
	 * The default text itself is the message key unless it exceeds 50 characters, in which case
	 * key is used; defaultVal is also passed as the third argument to getMessage. For example,
	 * "Customer Name" (13 characters) is looked up as "Customer Name", while a 60-character
	 * default text is looked up under key.
	 */
	public static String getI18nLabel(HttpServletRequest request,String key, String defaultVal){
		String langId=IHalfI18nConstants.LANGID_ENGLISH;
		// getSession(true) creates a session when none exists, so the language id can be cached
		// even on a first request.
		HttpSession session=request.getSession(true);
		// The user service is consulted only on a cache miss; this class never recomputes the
		// attribute once it is set.
		if(session.getAttribute("user_lang_id")==null){
			IUserAPI userAPI=(IUserAPI)HalfBeanFactory.getBean("UserAPI");
			User userAPIDTO=userAPI.getSessionUser(request);
			// A user whose language id is 0 is treated like no user and gets English.
			if(userAPIDTO!=null && userAPIDTO.getLanguageId()!= 0)
				session.setAttribute("user_lang_id",String.valueOf(userAPIDTO.getLanguageId()));
			else
				session.setAttribute("user_lang_id",IHalfI18nConstants.LANGID_ENGLISH);
		}
		// The cast holds because both branches above store a String under this name.
		langId=(String)session.getAttribute("user_lang_id");
		IMessageResources messageResources=(IMessageResources)APIFactory.getAPIImpl("halfi18n.messages");
		String newKey = defaultVal;
		if(newKey.length()>50)
			newKey = key;
		String labelToShow=messageResources.getMessage(langId, newKey, defaultVal);
		return labelToShow;
	}
	
	/**
	 * Returns the list values for listMasterId in the session language; for Arabic an empty map is
	 * replaced by the English list, so options still appear when no translation exists.
	 */
	public static Map  getListOfValues(HttpServletRequest request,String listMasterId){
		String langId=IHalfI18nConstants.LANGID_ENGLISH;
		HttpSession session=request.getSession(true);
		if(session.getAttribute("user_lang_id")==null){
			IUserAPI userAPI=(IUserAPI)HalfBeanFactory.getBean("UserAPI");
			User userAPIDTO=userAPI.getSessionUser(request);
			if(userAPIDTO!=null && userAPIDTO.getLanguageId()!= 0)
				session.setAttribute("user_lang_id",String.valueOf(userAPIDTO.getLanguageId()));
			else
				session.setAttribute("user_lang_id",IHalfI18nConstants.LANGID_ENGLISH);
		}
		langId=(String)session.getAttribute("user_lang_id");
		IListOfValues lov=(IListOfValues)APIFactory.getAPIImpl("halfi18n.lov");
		Map lovMap=lov.getListOfValues(langId,listMasterId);
		if(langId.equals(IHalfI18nConstants.LANGID_ARABIC) && lovMap.isEmpty()){
			lovMap=lov.getListOfValues(IHalfI18nConstants.LANGID_ENGLISH,listMasterId);
		}
		return lovMap;
	}
	
	/**
	 * Same language resolution and Arabic-to-English fallback as getListOfValues, but selects the
	 * list by listcode.
	 */
	public static  Map getListOfValuesByCode(HttpServletRequest request,String listcode ){
		String langId=IHalfI18nConstants.LANGID_ENGLISH;
		HttpSession session=request.getSession(true);
		if(session.getAttribute("user_lang_id")==null){
			IUserAPI userAPI=(IUserAPI)HalfBeanFactory.getBean("UserAPI");
			User userAPIDTO=userAPI.getSessionUser(request);
			if(userAPIDTO!=null && userAPIDTO.getLanguageId()!= 0)
				session.setAttribute("user_lang_id",String.valueOf(userAPIDTO.getLanguageId()));
			else
				session.setAttribute("user_lang_id",IHalfI18nConstants.LANGID_ENGLISH);
		}
		langId=(String)session.getAttribute("user_lang_id");
		IListOfValues lov=(IListOfValues)APIFactory.getAPIImpl("halfi18n.lov");
		
		Map lovMap=lov.getListOfValuesByCode(langId,listcode);
		if(langId.equals(IHalfI18nConstants.LANGID_ARABIC) && lovMap.isEmpty()){
			lovMap=lov.getListOfValuesByCode(IHalfI18nConstants.LANGID_ENGLISH,listcode);
		}
		return lovMap;
	}
	/**
	 * Same flow again, delegating to getValueCodeByListCode for listcode and falling back to
	 * English on an empty Arabic map.
	 */
	public static  Map getValuecodeByListCode(HttpServletRequest request,String listcode){
		String langId=IHalfI18nConstants.LANGID_ENGLISH;
		HttpSession session=request.getSession(true);
		if(session.getAttribute("user_lang_id")==null){
			IUserAPI userAPI=(IUserAPI)HalfBeanFactory.getBean("UserAPI");
			User userAPIDTO=userAPI.getSessionUser(request);
			if(userAPIDTO!=null && userAPIDTO.getLanguageId()!= 0)
				session.setAttribute("user_lang_id",String.valueOf(userAPIDTO.getLanguageId()));
			else
				session.setAttribute("user_lang_id",IHalfI18nConstants.LANGID_ENGLISH);
		}
		langId=(String)session.getAttribute("user_lang_id");
		IListOfValues lov=(IListOfValues)APIFactory.getAPIImpl("halfi18n.lov");
		Map oldLovMap=lov.getValueCodeByListCode(langId,listcode);
		if(langId.equals(IHalfI18nConstants.LANGID_ARABIC) && oldLovMap.isEmpty()){
			oldLovMap=lov.getValueCodeByListCode(IHalfI18nConstants.LANGID_ENGLISH,listcode);
		}
		return oldLovMap;
	}
	
	/**
	 * The service takes the code before the language id, the reverse order of the other list
	 * calls. For Arabic a null result triggers one English retry, and null can still be returned
	 * if that also finds nothing.
	 */
	public static  ListvalueDTO getListValueByCode(HttpServletRequest request,String listValueCode){
		String langId=IHalfI18nConstants.LANGID_ENGLISH;
		HttpSession session=request.getSession(true);
		if(session.getAttribute("user_lang_id")==null){
			IUserAPI userAPI=(IUserAPI)HalfBeanFactory.getBean("UserAPI");
			User userAPIDTO=userAPI.getSessionUser(request);
			if(userAPIDTO!=null && userAPIDTO.getLanguageId()!= 0)
				session.setAttribute("user_lang_id",String.valueOf(userAPIDTO.getLanguageId()));
			else
				session.setAttribute("user_lang_id",IHalfI18nConstants.LANGID_ENGLISH);
		}
		langId=(String)session.getAttribute("user_lang_id");
		IListOfValues lov=(IListOfValues)APIFactory.getAPIImpl("halfi18n.lov");
		ListvalueDTO listvalueDTO=lov.getListValueByCode(listValueCode, langId);
		if(langId.equals(IHalfI18nConstants.LANGID_ARABIC) && listvalueDTO == null){
			listvalueDTO=lov.getListValueByCode(listValueCode, IHalfI18nConstants.LANGID_ENGLISH);
		}
		return listvalueDTO;
	}
	
	/**
	 * Maps each language id, boxed as Long, to its nameid; if two entries share an id, the later
	 * one in the list wins.
	 */
	public static Map getAllLanguages(){
		ILanguage langList=(ILanguage)APIFactory.getAPIImpl("halfi18n.language");
		List<LanguageDTO> lis=langList.getAllLanguages();
		Iterator iter=lis.iterator();
		Map map=new HashMap();
		while(iter.hasNext()){
			LanguageDTO dto=(LanguageDTO)iter.next();
			map.put(new Long(dto.getLangid()), dto.getNameid());
		}
		return map;
	}
	
	/**
	 * Same loop as getAllLanguages, but each language id maps to its ISO code instead.
	 */
	public static Map getAllLanguagesCode(){
		ILanguage langList=(ILanguage)APIFactory.getAPIImpl("halfi18n.language");
		List<LanguageDTO> lis=langList.getAllLanguages();
		Iterator iter=lis.iterator();
		Map map=new HashMap();
		while(iter.hasNext()){
			LanguageDTO dto=(LanguageDTO)iter.next();
			map.put(new Long(dto.getLangid()), dto.getLangisocode());
		}
		return map;
	}
	
	/**
	 * Overload for the request wrapper: the session comes from the wrapper, while the user service
	 * still receives the underlying servlet request.
	 */
	public static String getI18nLabel(IHalfRequestWrapper request,String key, String defaultVal){
		String langId=IHalfI18nConstants.LANGID_ENGLISH;
    	IHalfSessionWrapper session=request.getHalfSession();
    	if(session.getAttribute("user_lang_id")==null){
			IUserAPI userAPI=(IUserAPI)HalfBeanFactory.getBean("UserAPI");
			User userAPIDTO=userAPI.getSessionUser(request.getServletRequest());
			if(userAPIDTO!=null && userAPIDTO.getLanguageId()!= 0)
				session.setAttribute("user_lang_id",String.valueOf(userAPIDTO.getLanguageId()));
			else
				session.setAttribute("user_lang_id",IHalfI18nConstants.LANGID_ENGLISH);
    	}
    	langId=(String)session.getAttribute("user_lang_id");
    	IMessageResources messageResources=(IMessageResources)APIFactory.getAPIImpl("halfi18n.messages");
    	// Unlike the servlet overload, whitespace becomes underscores first, so "Customer Name" is
    	// looked up as "Customer_Name"; each whitespace character becomes one underscore, so the
    	// 50-character check sees the original length.
    	String newKey = defaultVal.replaceAll("\\s", "_");
    	if(newKey.length()>50)
    		newKey = key;
     	String labelToShow=messageResources.getMessage(langId, newKey, defaultVal);
    	return labelToShow;
	}
}
