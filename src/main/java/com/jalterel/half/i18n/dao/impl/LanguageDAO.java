/*
 * Provides Hibernate data access for Language entities. Plain persist, attach, delete, merge, save
 * and update calls pass straight to BaseI18nDAO. Read methods run HQL through getSession() and
 * either return entities and raw rows or turn each Language into a LanguageDTO with
 * LanguageMapping. Query failures in the DTO-returning and paged reads are wrapped in
 * HalfSystemException. findByExample, saveLang and updateLang rethrow the original
 * RuntimeException, and getLanguages and getLanguageIDByISOCode do not catch at all. Apart from a
 * static logger the class holds no state.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.dao.ILanguageDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.Language;
import com.jalterel.half.i18n.map.LanguageMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.hibernate.Query;
import org.hibernate.criterion.Example;

public class LanguageDAO extends BaseI18nDAO implements ILanguageDAO {

	private static final Logger logger = Logger.getLogger(LanguageDAO.class.getName());

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#persist(com.jalterel.half.i18n.entities.Language)
	 */
	@Override
	public void persist(Language transientInstance) {
		super.persist(transientInstance);
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#attachDirty(com.jalterel.half.i18n.entities.Language)
	 */
	@Override
	public void attachDirty(Language instance) {
		super.attachDirty(instance);
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#attachClean(com.jalterel.half.i18n.entities.Language)
	 */
	@Override
	public void attachClean(Language instance) {
		super.attachClean(instance);
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#delete(com.jalterel.half.i18n.entities.Language)
	 */
	@Override
	public void delete(Language persistentInstance) {
		super.delete(persistentInstance);
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#merge(com.jalterel.half.i18n.entities.Language)
	 */
	@Override
	public  Language merge(Language detachedInstance) {
		return  super.merge(detachedInstance);
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#findById(long)
	 */
	@Override
	public  Language findById(long id) {
		// The base lookup is given the fully qualified entity name so it knows which mapped class
		// to load, and its untyped result is cast back to Language.
		return  (Language) super.findById("com.jalterel.half.i18n.entities.Language", id);
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#findByExample(com.jalterel.half.i18n.entities.Language)
	 */
	@Override
	public List findByExample(Language instance) {
		try {
			// Hibernate's Example matches on the instance's non-null simple properties and ignores
			// the identifier and associations, so a blank Language matches every row.
			List results = getSession().createCriteria("com.jalterel.half.i18n.entities.Language").add(
					Example.create(instance)).list();
			return results;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#getAllLanguage()
	 */
	@Override
	public List getAllLanguage() {
		// Callers always get a list, never null; when the table has no rows the empty list is
		// returned.
		List<LanguageDTO> dtoList = new ArrayList<LanguageDTO>();
		try {
			Query query = getSession().createQuery(
					"select languageObj from Language as languageObj");
			if (!query.list().isEmpty()) {
				List languageEntityList = query.list();
				Iterator iter = languageEntityList.iterator();
				while (iter.hasNext()) {
					Language languageEntity = (Language) iter.next();
					// Each entity is converted to a DTO, so callers of this method never see
					// attached Language objects.
					LanguageDTO languageDTO = LanguageMapping.mapToDto(languageEntity);
						dtoList.add(languageDTO);
				}
				return dtoList;
			} else
				return dtoList;
		} catch (RuntimeException re) {
			// Any Hibernate runtime failure reaches callers as HalfSystemException with the
			// original exception as its cause.
			throw new HalfSystemException("Hibernate Exception", re);
		}
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#getLanguageVersions(java.lang.String)
	 */
	@Override
	public List getLanguageVersions(String languageId) {
		List<LanguageDTO> dtoList = new ArrayList<LanguageDTO>();
		try {
			// languageId must parse as a long; for example "42" yields the clause Langid = 42,
			// while a non-numeric value throws NumberFormatException, which the catch below wraps
			// like a query error.
			Language language = new Language(new Long(languageId).longValue());
			Query query = getSession().createQuery(
					"select languageObj from Language as languageObj where languageObj.Langid = "
							+ language.getLangid());
			List list = query.list();
			if (!list.isEmpty()) {
				List languageEntityList = query.list();
				Iterator iter = languageEntityList.iterator();
				while (iter.hasNext()) {
					Language languageEntity = (Language) iter.next();
					LanguageDTO languageDTO = LanguageMapping.mapToDto(languageEntity);
						dtoList.add(languageDTO);
				}
				return dtoList;
			} else
				return dtoList;
		} catch (RuntimeException re) {
			throw new HalfSystemException("Hibernate Exception", re);
		}
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#getAllLanguageDetails(int, int)
	 */
	@Override
	public List<Language> getAllLanguageDetails(int startIndex,int endIndex) {
		try {
			List<Language> langList = new ArrayList<Language>();
			Query query = getSession().createQuery(
					"select languageObj from Language as languageObj order by languageObj.Langid asc ").setFirstResult(startIndex).setMaxResults(endIndex - startIndex + 1);
			langList = query.list();
			return langList;
		} catch (RuntimeException re) {
			throw new HalfSystemException("Hibernate Exception", re);
		}
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#saveLang(com.jalterel.half.i18n.entities.Language)
	 */
	@Override
	public void saveLang(Language langInstance) {
		try {
			super.save(langInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#updateLang(com.jalterel.half.i18n.entities.Language)
	 */
	@Override
	public void updateLang(Language langInstance) {
		try {
			super.update(langInstance);
		} catch (RuntimeException re) {
			throw re;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#getAllActiveLanguages()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List getAllActiveLanguages() {
		List<LanguageDTO> dtoList = new ArrayList<LanguageDTO>();
		try {
			Query query = getSession()
					.createQuery(
							"select languageObj from Language as languageObj where languageObj.Islangvalid='1'");
			if (!query.list().isEmpty()) {
				List languageEntityList = query.list();
				Iterator iter = languageEntityList.iterator();
				while (iter.hasNext()) {
					Language languageEntity = (Language) iter.next();
					LanguageDTO languageDTO = LanguageMapping.mapToDto(languageEntity);

					dtoList.add(languageDTO);
				}
				return dtoList;
			} else
				return dtoList;
		} catch (RuntimeException re) {
			throw new HalfSystemException("Hibernate Exception", re);
		}
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#getLanguages()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List getLanguages() {
		// Each element is an Object[] of {Langisocode, Nameid}, not a Language entity, and errors
		// are not wrapped.
		String strQuery = "select lang.Langisocode, lang.Nameid from Language lang";
		Query query = getSession().createQuery(strQuery);
		List langList = query.list();
		return langList;
	}
	
	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.ILanguageDAO#getLanguageIDByISOCode(java.lang.String)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Long getLanguageIDByISOCode(String ISOcode) {
		// Lower-casing both the stored code and the argument makes the match case-insensitive, so
		// "EN" and "en" find the same row.
		String strQuery = "select lang.Langid from Language lang where lower(lang.Langisocode)=:isocode" ;
		Query query = getSession().createQuery(strQuery);
		List<Long> langId = query.setParameter("isocode", ISOcode.toLowerCase()).list();
		// With no match get(0) throws IndexOutOfBoundsException; with several matches the first
		// one returned by the query wins. A null ISOcode fails earlier, at toLowerCase.
		return langId.get(0); 
	}

}
