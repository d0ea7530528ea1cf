package com.jalterel.half.core.struts.action;

import com.jalterel.half.core.factory.APIFactory;
import com.jalterel.half.core.factory.BusinessFactory;
import com.jalterel.half.core.util.HalfUtil;
import com.jalterel.half.i18n.api.IDateConverter;
import com.jalterel.half.ui.utils.I18nHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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

public abstract class UIBaseAction extends BaseAction implements
		ServletRequestAware, ServletResponseAware {
	/**
	 * The HttpServletRequest
	 */
	private HttpServletRequest request;

	/**
	 * The HttpServletResponse
	 */
	private HttpServletResponse response;

	/**
	 * @param request
	 *            : The HttpServletRequest
	 */
	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
		super.setServletRequest(request);
	}

	/**
	 * @return Returns the HttpServletRequest
	 */
	public HttpServletRequest getServletRequest() {
		return request;
	}

	/**
	 * @param response
	 *            : The HttpServletResponse to set
	 */
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

	/**
	 * @return Returns the HttpServletResponse
	 */
	public HttpServletResponse getServletResponse() {
		return response;
	}

	/**
	 * Return the business implementation.
	 */
	public Object getBusinessImpl(String businessName) {
		return BusinessFactory.getBusinessImpl(businessName);
	}

	/**
	 * Return the logger for the given name.
	 */
	public static Logger getLogger(String loggerName) {
		return HalfUtil.getLogger(loggerName);
	}

	/**
	 * @param message
	 */
	public void addActionMessage(String message) {
		super.addActionMessage(message);
	}

	/**
	 * You can override this method in cases when you dont need to localize
	 * message.
	 * 
	 * @param key
	 * @param message
	 */
	public void addActionMessage(String key, String message) {
		// Localized action messages use the "msg_" key prefix. The given message is the fallback
		// text.
		key = "msg_" + key;
		String displayMessage = I18nHelper.getI18nLabel(request, key, message);
		super.addActionMessage(displayMessage);
	}

	/**
	 * You can override this method in cases when you dont need to localize
	 * message.
	 * 
	 * @param key
	 * @param message
	 * @param params
	 *            A list of arbitrary parameters.
	 */
	public void addActionMessage(String key, String message, List params) {
		key = "msg_" + key;

		String paramMessage = I18nHelper.getI18nLabel(request, key, message);

		String displayMessage = parameterize(paramMessage, params);

		super.addActionMessage(displayMessage);
	}

	/**
	 * @param message
	 */
	public void addActionError(String message) {
		super.addActionError(message);
	}

	/**
	 * You can override this method in cases when you dont need to localize
	 * message.
	 * 
	 * @param key
	 * @param message
	 */
	public void addActionError(String key, String message) {
		key = "msg_" + key;
		String displayMessage = I18nHelper.getI18nLabel(request, key, message);
		super.addActionError(displayMessage);
	}

	/**
	 * You can override this method in cases when you dont need to localize
	 * message.
	 * 
	 * @param key
	 * @param message
	 * @param params
	 *            A list of arbitrary parameters.
	 */
	public void addActionError(String key, String message, List params) {
		key = "msg_" + key;

		String paramMessage = I18nHelper.getI18nLabel(request, key, message);

		String displayMessage = parameterize(paramMessage, params);

		super.addActionError(displayMessage);
	}

	/**
	 * @param fieldName
	 * @param message
	 */
	public void addFieldError(String fieldName, String message) {
		super.addFieldError(fieldName, message);
	}

	public void addFieldError(String fieldName, String key, String message) {
		// Field errors use the "fmsg_" prefix, unlike the "msg_" prefix of action messages.
		key = "fmsg_" + key;
		String displayMessage = I18nHelper.getI18nLabel(request, key, message);
		super.addFieldError(fieldName, displayMessage);
	}

	public void addFieldError(String fieldName, String key, String message,
			List params) {
		key = "fmsg_" + key;

		String paramMessage = I18nHelper.getI18nLabel(request, key, message);

		String displayMessage = parameterize(paramMessage, params);

		super.addFieldError(fieldName, displayMessage);
	}

	/**
	 * This API can be used to add all mandatory field error messages. A
	 * property file will contain the label value pair for each field name. Key
	 * is fmsg + fieldName. Then end result is in the following format - Please
	 * enter fieldLabel1, fieldLabel2...
	 * 
	 * @param mandatoryFields
	 *            A Map that contains the fieldName, fieldValue pair.
	 */
	@SuppressWarnings("unchecked")
	public void addMandatoryFieldErrors(Map mandatoryFields) {
		// A null or empty map adds nothing. All labels go under the single field key
		// "mandatoryfields".
		if (mandatoryFields != null && mandatoryFields.size() > 0) {
			String preMessage = I18nHelper.getI18nLabel(request,
					"fmsg_please_enter", "Please enter");

			String displayMessage = constructErrorMessages(mandatoryFields);

			if (!displayMessage.equals("")) {
				displayMessage = preMessage + " " + displayMessage;
				super.addFieldError("mandatoryfields", displayMessage);
			}
		}
	}

	/**
	 * This API can be used to add all mandatory field error messages. Then end
	 * result is in the following format - Please enter fieldLabel1,
	 * fieldLabel2...
	 * 
	 * @param mandatoryFields
	 *            A List that contains the field labels.
	 */
	@SuppressWarnings("unchecked")
	public void addMandatoryFieldErrors(List mandatoryFields) {
		// Unlike the map form, labels and the "Please enter" prefix are used as given, without
		// localization.
		if (mandatoryFields != null && mandatoryFields.size() > 0) {
			String preMessage = "Please enter";

			String displayMessage = constructErrorMessages(mandatoryFields);

			if (!displayMessage.equals("")) {
				displayMessage = preMessage + " " + displayMessage;
				super.addFieldError("mandatoryfields", displayMessage);
			}
		}
	}

	/**
	 * This API can be used to add error messages for fields that have invalid
	 * values. A property file will contain the label value pair for each field
	 * name. Key is fmsg + fieldName. Then end result is in the following format
	 * - Invalid fieldLabel1, fieldLabel2...
	 * 
	 * @param invalidFields
	 *            A Map that contains the fieldName, fieldValue pair.
	 */
	@SuppressWarnings("unchecked")
	public void addInvalidFieldErrors(Map invalidFields) {
		// All labels go under the single field key "invalidfields". A null or empty map adds
		// nothing.
		if (invalidFields != null && invalidFields.size() > 0) {
			String preMessage = I18nHelper.getI18nLabel(request, "fmsg_invalid",
					"Invalid");

			String displayMessage = constructErrorMessages(invalidFields);

			if (!displayMessage.equals("")) {
				displayMessage = preMessage + " " + displayMessage;
				super.addFieldError("invalidfields", displayMessage);
			}
		}
	}

	/**
	 * This API can be used to add error messages for fields that have invalid
	 * values. Then end result is in the following format - Invalid
	 * fieldLabel1, fieldLabel2...
	 * 
	 * @param invalidFields
	 *            A List that contains the field labels.
	 */
	@SuppressWarnings("unchecked")
	public void addInvalidFieldErrors(List invalidFields) {
		if (invalidFields != null && invalidFields.size() > 0) {
			String preMessage = "Invalid";

			String displayMessage = constructErrorMessages(invalidFields);

			if (!displayMessage.equals("")) {
				displayMessage = preMessage + " " + displayMessage;
				super.addFieldError("invalidfields", displayMessage);
			}
		}
	}

	/**
	 * Replaces each "[p]" placeholder in the message with the parameter at
	 * the same position.
	 */
	@SuppressWarnings("unchecked")
	private String parameterize(String strMessage, List params) {
		String displayMessage = "";

		int index = 0;

		// The "]" delimiters are dropped. "Hi [p], age [p]" with params ["x", "5"] gives tokens
		// "Hi [p" and ", age [p", producing "Hi x, age 5".
		StringTokenizer st = new StringTokenizer(strMessage, "]");

		String strParam = "";

		while (st.hasMoreTokens()) {
			String s = st.nextToken();

			strParam = "";

			// The index advances once per token, not per placeholder, so a token without "[p"
			// still uses up a parameter. Missing parameters become empty text. params must not be
			// null.
			if (params.size() > index) {
				strParam = params.get(index).toString();
			}

			if (s.contains("[p")) {
				displayMessage += s.replace("[p", strParam);
			} else {
				displayMessage += s;
			}

			index++;
		}

		return displayMessage;
	}

	@SuppressWarnings("unchecked")
	private String constructErrorMessages(Map map) {
		String message = "";

		Set s = map.keySet();
		Iterator iter = s.iterator();

		String key = null;
		String value = null;

		while (iter.hasNext()) {
			// Keys and values must be Strings. Each label is looked up as "fmsg_" plus the field
			// name, with the value as fallback.
			key = (String) iter.next();

			value = (String) map.get(key);

			String msg = I18nHelper.getI18nLabel(request, "fmsg_" + key, value);

			// Labels are joined with ", " in the map's iteration order.
			message = (message.equals("")) ? msg : message + ", " + msg;
		}

		return message;
	}

	@SuppressWarnings("unchecked")
	private String constructErrorMessages(List list) {
		String message = "";

		Iterator iter = list.iterator();

		String msg = null;

		while (iter.hasNext()) {
			msg = (String) iter.next();

			message = (message.equals("")) ? msg : message + ", " + msg;
		}

		return message;
	}

	/**
	 * Date format dd/MM/yyyy
	 */
	public static final SimpleDateFormat DAY_START_FORMAT = new SimpleDateFormat(
			"dd/MM/yyyy");

	/**
	 * Date format MM/dd/yyyy
	 */
	public static final SimpleDateFormat MONTH_START_FORMAT = new SimpleDateFormat(
			"MM/dd/yyyy");

	/**
	 * Date converter format yyyy-MM-dd
	 */
	public static final SimpleDateFormat YEAR_START_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd");

	public void setDate(String name, Date value) {
		try {
			String convertedDate = "";
			// A null date sets no attribute. The attribute is "DT_" plus the name, formatted
			// dd/MM/yyyy.
			if (null != value) {
				IDateConverter convert = (IDateConverter) APIFactory
						.getAPIImpl("halfi18n.dateconverter");
				// isArabicProfile always returns false, so Hijri dates go through the converter
				// and Gregorian dates are stored unchanged. The converter exchanges yyyy-MM-dd
				// strings.
				synchronized (DAY_START_FORMAT) {
					if (isHijiri(value)) {
						if (isArabicProfile()) {
							request.setAttribute(uniqueName(name),
									(Object) DAY_START_FORMAT.format(value));
						} else {
							convertedDate = convert.convertToGreg(YEAR_START_FORMAT
									.format(value));
							request.setAttribute(uniqueName(name),
									(Object) DAY_START_FORMAT
											.format(YEAR_START_FORMAT
													.parse(convertedDate)));

						}

					} else {
						if (isArabicProfile()) {
							convertedDate = convert.convertToHijiri(YEAR_START_FORMAT
									.format(value));
							request.setAttribute(uniqueName(name),
									(Object) DAY_START_FORMAT
											.format(YEAR_START_FORMAT
													.parse(convertedDate)));
						} else {
							request.setAttribute(uniqueName(name),
									(Object) DAY_START_FORMAT.format(value));
						}
					}
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();

		}
	}

	/**
	 * Null or unparsable input returns null instead of throwing.
	 */
	public Date getMinDate(String value) {
		try {
			synchronized (DAY_START_FORMAT) {
				return DAY_START_FORMAT.parse(value);
			}
		} catch (Exception ex) {
			return null;
		}
	}
	
	public String getMinDate(Date date) {
		try {
			synchronized (DAY_START_FORMAT) {
				return DAY_START_FORMAT.format(date);
			}
		} catch (Exception ex) {
			return null;
		}
	}
	

	public Date getDate(String name) {
		try {
			Object obj = (Object) request.getParameter(uniqueName(name));
			Date dt = null;
			String convertedDate = "";
			IDateConverter convert = (IDateConverter) APIFactory
					.getAPIImpl("halfi18n.dateconverter");
			// A missing or empty parameter returns null, as does any parse failure.
			if (null == obj) {
				return null;
			} else if (((String) obj).equals("")) {
				return null;
			} else {
				// Reformatting to MM/dd/yyyy lets the Date(String) constructor read it.
				// "25/12/2020" becomes "12/25/2020", which is 25 December 2020.
				synchronized (DAY_START_FORMAT) {
					dt = new Date(MONTH_START_FORMAT
							.format(DAY_START_FORMAT.parse((String) obj)));
				}
			}
			if (!isHijiri(dt)) {
				return dt;
			} else {
				synchronized (DAY_START_FORMAT) {
					convertedDate = convert.convertToGreg(YEAR_START_FORMAT
							.format(dt));
					return new Date(MONTH_START_FORMAT
							.format(YEAR_START_FORMAT.parse(convertedDate)));
				}
			}

		} catch (ParseException e) {
			return null;
		}

	}

	private String uniqueName(String name) {
		return "DT_" + name;
	}

	private boolean isArabicProfile() {
		return false;
	}

	private boolean isHijiri(Date value) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(value);
		// Years above 1800 count as Gregorian. A year such as 1445 is treated as Hijri.
		if (cal.get(Calendar.YEAR) > 1800) {
			// Greg
			return false;
		} else {
			// Hijiri
			return true;
		}
	}

	public void setI18nTextField(String id, Map map) {
		String value = "";
		if (null != map) {
			Set set = map.keySet();
			for (Iterator i = set.iterator(); i.hasNext();) {
				Long lngId = (Long) i.next();
				// Entries are encoded as "id`~text" and joined by "!~", so {1:"a", 2:"b"} gives
				// "1`~a!~2`~b". Keys must be Long.
				value = (!value.equals("")) ? value + "!~" + lngId.longValue() + '`'
						+ '~' + map.get(lngId) : lngId.longValue() + "`" + '~'
						+ map.get(lngId);
			}
		}
		request.setAttribute(uniqueNameI18TF(id + "_hid_value"), value);
	}

	public Map<Long, String> getI18nTextField(String id) {
		Map map = new HashMap();
		if (request.getParameter(uniqueNameI18TF(id + "_hid")) != null
				&& request.getParameter(uniqueNameI18TF(id + "_hid")).length() > 0) {
			// Text containing "!~" or "`~" would split wrongly. Malformed entries are skipped
			// without error.
			for (int i = 0; i < request
					.getParameter(uniqueNameI18TF(id + "_hid")).split("!~").length; i++) {
				try {
					map.put(
							new Long(request
									.getParameter(uniqueNameI18TF(id + "_hid"))
									.split("!~")[i].split("`~")[0]),
							request.getParameter(uniqueNameI18TF(id + "_hid"))
									.split("!~")[i].split("`~")[1]);
				} catch (Exception e) {
					// malformed entries are skipped
				}
			}
		}
		String submitKey = request
				.getParameter(uniqueNameI18TF(id + "_select"));
		// "-1" means nothing is selected. Otherwise the submitted text adds or replaces the entry
		// for that id.
		if (null != submitKey && (!submitKey.equals("-1"))) {
			map.put(new Long(submitKey),
					request.getParameter(uniqueNameI18TF(id + "_text")));
		}
		// The merged map is written back so the re-rendered field shows every language entered so
		// far.
		setI18nTextField(id, map);
		return map;
	}

	private String uniqueNameI18TF(String name) {

		return "I18TF_" + name;
	}

	public String getWT_UniqueVal(String id, String val) {

		return id + "_" + val;
	}

	public Map getWTTestBoxValues(String wtId, String columnProperty) {
		Map map = new HashMap<String, String>();
		String textBoxname = getWT_UniqueVal(wtId, "WT_text") + columnProperty;
		String hdTextname = getWT_UniqueVal(wtId, "WT_hdtext")
				+ columnProperty;
		boolean flag = true;
		int i = 0;
		// Rows are read from index 0 until the first missing or empty hidden value. With wtId "t"
		// and column "name", "t_WT_hdtextname0" maps to "t_WT_textname0".
		while (flag) {
			if (getServletRequest().getParameter(hdTextname + i) != null
					&& !getServletRequest().getParameter(hdTextname + i).equals(
							"")) {
				map.put(getServletRequest().getParameter(hdTextname + i),
						getServletRequest()
								.getParameter(textBoxname + i));
			} else {
				flag = false;
			}
			i++;
		}
		return map;
	}
}
