/*
 * Select tag whose options come from I18nHelper.getValuecodeByListCode for the required listcode.
 * The map may be re-sorted by description. It gains the field's current value when that value is
 * not among its keys. It is then stored on the value stack as flistid, the name list points to,
 * before the superclass builds the options. The header value and the label are translated through
 * I18nHelper.
 */
package com.jalterel.half.ui.components;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.dto.ListvalueDTO;
import com.jalterel.half.ui.utils.I18nHelper;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Use this Lov2 if you want to add description with value for the code. 
 *
 */
public class Lov2 extends org.apache.struts2.components.Select
{
	protected String defaultlabel;
	protected String listcode;
	protected String sortby;

	@SuppressWarnings("rawtypes")
	public Lov2(ValueStack stack, HttpServletRequest request, HttpServletResponse response)
	{
		super(stack, request, response);
	}

	@SuppressWarnings("unchecked")
	public void evaluateExtraParams()
	{
		Map m;
		// listcode must be set, since toString is called on it.
		m = I18nHelper.getValuecodeByListCode(request, listcode.toString());

		// Only sortby equal to description changes the order; null, empty and value keep the order
		// of the map the helper returned.
		if (sortby != null && !sortby.equals("value") && !sortby.equals("") && sortby != null)
		{
			if (sortby.equals("description"))
			{
				List list = new LinkedList(m.entrySet());
				Collections.sort(list, new Comparator()
				{
					public int compare(Object obj1, Object obj2)
					{
						// Compares entries by description; with v1 null and v2 set, the result is
						// 0 - 1 = -1.
						Object v1 = ((Map.Entry) obj1).getValue();
						Object v2 = ((Map.Entry) obj2).getValue();
						// Null descriptions sort first.
						if (v1 == null || v2 == null)
							return (v1 == null ? 0 : 1) - (v2 == null ? 0 : 1);
						try
						{
							return ((Comparable) v1).compareTo(v2);
						}
						catch (Exception e)
						{
							// Descriptions that cannot be compared are ordered by their text rather
							// than failing the sort.
							return String.valueOf(v1).compareTo(String.valueOf(v2));
						}
					}
				});
				// Copies the sorted entries into a LinkedHashMap, which keeps insertion order, so
				// the sorted order reaches the options.
				m = new LinkedHashMap();
				for (Iterator iter = list.iterator(); iter.hasNext();)
				{
					Map.Entry entry = (Map.Entry) iter.next();
					m.put(entry.getKey(), entry.getValue());
				}
			}
		}

		list = "flistid";
			
		// A current value that is null, empty, -1 or the text null adds no entry.
		if(findValue(this.name) != null && 
		   !findValue(this.name).equals("") &&
		   !findValue(this.name).equals("-1") && 
		   !String.valueOf(findValue(this.name)).equals("-1") && 
		   !(findValue(this.name)).equals("null"))
		{
			//A current value that is not in the list of values is added to it, marked with (*)
			Object existingValue = findValue(this.name);		
			// Membership is tested on the value's string form. The added entry uses the value
			// object itself as key and the helper's description with (*) appended, so description
			// Foo gives Foo (*).
			if(!m.containsKey(String.valueOf(existingValue)))
			{
				//Get value code from list of value code list
				ListvalueDTO listvalueDTO = I18nHelper.getListValueByCode(request, String.valueOf(findValue(this.name)));
				m.put(findValue(this.name), listvalueDTO.getDescription() + " (*)");
			}
		}
		
		// Stored after any addition, so the superclass, reading list as flistid, sees the complete
		// map.
		getStack().set("flistid", m);
		// A header value other than empty or null is used as both the key and the default for
		// translation.
		if (headerValue != null && !headerValue.equalsIgnoreCase("") && !headerValue.equalsIgnoreCase("null"))
			this.headerValue = I18nHelper.getI18nLabel(request, headerValue, headerValue);
		super.evaluateExtraParams();
		// Translation runs after the superclass, so this label parameter replaces any label set
		// earlier.
		if (label != null)
		{
			if (defaultlabel == null)
			{
				System.out.println(this.getClass().getName()
						+ " UI missing defaultlabel attribute");
				throw new HalfSystemException("UI Exception");
			}

			String labelToShow = I18nHelper.getI18nLabel(request, label, defaultlabel);
			addParameter("label", labelToShow);
		}
	}

	public void setDefaultlabel(String defaultlabel)
	{
		this.defaultlabel = defaultlabel;
	}

	public void setListcode(String listcode)
	{
		this.listcode = listcode;
	}

	
	public String getSortby()
	{
		return sortby;
	}

	
	public void setSortby(String sortby)
	{
		this.sortby = sortby;
	}
	
	
}
