/*
 * Maps action category names to numeric codes in a static lookup map filled once when the class
 * loads; view maps to 5, while add, edit, delete and list all map to 1.
 */
package com.jalterel.half3.util;

import java.util.HashMap;

public class ActionCategoryConstants {
	public static final long add=1;
	public static final long edit=1;
	public static final long delete=1;
	public static final long list=1;
	public static final long view=5;
	public static final HashMap<String,Long> actionCategoryMap = new HashMap<String,Long>();
	
	static {
		actionCategoryMap.put("add",add);
		actionCategoryMap.put("edit",edit);
		actionCategoryMap.put("delete",delete);
		actionCategoryMap.put("list",list);
		actionCategoryMap.put("view",view);
	}

}
