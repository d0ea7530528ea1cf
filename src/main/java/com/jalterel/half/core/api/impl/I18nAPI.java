/*
 * Reads every label row from the injected Ii18nDAO and turns it into a map from locale id to a map
 * of label key to message text. setI18nDAO must run before getLabels.
 */
package com.jalterel.half.core.api.impl;

import com.jalterel.half.core.api.Ii18nAPI;
import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.dao.Ii18nDAO;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class I18nAPI extends BaseBL implements Ii18nAPI {

	private Ii18nDAO i18nDAO;

	/*
	 * Method to get all labels /name phrases, grouped by locale
	 */
	@SuppressWarnings("unchecked")
	public Map getLabels() {
		Map localeMap = new LinkedHashMap();
		HashMap labelMap = new HashMap();

		// Each row is read by position: [0] is the key, [1] is a BigInteger locale id and [2] is
		// the message. A null column becomes an empty string, so rows with a null locale all land
		// under the "" key.
		List<Object[]> labelList = this.i18nDAO.getLabels();
		for (Iterator<Object[]> it = labelList.iterator(); it.hasNext();) {
			Object[] labelInfo = it.next();
			String key = "";
			if (labelInfo[0] != null) {
				key = labelInfo[0].toString();
			}
			String locale = "";
			if (labelInfo[1] != null) {
				// The locale key is the decimal text of the id, so the callers look it up by a
				// string such as "1", not by an integer.
				locale = String.valueOf(((BigInteger) labelInfo[1]).intValue());
			}
			String message = "";
			if (labelInfo[2] != null) {
				message = labelInfo[2].toString();
			}
			// Gets or creates the inner map for this locale, then adds the row to it. For example,
			// rows ("save", 1, "Save") and ("save", 2, "Enregistrer") give {"1": {"save": "Save"},
			// "2": {"save": "Enregistrer"}}. A repeated key within one locale keeps the last
			// message read.
			HashMap tempHash = (HashMap) labelMap.get(locale);
			if (tempHash != null) {
				tempHash.put(key, message);
				labelMap.put(locale, tempHash);
			} else {
				HashMap labelHash = new HashMap();
				labelHash.put(key, message);
				labelMap.put(locale, labelHash);
			}
		}

		return labelMap;
	}

	public void setI18nDAO(final Ii18nDAO i18ndao) {
		this.i18nDAO = i18ndao;
	}

}
