package com.jalterel.half3.components.appmenu;

import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half3.dto.HalfAppMenuDTO;
import com.jalterel.htechsecurity.halossecurity.security.permissions.api.IUserPermissionsAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicationMenu {
	
	/**
	 * Returns the user's menu from the menu permissions of the user's groups: one HalfAppMenuDTO
	 * per main menu, its URL in onclick under "url". A main menu with hasSubMenu "Y" holds its sub
	 * menus, as HalfAppMenuDTOs in submenu under "itemdata", with submenu "id" "M_ID_" + menu id.
	 */
	public List getMenu(long userId) {
		List rows = ((IUserPermissionsAPI) HalfBeanFactory.getBean("UserPermissionsAPI")).getUserMenuPermissions(userId);
		List<HalfAppMenuDTO> menu = new ArrayList<HalfAppMenuDTO>();
		Map<String, List<HalfAppMenuDTO>> subMenus = new HashMap<String, List<HalfAppMenuDTO>>();
		for (Object row : rows) {
			// main menu rows have six columns (menuUrl, menuName, hasSubMenu, menuParentId, menuId,
			// menuUnder), sub menu rows the first five
			Object[] columns = (Object[]) row;
			HalfAppMenuDTO item = new HalfAppMenuDTO();
			item.setText((String) columns[1]);
			item.getOnclick().put("url", columns[0]);
			if (columns.length > 5) {
				menu.add(item);
				if ("Y".equals(columns[2])) {
					List<HalfAppMenuDTO> itemdata = new ArrayList<HalfAppMenuDTO>();
					subMenus.put(String.valueOf(columns[4]), itemdata);
					item.getSubmenu().put("id", "M_ID_" + columns[4]);
					item.getSubmenu().put("itemdata", itemdata);
				}
			} else if (subMenus.containsKey(String.valueOf(columns[3]))) {
				subMenus.get(String.valueOf(columns[3])).add(item);
			}
		}
		return menu;
	}

}
