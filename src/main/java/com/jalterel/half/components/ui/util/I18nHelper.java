package com.jalterel.half.components.ui.util;

import com.jalterel.half.core.factory.APIFactory;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfSessionWrapper;
import com.jalterel.half.i18n.api.IListOfValues;
import com.jalterel.half.i18n.api.IMessageResources;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserAPI;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.Map;

/**
 * This class is a utility which is used in UI Components to get the labels.
 */
public class I18nHelper {
    
    /**
     * @param request
     * @param key
     * @param defaultVal
     * @return the label for the user's language
     */
    public static String getI18nLabel(IHalfRequestWrapper request, String key,
            String defaultVal) {
        
        // Language "1" is the fallback whenever nothing else is stored.
        String langId = "1";
        IHalfSessionWrapper session = request.getHalfSession();
        
        // The language is looked up once per session and cached as a String; a user language of 0
        // is stored as "1".
        if (session.getAttribute("user_lang_id") == null) {
             IUserAPI userAPI = (IUserAPI)HalfBeanFactory.getBean("UserAPI");
             User userDTO = userAPI.getSessionUser(request.getServletRequest());
             if(userDTO.getLanguageId()!=0){
             	session.setAttribute("user_lang_id", String.valueOf(userDTO.getLanguageId()));
             } else {
             	session.setAttribute("user_lang_id", "1");
             }
        }
        
        
        langId = (String)session.getAttribute("user_lang_id");
        
        IMessageResources messageResources = (IMessageResources)APIFactory.getAPIImpl("halfi18n.messages");
        // the default text with whitespace replaced is the lookup key, unless it is too long
        String newKey=defaultVal.replaceAll("\\s", "_");
        // For example, "First name" is looked up as "First_name", while a default longer than 50
        // characters is looked up by key instead.
        if(newKey.length()>50){
        	newKey=key;
        }        
    	String labelToShow = messageResources.getMessage(langId, newKey, defaultVal);
        return labelToShow;
    }
    
    /**
     * @param request
     * @param listMasterId
     * @return the list of values for the user's language
     */
    public static Map getListOfValues(IHalfRequestWrapper request,String listMasterId) {
        String langId = "1";
        IHalfSessionWrapper session = request.getHalfSession();
        if (session.getAttribute("user_lang_id") == null) {
                User userDTO = ((IUserAPI)HalfBeanFactory.getBean("UserAPI")).getSessionUser(request.getServletRequest());
                session.setAttribute("user_lang_id", userDTO != null && userDTO.getLanguageId() != 0 ? String.valueOf(userDTO.getLanguageId()) : langId);
        }
           langId = (String)session.getAttribute("user_lang_id");
           IListOfValues lov = (IListOfValues)APIFactory.getAPIImpl("halfi18n.lov");
        Map lovMap = lov.getListOfValues(langId,listMasterId);
        return lovMap;
        
    }
    
    /**
     * @param request
     * 
     * @return langId
     */
    
    public static String getLanguageId(IHalfRequestWrapper request) {
    	// Returns the session's cached language when present; otherwise the user's language
    	// (or "1" when it is 0) is stored in the session and returned.
    	String langId = "1";
    	IHalfSessionWrapper session = request.getHalfSession();
    	if (session.getAttribute("user_lang_id") == null) {
    		IUserAPI userAPI = (IUserAPI)HalfBeanFactory.getBean("UserAPI");
    		User userDTO = userAPI.getSessionUser(request.getServletRequest());
    		if(userDTO.getLanguageId()!=0){
    			session.setAttribute("user_lang_id", String.valueOf(userDTO.getLanguageId()));
    		} else {
    			session.setAttribute("user_lang_id", "1");
    		}
    	}
    	langId = (String)session.getAttribute("user_lang_id");    	
    	return langId;
    }
}
