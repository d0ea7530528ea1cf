/*
 * Holds the string keys and values that the UI layer uses for field types, checkbox highlight
 * states, JSON submit and validation keys, and response status. It also resolves static translated
 * text and the user's language. Language lookups read the User stored in the HTTP session under
 * "USER_SESSION" and fall back to English code "EN" or language id 1 when no user is logged in.
 * Translation lookups fetch the static description API bean from HalfBeanFactory on each call and
 * return the key itself when no translation exists.
 */
package com.jalterel.half3.util;

import com.jalterel.global.GlobalStaticDescStore;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.i18n.api.IStaticDescMasterAPI;
import com.jalterel.half3.jsonplugin.HalfJSONResult;
import com.jalterel.htechsecurity.halossecurity.security.permissions.entity.User;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

public class HalfUIConstants
{
    /**
     * The FIELDTYPE_ values are type names for UI components; the three dialog entries name dialog
     * buttons rather than field types.
     */
    public static final String FIELDTYPE_TEXTFIELD = "textfield";
    public static final String FIELDTYPE_HIDDENFIELD = "hidden";
    public static final String FIELDTYPE_TEXTAREA = "textarea";
    public static final String FIELDTYPE_CALENDAR = "calendar";
    public static final String FIELDTYPE_CHECKBOX = "checkbox";
    public static final String FIELDTYPE_OPTIONTRANSFERSELECT = "optiontransferselect";
    public static final String FIELDTYPE_RADIOBUTTON = "radiobutton";
    public static final String FIELDTYPE_SELECTBOX = "selectbox";
    public static final String FIELDTYPE_LABEL = "label";
    public static final String FIELDTYPE_BUTTON = "button";
    public static final String FIELDTYPE_EDITABLETABLE = "editabletable";
    public static final String FIELDTYPE_EDITABLETABLEROW = "editabletablerow";
    public static final String FIELDTYPE_EDITABLETABLECELL = "editablecell";
    public static final String FIELDTYPE_UPLOADER = "uploader";
    public static final String FIELDTYPE_HELPER = "helper";
    public static final String FIELDTYPE_AUTOCOMPLETE = "autocomplete";
    public static final String FIELDTYPE_DIALOG = "dialog";
    public static final String FIELDTYPE_DIALOG_NOBTN = "NO";
    public static final String FIELDTYPE_DIALOG_YESBTN = "YES";
    public static final String FIELDTYPE_DIALOG_OKBTN = "OK";
    /**
     * Tri-state highlight values for checkbox-style selection, kept as strings "0", "1" and "2"
     * rather than numbers.
     */
    public static final String HIGHLIGHTSTATE_UNCHECKED = "0";
    public static final String HIGHLIGHTSTATE_CHECKED = "1";
    public static final String HIGHLIGHTSTATE_PARTIALLY_CHECKED = "2";
    /**
     * The keys from here to FIELDERRORMESSAGES, and the validation keys after them, are property
     * names in JSON exchanged with the client, so changing a value changes the wire format.
     */
    public static final String ACTION = "action";
    public static final String METADATA = "metadata";
    public static final String SERVERACTION = "serverAction";
    public static final String HALFJSONSUBMITDATA = "halfJsonSubmitData";
    public static final String FIELDERRORMESSAGES = "fieldErrorMessages";
    public static final String REQUIRED = "required";
    public static final String REQUIRED_TRUE = "true";
    public static final String REQUIRED_FALSE = "false";
    public static final String REQUIRED_MESSAGE = "requiredMessage";
    public static final String FIELD_TYPE = "type";
    /**
     * Values of the "type" key that select a validation kind; FIELD_TYPE_MESSAGE carries the
     * message shown when that check fails.
     */
    public static final String FIELD_TYPE_AS_NUMBER = "number";
    public static final String FIELD_TYPE_AS_DECIMAL = "decimal";
    public static final String FIELD_MAX_VAL = "maxVal";
    public static final String FIELD_MIN_VAL = "minVal";
    public static final String FIELD_RANGE_MESSAGE = "rangeMessage";
    public static final String FIELD_TYPE_AS_ALPHA_NUMERIC = "alphanumeric";
    public static final String FIELD_TYPE_AS_ALPHABETIC = "alphabetic";
    public static final String FIELD_TYPE_AS_EMAIL = "email";
    public static final String FIELD_TYPE_MESSAGE = "typeMessage";
    /**
     * STATUS is the response key, and STATUS_SUCCESS and STATUS_FAILURE are its two values.
     */
    public static final String STATUS = "status";
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_FAILURE = "failure";
    public static final String URL = "url";
    public static final String HTML_READONLY = "readonly";
    public static final String HTML_DISABLED = "disabled";
    public static final String FIELDTYPE_MESSAGEFIELD = "messagefield";
    public static final String MESSAGETYPE_ERROR = "messageerror";
    public static final String MESSAGETYPE_ACTIONMESSAGE = "actionmessage";
    public static final String THEME_KEY = "theme";
    public static final String HALF_WEBTABLE_PAGESIZE = "webTablePageSize";
    public static final String HalfUIConstants_DATATYPE_PHONE = "phone";
    public static final String HalfUIConstants_DATATYPE_DATE = "date";
    public static final String HalfUIConstants_DATATYPE_TIME = "time";
    public static final String HalfUIConstants_DATATYPE_CURRENCY = "currency";
    public static final String HalfUIConstants_EDIT_WEBTABLE_SHOWEDITCOLUMN = "half_showEditColumn";
    public static final String HalfUIConstants_EDIT_WEBTABLE_SHOWDELETECOLUMN = "half_showDeleteColumn";

    public static final GlobalStaticDescStore HALF_GlobalStaticDescStore= null;

    /**
     * Translates a list of keys by passing the session user's ISO language code, or "EN" when
     * there is none, to HalfJSONResult.getI18nForList.
     */
    public static List<String> getI18nForList(List<String>lis,PageContext pageContext) {
    	
   	 return HalfJSONResult.getI18nForList(lis, getLangCode(pageContext));

    }
    
  
 public static String getStatcDescFromCatche(String appId,String descKey,Long ln)
 {
     Map map = null;
     String i18nDesc = null;
     if (map!=null)
     {
      descKey = (String)map.get(ln);
     }
     return i18nDesc;
 }

 public static void setStatcDescFromCatche(String appId,String descKey,Long ln,String desc)
 {
 }

    /**
     * Looks up the translation of descKey for the language id of the session user, or id 1 with no
     * user.
     */
    public static String getStaticI18n(String descKey,PageContext pageContext)
    {
        IStaticDescMasterAPI staticAPI =  (IStaticDescMasterAPI)HalfBeanFactory.getBean("api_halfi18n.staticdescmaster");

        String i18nValue = null;
        Long langId = getLangId(pageContext);
        i18nValue = null;
  
        if (i18nValue==null)
        {
        i18nValue =  null;
        }
   
         // i18nValue is still null here, so this branch always runs and the lookup always goes to
         // the API.
         if (i18nValue==null||i18nValue=="null" )
        {
                i18nValue =staticAPI.getStaticdescBydescKey(descKey,langId);
                // Empty, null or the literal text "null" counts as missing; for example, a key
                // "lbl.save" with no stored row is returned unchanged as "lbl.save", so pages show
                // the key instead of blank text.
                if (i18nValue==null||"null".equals(i18nValue) || i18nValue.equals(""))
                {
                    i18nValue =descKey;
                }

        }
  
        return i18nValue;
    }


    /**
     * Same lookup as getStaticI18n, but for an explicit language id instead of one read from the
     * session.
     */
    public static String getStaticI18nByLnId(String descKey,long ln)
    {
        IStaticDescMasterAPI staticAPI =  (IStaticDescMasterAPI)HalfBeanFactory.getBean("api_halfi18n.staticdescmaster");

        String i18nValue = staticAPI.getStaticdescBydescKey(descKey, ln);
        // Unlike getStaticI18n, the literal string "null" is returned as is; only null or empty
        // falls back to the key.
        if (i18nValue == null || i18nValue.equals(""))
        {
            i18nValue = descKey;
        }
        return i18nValue;
    }


    /**
     * Reads the ISO language code of the logged-in user; with no User in the session the default
     * "EN" is kept.
     */
    public static String getLangCode(PageContext pageContext)
    {
        User userDTO = (User) pageContext.getSession().getAttribute("USER_SESSION");
        String strCode = "EN";

        if (userDTO != null)
        {
            // Whatever the User holds is returned, so a user with no ISO code yields that value
            // rather than "EN".
            strCode = userDTO.getIsoCode();
        }

        return strCode;
    }


    /**
     * Returns the logged-in user's language id, or 1 when the session holds no User under
     * "USER_SESSION".
     */
    public static Long getLangId(PageContext pageContext)
    {
        User userDTO = (User) pageContext.getSession().getAttribute("USER_SESSION");
        Long langID = 1L;

        if (userDTO != null)
        {
            langID = userDTO.getLanguageId();
        }

        return langID;
    }
    
    /**
     * Same as the PageContext overload but reads the session from a servlet request, for callers
     * outside JSP pages.
     */
    public static Long getLangId(HttpServletRequest req)
    {
        User userDTO = (User) req.getSession().getAttribute("USER_SESSION");
        Long langID = 1L;

        if (userDTO != null)
        {
            langID = userDTO.getLanguageId();
        }

        return langID;
    }
    
    
    
}
