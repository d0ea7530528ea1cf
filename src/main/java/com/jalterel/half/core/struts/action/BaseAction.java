package com.jalterel.half.core.struts.action;

import com.jalterel.half.core.factory.APIFactory;
import com.jalterel.half.core.factory.BusinessFactory;
import com.jalterel.half.core.struts.wrapper.IHalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.IHalfResponseWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfRequestWrapper;
import com.jalterel.half.core.struts.wrapper.impl.HalfResponseWrapper;
import com.jalterel.half.core.util.HalfUtil;
import com.jalterel.half.core.util.json.JSONArray;
import com.jalterel.half.core.util.json.JSONException;
import com.jalterel.half.core.util.json.JSONObject;
import com.jalterel.half.i18n.api.IDateConverter;
import com.jalterel.half.ui.utils.I18nHelper;
import com.jalterel.half3.dto.HalfMultipleSelectDataDTO;
import com.jalterel.half3.dto.HalfTreeViewDataDTO;
import com.opensymphony.xwork2.ActionSupport;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.ServletResponseAware;

/**
 * Abstract base for Struts 2 actions. Struts injects the servlet request and response. Submitted
 * JSON is parsed on first use and cached for the rest of the request.
 */
public  abstract class BaseAction extends ActionSupport
  implements ServletRequestAware,ServletResponseAware {

    /**
     * HttpServletRequest
     */
    private HttpServletRequest request;

    /**
     * HttpServletResponse
     */
    private HttpServletResponse response;


    /**
     * HalfRequestWrapper
     */
    private HalfRequestWrapper halfRequestWrapper;

    /**
     * HalfResponseWrapper
     */
    private HalfResponseWrapper halfResponseWrapper;

    private String halfJsonSubmitData;

    /**
     * Parsed once from halfJsonSubmitData by the first field, list, option-transfer or tree
     * getter. Later calls to setHalfJsonSubmitData do not re-parse it.
     */
    private JSONObject jObject;

    /**
     * Holds the rows of each table id once read. getTableDataList parses its own JSONObject and
     * does not use jObject.
     */
    private Map<String, List<Map<String, String>>> tableDataMap;

    /**
     * Set the servlet request and perform the post actions
     * @param request HttpServletRequest
     */
    public void setServletRequest(HttpServletRequest request) {
      this.request = request;
      // Runs after the request is stored, so overrides of setAttributes can read it.
      setAttributes();
    }

    /**
     * Hook for subclasses; does nothing here.
     */
    protected void setAttributes() {
    	/* open in each application */
    }

    /**
     * Request object
     * @return HttpServletRequest
     */
    public HttpServletRequest getServletRequest() {
      return this.request;
    }

    /**
     * Response object
     * @param response HttpServletResponse
     */
    public void setServletResponse(HttpServletResponse response) {
      this.response = response;
    }

    /**
     * Response object
     * @return HttpServletResponse
     */
    public HttpServletResponse getServletResponse() {
      return this.response;
    }

    /**
     * Thsi method will return that particular business implementation class.
     * @param businessName String
     * @return Object
     */
    public Object getBusinessImpl(String businessName) {
      return BusinessFactory.getBusinessImpl(businessName);
    }



    /**
     * To set flexible messages
     * @param pKey String
     * @param pDefaultParam String
     */
    public void addActionMessage(String pKey, String pDefaultParam) {
      // Action messages are looked up under "msg_" plus the key, e.g. "saved" becomes "msg_saved".
      // pDefaultParam is passed to I18nHelper as the fallback text.
      pKey = "msg_" + pKey;
      String strMessage = I18nHelper.getI18nLabel(request, pKey, pDefaultParam);
      super.addActionMessage( strMessage );
    }

    /**
     * To set the list of flexible messages with params
     * @param pKey String
     * @param pDefaultParam String
     * @param List List
     */
    public void addActionMessage( String pKey, String pDefaultParam,List List) {
      pKey = "msg_" + pKey;
      String strMessage = I18nHelper.getI18nLabel(request, pKey, pDefaultParam);
      String displayMessage = parameterize(strMessage, List);
      super.addActionMessage( displayMessage );
    }

    /**
     * To set flexible error messages
     * @param pKey String
     * @param pDefaultParam String
     */
    public void addActionError(String pKey, String pDefaultParam) {
      pKey = "msg_" + pKey;
      String strMessage = I18nHelper.getI18nLabel(request, pKey, pDefaultParam);
      super.addActionError( strMessage );
    }

    /**
     * To set the list of flexible error messages with params
     * @param pKey String
     * @param pDefaultParam String
     * @param List List
     */
    public void addActionError(String pKey,String pDefaultParam, List List) {
      pKey = "msg_" + pKey;
      String strMessage = I18nHelper.getI18nLabel(request, pKey, pDefaultParam);
      String displayMessage = parameterize(strMessage, List);
      super.addActionError(displayMessage);
    }

    /**
     * To set the flexible field errors
     * @param strField String
     * @param pKey String
     * @param pDefaultParam String
     */
    public void addFieldError(String strField,String pKey, String pDefaultParam) {
      // Field messages use the "fmsg_" prefix instead of "msg_".
      pKey = "fmsg_" + pKey;
      String strMessage = I18nHelper.getI18nLabel(request, pKey, pDefaultParam);
      super.addFieldError(strField,strMessage);
    }

    /**
     * To set the flexible field errors with params
     * @param strField String
     * @param pKey String
     * @param pDefaultParam String
     * @param List List
     */
    public void addFieldError(String strField,String pKey, String pDefaultParam, List List) {
      pKey = "fmsg_" + pKey;
      String strMessage = I18nHelper.getI18nLabel(request, pKey, pDefaultParam);
      String displayMessage = parameterize(strMessage, List);
      super.addFieldError(strField,displayMessage);
    }

    /**
     * To set the mandatory fields
     * @param mandatoryFields Map
     */
    public void addMandatoryFieldErrors(Map mandatoryFields) {
      // A null or empty map adds nothing. With {name: "Name", age: "Age"} the error reads "Please
      // enter Name, Age", in the map's iteration order.
      if (mandatoryFields != null && mandatoryFields.size() > 0) {
         String preMessage = I18nHelper.getI18nLabel(request, "fmsg_please_enter", "Please enter");
         String displayMessage = constructErrorMessages(mandatoryFields);

         if (!displayMessage.equals("")) {
           displayMessage = preMessage + " " + displayMessage;
           super.addFieldError("mandatoryfields",displayMessage);
         }
      }
    }

    /**
     * To set the invalid fields
     * @param invalidFields Map
     */
    public void addInvalidFieldErrors(Map invalidFields) {
      if (invalidFields != null && invalidFields.size() > 0) {
         String preMessage = I18nHelper.getI18nLabel(request, "fmsg_invalid", "Invalid");
         String displayMessage = constructErrorMessages(invalidFields);

         if (!displayMessage.equals("")) {
           displayMessage = preMessage + " " + displayMessage;
           super.addFieldError("invalidfields",displayMessage);
         }
      }
    }

    /*Private method to construct error messages*/
    private String constructErrorMessages(Map map) {
         // Keys and values must be Strings. Each key is looked up as "fmsg_" plus the key, with
         // the value as fallback, and the results are joined with ", ".
         String message = "";
         String msg = null;
         Set s = map.keySet();
         Iterator iter = s.iterator();
         String key = null;
         String value = null;
         while(iter.hasNext()) {
            key = (String) iter.next();
            value = (String) map.get(key);
            msg = I18nHelper.getI18nLabel(request, "fmsg_" + key, value);
            message = ( message.equals("") ? msg : (message + ", " + msg));
         }
         return message;
    }


    /**
     * Set name value pair in request processing
     * @param name String
     * @param value Date
     */
    public void setDate(String name,Date value) {
      // A ParseException on the converter output is printed, and the attribute is then left unset.
      try{
      SimpleDateFormat DAY_START_FORMAT = copyOf(BaseAction.DAY_START_FORMAT);
      SimpleDateFormat YEAR_START_FORMAT = copyOf(BaseAction.YEAR_START_FORMAT);
      String convertedDate="";
      if (value != null) {
          IDateConverter convert = (IDateConverter)APIFactory.getAPIImpl("halfi18n.dateconverter");
          // Writes request attribute "DT_" plus the name as dd/MM/yyyy. isArabicProfile is always
          // false, so Gregorian dates are stored as they are. Hijri-year dates go to Gregorian
          // through a yyyy-MM-dd round trip.
          if (isHijiri(value)) {
              if (isArabicProfile()) {
              request.setAttribute(uniqueName(name),DAY_START_FORMAT.format(value));
              } else {
              convertedDate = convert.convertToGreg(YEAR_START_FORMAT.format(value));
              request.setAttribute(uniqueName(name),DAY_START_FORMAT.format(YEAR_START_FORMAT.parse(convertedDate)));
              }
          } else {
          if (isArabicProfile()) {
              convertedDate = convert.convertToHijiri(YEAR_START_FORMAT.format(value));
              request.setAttribute(uniqueName(name),DAY_START_FORMAT.format(YEAR_START_FORMAT.parse(convertedDate)));
          } else {
              request.setAttribute(uniqueName(name),DAY_START_FORMAT.format(value));
          }
          }
      }
      }catch(ParseException e) {
          e.printStackTrace();
      }
    }

    /**
     * Parses dd/MM/yyyy. Any failure, null input included, yields null.
     */
    public Date getMinDate(String value) {
      SimpleDateFormat DAY_START_FORMAT = copyOf(BaseAction.DAY_START_FORMAT);
      try {
		    return DAY_START_FORMAT.parse(value);
		  } catch (Exception aEx) {
		    return null;
		  }
    }

    /**
     * Get the date value
     * @param name String
     * @return Date
     */
    public Date getDate(String name){
     try{
     SimpleDateFormat DAY_START_FORMAT = copyOf(BaseAction.DAY_START_FORMAT);
     SimpleDateFormat MONTH_START_FORMAT = copyOf(BaseAction.MONTH_START_FORMAT);
     SimpleDateFormat YEAR_START_FORMAT = copyOf(BaseAction.YEAR_START_FORMAT);
     Object obj = request.getParameter(uniqueName(name));
     Date dt = null;
     String convertedDate="";
     IDateConverter convert = (IDateConverter)APIFactory.getAPIImpl("halfi18n.dateconverter");

     // A missing or empty "DT_" parameter yields null.
     if (obj==null ) {
          return null;
     }
     if ((((String)obj).equals(""))){
        return null;
     }
     // Parses the dd/MM/yyyy input and rewrites it month-first for the Date(String) constructor.
     // For example, "25/12/2023" becomes "12/25/2023".
     dt = new Date(MONTH_START_FORMAT.format(DAY_START_FORMAT.parse((String)obj)));

     // Only a year of 1800 or less is sent to the converter; later years return as parsed.
     if (!isHijiri(dt)) {
       return dt;
     } else {
     convertedDate = convert.convertToGreg(YEAR_START_FORMAT.format(dt));
     return  new Date(MONTH_START_FORMAT.format(YEAR_START_FORMAT.parse(convertedDate)));
     }
     }catch (ParseException e) {
       return null;
     }
    }


    /**
     * A year of 1800 or below is treated as Hijri, e.g. 1445 gives true and 2024 gives false.
     */
    private boolean isHijiri(Date value) {
      Calendar cal = Calendar.getInstance();
      cal.setTime(value);
      if (cal.get(Calendar.YEAR) > 1800) {
        return false;
      } else {
        return true;
      }
    }

    /**
     * To put the values into request attribute.
     * This method will be used in I18nTextFieldTag and
     * at page loading time this request value will be used.
     * @param id String
     * @param map Map
     */
    public void setI18nTextField(String id, Map map) {
      // Stored form is "id`~text" entries joined by "!~", e.g. {1: "A", 2: "B"} gives
      // "1`~A!~2`~B". Keys must be Long. A null map stores "".
      String value = "";
      if (map != null) {
        Set s = map.keySet();
        for (Iterator iterator = s.iterator(); iterator.hasNext(); ) {
          Long lngId = (Long) iterator.next();
          value = (!value.equals("")) ? (value + "!~" + lngId.longValue() + "`~" + map.get(lngId)) : (lngId.longValue() + "`~" +
              map.get(lngId));
        }
      }
      request.setAttribute(uniqueNameI18TF(id+"_hid_value"), value);
    }

    /**
     * To get the values from the request attribute.
     * This method will be used in I18nTextFieldTag and
     * at page save time this request value will be used.
     * @param id String
     * @return Map
     */
    public Map<Long,String> getI18nTextField(String id) {
      // Reads "I18TF_<id>_hid" in the format setI18nTextField writes. Entries with a non-numeric
      // id or no text part are skipped without error. Text containing "!~" or "`~" does not
      // round-trip.
      Map map = new HashMap();
      if (request.getParameter(uniqueNameI18TF(id+"_hid")) != null && request.getParameter(uniqueNameI18TF(id+"_hid")).length()>0) {
        for (int i = 0; i < request.getParameter(uniqueNameI18TF(id+"_hid")).split("!~").length; i++) {
          try {
            map.put(new Long(request.getParameter(uniqueNameI18TF(id+"_hid")).split("!~")[i].split("`~")[0]),
                    request.getParameter(uniqueNameI18TF(id+"_hid")).split("!~")[i].split("`~")[1]);
          } catch (Exception e) {
          }
        }
      }
      String submitKey = request.getParameter(uniqueNameI18TF(id + "_select"));
      // "-1" means no language is selected. Otherwise the "_text" value replaces any entry for
      // that id.
      if (submitKey != null && !submitKey.equals("-1")) {
        map.put(new Long(submitKey), request.getParameter(uniqueNameI18TF(id+"_text")));
      }
      // Writes the merged map back so the page re-renders with the submitted values.
      setI18nTextField(id, map);
      return map;
    }

    /*private Method to construct the unique name*/
    private String uniqueNameI18TF(String name) {
      return "I18TF_" + name;
    }



    /**
     * To get a unique value
     * @param id String
     * @param val String
     * @return String
     */
    public String getWT_UniqueVal(String id, String val) {
      // For example, ("wt1", "WT_text") gives "wt1_WT_text".
      return id + "_" + val;
    }

    /**
     * To save the data in Worktray TestBox
     * @param wtId String
     * @param columnProperty String
     * @return Map
     */
    public Map getWTTestBoxValues(String wtId, String columnProperty) {
      Map map=new HashMap();

        // Field names end in the column and a row index, e.g. "wt1_WT_textamt0".
        String textBoxname = getWT_UniqueVal(wtId,"WT_text")+columnProperty;
        String hdTextname = getWT_UniqueVal(wtId,"WT_hdtext")+columnProperty;

        boolean flag=true;

        // Scans rows 0, 1, 2 and so on, stopping at the first missing or empty hidden field, so a
        // gap ends the scan. The hidden value is the key, and a repeated key keeps the last row.
        for(int i=0;flag;i++){
            if(getServletRequest().getParameter(hdTextname+i) != null && !getServletRequest().getParameter(hdTextname+i).equals("")) {
                map.put(getServletRequest().getParameter(hdTextname+i),getServletRequest().getParameter(textBoxname+i));
            }else{
                flag=false;
            }
        }
      return map;
    }

    /**
     * Get the IHalfRequest
     * @return IHalfRequest
     */
    public IHalfRequestWrapper getHalfRequest()  {
      // Builds a new wrapper on every call.
      halfRequestWrapper = new HalfRequestWrapper(getServletRequest());
      return halfRequestWrapper;
    }

    /**
     * Get the IHalfResponse
     * @return IHalfResponse
     */
    public IHalfResponseWrapper getHalfResponse()  {
    	halfResponseWrapper = new HalfResponseWrapper(getServletResponse());
      return halfResponseWrapper;
    }



    /**
     * Holds each tree id's result so the JSON is walked once per tree.
     */
    private Map<String, HalfTreeViewDataDTO> treeDataMap = new HashMap<String, HalfTreeViewDataDTO>();

    public static Logger getLogger(String loggerName) {
      return HalfUtil.getLogger(loggerName);
    }

    @Override
    public void addActionMessage(String message) {
      super.addActionMessage(message);
    }

    @Override
    public void addActionError(String message) {
      super.addActionError(message);
    }

    @Override
    public void addFieldError(String fieldName, String message) {
      super.addFieldError(fieldName, message);
    }

    /**
     * To set the mandatory fields
     * @param mandatoryFields List
     */
    public void addMandatoryFieldErrors(List mandatoryFields) {
      // The List variants use fixed English prefixes, and the entries are shown as given with no
      // lookup.
      if (mandatoryFields != null && mandatoryFields.size() > 0) {
         String preMessage = "Please enter";
         String displayMessage = constructErrorMessages(mandatoryFields);

         if (!displayMessage.equals("")) {
           displayMessage = preMessage + " " + displayMessage;
           super.addFieldError("mandatoryfields",displayMessage);
         }
      }
    }

    /**
     * To set the invalid fields
     * @param invalidFields List
     */
    public void addInvalidFieldErrors(List invalidFields) {
      if (invalidFields != null && invalidFields.size() > 0) {
         String preMessage = "Invalid";
         String displayMessage = constructErrorMessages(invalidFields);

         if (!displayMessage.equals("")) {
           displayMessage = preMessage + " " + displayMessage;
           super.addFieldError("invalidfields",displayMessage);
         }
      }
    }

    /*Replaces the "[p...]" placeholders of the message with the params in order*/
    private String parameterize(String strMessage, List params) {
      String displayMessage = "";
      int index = 0;
      StringTokenizer st = new StringTokenizer(strMessage, "]");
      while (st.hasMoreTokens()) {
        String s = st.nextToken();
        String strParam = "";
        if (params.size() > index) {
          strParam = params.get(index).toString();
        }
        if (s.contains("[p")) {
          displayMessage = displayMessage + s.replace("[p", strParam);
        } else {
          displayMessage = displayMessage + s;
        }
        // Counts every segment, not only those with "[p", so params line up by segment position.
        index++;
      }
      return displayMessage;
    }

    /*Private method to construct error messages*/
    private String constructErrorMessages(List list) {
         String message = "";
         Iterator iter = list.iterator();
         while(iter.hasNext()) {
            String msg = (String) iter.next();
            message = ( message.equals("") ? msg : (message + ", " + msg));
         }
         return message;
    }



    /**
     * Formats for 25 Dec 2023 are "25/12/2023", "12/25/2023" and "2023-12-25". The instances are
     * static and shared by every action.
     */
    public static final SimpleDateFormat DAY_START_FORMAT = new SimpleDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat MONTH_START_FORMAT = new SimpleDateFormat("MM/dd/yyyy");
    public static final SimpleDateFormat YEAR_START_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Returns a private copy of a shared format for use within a single call.
     */
    private static SimpleDateFormat copyOf(SimpleDateFormat format) {
      return (SimpleDateFormat) format.clone();
    }



    /**
     * A null date yields null.
     */
    public String getMinDate(Date date) {
      SimpleDateFormat DAY_START_FORMAT = copyOf(BaseAction.DAY_START_FORMAT);
      try {
    		  return DAY_START_FORMAT.format(date);
  		  } catch (Exception aEx) {
  		    return null;
  		  }
    }

    /**
     * setDate attributes and getDate parameters share this "DT_" prefix, so page fields must use
     * it.
     */
    private String uniqueName(String name) {
      return "DT_" + name;
    }

    private boolean isArabicProfile(){
    	// Always false here, so setDate never converts Gregorian dates to Hijri.
    	return false;      /*Open IN Each Application*/
    }

	/**
	 * Returns null unless a subclass overrides it.
	 */
	public Map<String, String>[] setSecurityParameters() {
		return null;
	}

	public Map<String, String>[] setComponentParameters() {
		return null;
	}

	/**
	 * Will be used in the html functions to get values.
	 * @param: id
	 * @return: val (String)
	 */
	public String getFieldValue(String id) {
		// Returns null when there is no submit data, the id is absent, or parsing fails.
		String val = null;
		try {
			if(getHalfJsonSubmitData() != null && !getHalfJsonSubmitData().trim().equals("")) {
				if(jObject == null) {
					jObject = new JSONObject(getHalfJsonSubmitData());
				}
				if(jObject.has(id)) {
					val = jObject.getString(id);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return val;
	}

	/**
	 * Used in the html functions to get values in the list box.(Items selected in the list box)
	 * @param: id
	 * @return: valList (List)
	 */
	public List<String> getMultiSelectValue(String id) {
		// The value must be a JSON array. Returns null when the submit data or the id is missing.
		List valList = null;
		try {
			if(getHalfJsonSubmitData() != null && !getHalfJsonSubmitData().trim().equals("")) {
				if(jObject == null) {
					jObject = new JSONObject(getHalfJsonSubmitData());
				}
				if(jObject.has(id)) {
					 valList = ((JSONArray)jObject.getMap().get(id)).getMyArrayList();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return valList;
	}

	/**
	 * Will be used in the html functions to get values in the option transfer tag.
	 * @param: id
	 * @return: val (HalfMultipleSelectDataDTO)
	 */
	public HalfMultipleSelectDataDTO getOptionTransferSelectValue(String id) {
		// Always returns a DTO carrying the id. Each side's list stays null when its
		// "_HalfMultiSelect_" key is absent.
		HalfMultipleSelectDataDTO val = new HalfMultipleSelectDataDTO();
		val.setId(id);
		List leftList = null;
		List rightList = null;
		try {
			if(getHalfJsonSubmitData() != null && !getHalfJsonSubmitData().trim().equals("")) {
				if(jObject == null) {
					jObject = new JSONObject(getHalfJsonSubmitData());
				}
				String leftId = id+"_HalfMultiSelect_LeftSelectBox";
				if(jObject.has(leftId)) {
					leftList =  ((JSONArray)jObject.getMap().get(leftId)).getMyArrayList();
				}
				val.setLeftBoxList(leftList);
				
				String rightId = id + "_HalfMultiSelect_RightSelectBox";
				if(jObject.has(rightId)) {
					rightList =  ((JSONArray)jObject.getMap().get(rightId)).getMyArrayList();
				}
				val.setRightBoxList(rightList);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return val;
	}

    public String getHalfJsonSubmitData()
    {
        return halfJsonSubmitData;
    }

    public void setHalfJsonSubmitData(String halfJsonSubmitData)
    {
        this.halfJsonSubmitData = halfJsonSubmitData;
    }

    /**
	 * Will be used in the html functions to get values in the TABLE tag.
	 * @param: id
	 * @return: List----> _HalfTableRowMap,for each row List contains another MAP(Each cellname-cellValue pairs.)
	 */
	public List<Map<String,String>> getTableDataList(String tableId) {
		// An empty list is cached when nothing was submitted. On a parse error nothing is cached
		// and null is returned, so a later call parses again.
		List<Map<String,String>> tableDataList = null;
		try {
			if(tableDataMap != null) {
				tableDataList=tableDataMap.get(tableId);
			}
			else {
				tableDataMap=new HashMap<String, List<Map<String,String>>>();
			}
			if(tableDataList == null) {
				tableDataList = new ArrayList<Map<String,String>>();
				if(getHalfJsonSubmitData() != null && !getHalfJsonSubmitData().trim().equals("")) {
							JSONObject outerjO=new JSONObject(getHalfJsonSubmitData());
							if(outerjO.has(tableId)) {
								Map rowMap = ((JSONObject)outerjO.getMap().get(tableId)).getMap();
								if(rowMap != null) {
									Set<String> rows = rowMap.keySet();
									Iterator iterator = rows.iterator();
									while(iterator.hasNext()) {
										String rowId =(String)iterator.next();
										JSONObject innerJO = (JSONObject)rowMap.get(rowId);
										Map<String, Object> colMap = innerJO.getMap();
										Map<String, String> newColMap = new HashMap<String, String>();
										if(colMap != null) {
											Set<String> cols = colMap.keySet();
											Iterator colIter = cols.iterator();
											while(colIter.hasNext()) {
												String column = (String)colIter.next();
                                                // A value whose equals(null) is true is stored as a
                                                // Java null. Any other value is stored as its string
                                                // form.
                                                if (colMap.get(column).equals(null)){
                                                    newColMap.put(column,null);
                                                }else{
												    newColMap.put(column, String.valueOf(colMap.get(column)));
                                                }
											}
										}
										tableDataList.add(newColMap);
									}
								}
							}
					}
			tableDataMap.put(tableId, tableDataList);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return tableDataMap.get(tableId);
	}

	/**
	 * Will be used in the html functions to get values in the tree view tag.
	 * @param: treeId
	 * @return: HalfTreeViewDataDTO with the children of the tree root
	 */
	public HalfTreeViewDataDTO getTreeViewData(String treeId) {
		// Expects {treeId: {root: {children: [{id, highlightState, children: [...]}]}}}. Only the
		// root's children are kept in the result.
		HalfTreeViewDataDTO result = null;
		try {
				result=treeDataMap.get(treeId);
				if(result == null) {
					if(getHalfJsonSubmitData() != null && !getHalfJsonSubmitData().trim().equals("")) {
						if(jObject == null) {
							jObject = new JSONObject(getHalfJsonSubmitData());
						}
						if(jObject.has(treeId)) {
                            JSONObject treeRootData = (JSONObject)jObject.get(treeId);
							JSONObject treeData = (JSONObject) treeRootData.get("root");

                            HalfTreeViewDataDTO dataDTO = new HalfTreeViewDataDTO();
                            dataDTO.setChildren(buildTreeChildrenData(treeData));

                            treeDataMap.put(treeId, dataDTO);

                            result = dataDTO;
						}
					}					
				}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

    /**
     * Recurses through the "children" array of each node. On a JSONException the children built so
     * far are returned.
     */
    private List<HalfTreeViewDataDTO> buildTreeChildrenData(JSONObject treeData){
        List<HalfTreeViewDataDTO> childList = new ArrayList<HalfTreeViewDataDTO>();
        try {
            JSONArray treeRootData = (JSONArray)treeData.get("children");
            List list = treeRootData.getMyArrayList();

            for(int i =0; i < list.size(); i++){
                JSONObject object = (JSONObject)list.get(i);

                HalfTreeViewDataDTO dataDTO = new HalfTreeViewDataDTO();
                dataDTO.setId(object.getString("id"));
                dataDTO.setHighlightState(object.getString("highlightState"));
                dataDTO.setChildren(buildTreeChildrenData(object));
                childList.add(dataDTO);
            }
            return childList;
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return childList;
    }

    /**
	 * Used in the html functions to get values in the upload.
	 * @param: id
	 * @return: Map.
	 */
	public Map getUploadFileList(String id) {
		// The field value is itself a JSON object string. Arrays become Lists, with object
		// elements reduced to their maps. Any failure, including a missing field, returns null.
		Map map = new HashMap();
		String jsonStr =  getFieldValue(id);
		try {
			JSONObject jObject = new JSONObject(jsonStr);
			Map jsonMap=  jObject.getMap();
			Set keySet = jsonMap.keySet();
			Iterator ite = keySet.iterator();
			while(ite.hasNext()){
				   String key = String.valueOf(ite.next());
				   if(jsonMap.get(key) instanceof JSONArray){
					   JSONArray jsonArray = (JSONArray)jsonMap.get(key);
					   List elements = jsonArray.getMyArrayList();
					   Iterator elementIter = elements.iterator();
					   List values = new ArrayList();
					   while(elementIter.hasNext()){
						   Object val = elementIter.next();
						   if(val instanceof JSONObject){
							   values.add(((JSONObject)val).getMap());
						   }else{
							   values.add(val);
						   }
					   }
					   map.put(key, values);
				   }else{
					   map.put(key,jsonMap.get(key));
				   }
			   }
		} catch (JSONException e) {
			map = null;
		}catch(Exception e){
			map = null;
		}	
		return map;
	}
	
	/**
	 * Used in the html functions to get docid upload.
	 * @param: id
	 * @return: value (String)
	 */
	public String getUploadDocId(String id){
		// The "docid" key is matched ignoring case. Returns "" when it is absent or on any error.
		String jsonStr =  getFieldValue(id);
		String docId = "";
		try {
			JSONObject jObject = new JSONObject(jsonStr);
			Map jsonMap=  jObject.getMap();
			Set keySet = jsonMap.keySet();
			Iterator ite = keySet.iterator();
			while(ite.hasNext()){
				   String key = String.valueOf(ite.next());
				   if(key.equalsIgnoreCase("docid")){
					   docId = String.valueOf(jsonMap.get(key));
				   }
			   }
		} catch (JSONException e) {
		}catch(Exception e){
		}
		return docId;
		
	}

}
