/*
 * Builds the context menu set in HalfGlobalData from the rows the security API returns.
 */
package com.jalterel.half.core.factory;

import com.jalterel.half.core.api.ISecurityAPI;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.core.util.HalfGlobalData;

import java.util.HashMap;
import java.util.List;

public class MenuFactory {

	public static void initMenu() {
		try {
			HashMap<String, String> menuMap = new HashMap<String, String>();
			ISecurityAPI secAPI = null;
			secAPI = (ISecurityAPI) HalfBeanFactory.getBean("api_core.security");

			List menuList = secAPI.getMenu();
			for (int i = 0; i < menuList.size(); i++) {
				String code = "";
				String contextMenu = "";
				String alternativeText = "";
				// Each row must hold at least three values; null values become empty strings.
				Object[] obj = (Object[]) menuList.get(i);
				if (obj[0] != null) {
					code = obj[0].toString();
				}

				if (obj[1] != null) {
					contextMenu = obj[1].toString();
				}

				if (obj[2] != null) {
					alternativeText = obj[2].toString();
				}

				// A row of M1, null and Edit yields M1--Edit, which is used as both key and value,
				// so equal rows collapse into one entry.
				String finValue = code + "-" + contextMenu + "-" + alternativeText;
				menuMap.put(finValue, finValue);
			}
			HalfGlobalData.setContextMenuMap(menuMap);

		} catch (Throwable ex) {
			ex.printStackTrace();
			// Any throwable, errors included, leaves as a HalfSystemException, wrapped unless it
			// already is one.
			if (ex instanceof HalfSystemException) {
				throw (HalfSystemException) ex;
			} else {
				throw new HalfSystemException(ex);
			}
		}
	}
	
}
