/*
 * Serves lists of values (LOVs) from an injected ILovDAO. Most methods pass straight through to
 * it. getAllLovs builds the nested language -> list code -> value -> description map in one pass
 * over ordered rows. setLovDAO must run before any other call.
 */
package com.jalterel.half.core.api.impl;

import com.jalterel.half.core.api.ILovAPI;
import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.dao.ILovDAO;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LOVAPI extends BaseBL implements ILovAPI {

	private ILovDAO lovDAO;

	public Map getLOVValuesMap(final String langId, final String lovCode) {
		return this.lovDAO.getLOVValuesMap(langId, lovCode);
	}

	public List<Object[]> getLOVValuesList(final String langId, final String lovCode) {
		return this.lovDAO.getLOVValuesList(langId, lovCode);
	}

	/*
	 * Groups the LOV rows (list code, value, language, description) into
	 * language -> list code -> value -> description, relying on the row order.
	 */
	@SuppressWarnings("unchecked")
	public Map getAllLovs() {

		LinkedHashMap lovMap = new LinkedHashMap();

		List labelList = this.lovDAO.getAllLovs();

		Iterator it = labelList.iterator();

		// The previous row's list code and language mark group edges. The empty string means no
		// row has been read yet, which holds only if no real list code is "".
		String prevListCode = "";
		String prevLang = "";
		LinkedHashMap listCodeMap = new LinkedHashMap();
		LinkedHashMap descriptionMap = new LinkedHashMap();

		while (it.hasNext()) {
			Object[] lovInfo = (Object[]) it.next();
			// Each of the four columns must be non-null here, since toString is called on them
			// directly. When the list code or language changes, the finished description group is
			// stored under the previous list code.
			if ((!prevListCode.equals(lovInfo[0].toString()) || !prevLang.equals(lovInfo[2].toString())) && !prevListCode.equals("")) {
				
				// The group is copied before it is stored, because descriptionMap is reused and
				// cleared next. Storing it directly would empty the stored entry.
				LinkedHashMap newDescriptionMap=new LinkedHashMap();
				newDescriptionMap.putAll(descriptionMap);
				
				listCodeMap.put(prevListCode, newDescriptionMap);
				descriptionMap.clear();
				descriptionMap.put(lovInfo[1].toString(), lovInfo[3].toString());
			} else {
				descriptionMap.put(lovInfo[1].toString(), lovInfo[3].toString());
			}

			// A change of language also closes the list-code map. By this point, the group that
			// was just finished is already in it. Trace: (COLOR,R,EN,Red), (COLOR,G,EN,Green),
			// (SIZE,S,EN,Small), (COLOR,R,FR,Rouge) give EN -> {COLOR:{R,G}, SIZE:{S}} and FR ->
			// {COLOR:{R:Rouge}}.
			if (!prevLang.equals(lovInfo[2].toString()) && !prevLang.equals("")) {
				LinkedHashMap newListCodeMap=new LinkedHashMap();
				newListCodeMap.putAll(listCodeMap);
				
				lovMap.put(prevLang, newListCodeMap);
				listCodeMap.clear();
			}

			prevListCode = lovInfo[0].toString();
			prevLang = lovInfo[2].toString();
		}
		// Flushes the last group. With no rows, nothing is added.
		if (!labelList.isEmpty()) {
			listCodeMap.put(prevListCode, descriptionMap);
			lovMap.put(prevLang, listCodeMap);
		}

		return lovMap;
	}


	public void setLovDAO(final ILovDAO lovDAO) {
		this.lovDAO = lovDAO;
	}

	public Timestamp getMaxofModifiedLOVDate() {
		return this.lovDAO.getMaxofModifiedLOVDate();
	}

	public BigInteger isLOVmodified(final Timestamp date) {
		return this.lovDAO.isLOVmodified(date);
	}

	

}
