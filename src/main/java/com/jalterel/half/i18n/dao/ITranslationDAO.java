package com.jalterel.half.i18n.dao;

/**
 * Has a single operation, keyed by a language code and an object type, both Strings.
 */
public interface ITranslationDAO {

	/**
	 * This method is used to store all the newly added OBJECT's values in database.
	 * @param langCode
	 * @param objectType
	 */
	public void processDescription(String langCode, String objectType);
	
}
