/*
 * Hands a description and its Arabic text straight to the DAO registered under
 * "halfi18n.translationdao", with no mapping, checks or exception wrapping in this class.
 */
package com.jalterel.half.i18n.business.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.i18n.business.ITranslationBL;
import com.jalterel.half.i18n.dao.ITranslationDAO;

public class TranslationBL extends BaseBL implements ITranslationBL {

	public void processDescription(String description, String arabic) {
		ITranslationDAO translationDAO = (ITranslationDAO) getDAOImpl("halfi18n.translationdao");
		translationDAO.processDescription(description, arabic);
	}
}
