package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.entities.Language;

import java.util.List;

/**
 * Persistence and lookup operations for Language.
 */
public interface ILanguageDAO {

	public abstract void persist(Language transientInstance);

	public abstract void attachDirty(Language instance);

	public abstract void attachClean(Language instance);

	/**
	 * Returns the entity, unlike the DTO-returning findById in other DAOs.
	 */
	public abstract Language findById(long id);

	public abstract List findByExample(Language instance);

	public abstract void delete(Language persistentInstance);

	public abstract Language merge(Language detachedInstance);

	/**
	 * Unbounded, like getLanguages; getAllLanguageDetails is the paged form.
	 */
	public abstract List getAllLanguage();

	/**
	 * Has the same name and parameter as the getLanguageVersions methods in both description DAOs.
	 */
	public abstract List getLanguageVersions(String languageId);
	
	/**
	 * This method is used to get all the details of the language
	 * @param start
	 * @param max
	 * @return
	 */
	public List<Language> getAllLanguageDetails(int start, int max); 
	
	/**
	 * This method is used to save the Language Object
	 * @param entity
	 */
	public void saveLang(Language entity); 
	
	/**
	 * This method is used to update the Language Object
	 * @param entity
	 */
	public void updateLang(Language entity); 
	
	/**
	 * This method is used to get the active languages
	 * @return
	 */
	public List getAllActiveLanguages();
	
	/**
	 * This method is used to get all the languages
	 * @return
	 */
	public List getLanguages();
	
	/**
	 * This is used to get the language ID based on the language's isocode
	 * @param isoCode
	 * @return
	 */
	public Long getLanguageIDByISOCode(String isoCode);
}
