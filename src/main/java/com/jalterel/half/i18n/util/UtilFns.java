package com.jalterel.half.i18n.util;

import com.jalterel.half.i18n.dto.ListValueDescriptionDTO;
import com.jalterel.half.i18n.dto.ValueCodeDescriptionDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class UtilFns
{

	/**
	 * When two DTOs share a desckey, the later one's value replaces the earlier one.
	 */
	public HashMap dtoToMap(List<ListValueDescriptionDTO> list)
	{
		HashMap map = new HashMap();

		Iterator<ListValueDescriptionDTO> itr = list.iterator();

		while (itr.hasNext())
		{
			ListValueDescriptionDTO dto = itr.next();
			map.put(dto.getDesckey(), dto.getDescvalue());
		}
		return map;
	}
	
	
	/**
	 * This function is used to transform maplist to ValueCodeDescriptionDTO list
	 * 
	 * @param lovMap
	 * @return lovList
	 */
	public static List transformMaptoList(LinkedHashMap lovMap)
	{
		List lovList=new ArrayList();
		String valueCode="";
		String description="";
		Set keySet=lovMap.keySet();
		Iterator iterator=keySet.iterator();
		while(iterator.hasNext())
		{
			valueCode=(String)iterator.next();
			description=(String)lovMap.get(valueCode);
			ValueCodeDescriptionDTO valueCodeDescriptionDTO=new ValueCodeDescriptionDTO();
			valueCodeDescriptionDTO.setValueCode(valueCode);
			valueCodeDescriptionDTO.setDescription(description);
			lovList.add(valueCodeDescriptionDTO);
		}
		return lovList;
	}
	
	
	/**
	 * This function is used to convert the date object to corresponding string
	 * with the given format
	 * 
	 * @param date
	 * @param inputFormat
	 * @return String date
	 */
	public static String formatDateToString(Date date, String inputFormat)
	{
		if (date != null )
		{
			// SimpleDateFormat is not thread-safe, so build one per call rather than sharing an
			// instance.
			SimpleDateFormat formatter = new SimpleDateFormat(inputFormat);
			StringBuilder dateFormatted = new StringBuilder(formatter.format(date));
			return dateFormatted.toString();
		}
	       return "";
	}

}
