/*
 * Data-access object for description rows that are keyed by descid and language and carry a
 * desckey, a description text and a language version, read and written through a Hibernate session
 * taken from the base DAO. Lookups go through HQL, native SQL and one named query, and most of
 * them map the entity rows or raw column arrays into DTOs. Single-message lookups fall back to
 * language 1, and persist can assign the next free descid itself. Paging is done either by the
 * database through first and max result settings or in memory with subList.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.constants.IHalfI18nConstants;
import com.jalterel.half.i18n.dao.IDescmasterDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.DescmasterIdDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.Descmaster;
import com.jalterel.half.i18n.entities.DescmasterId;
import com.jalterel.half.i18n.entities.Language;
import com.jalterel.half.i18n.map.DescmasterMapping;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Example;

public class DescmasterDAO extends BaseI18nDAO implements IDescmasterDAO {

	private static final Logger logger = Logger.getLogger(DescmasterDAO.class
			.getName());

	@Override
	public long persist(Descmaster transientInstance) {
		try {

			// The id is an embedded key, so it must be set before persist is called or this line
			// throws.
			long descid = transientInstance.getId().getDescid();

			// A descid of 0 asks for a generated id: the current maximum descid plus one. For
			// example, a maximum of 41 gives 42, and an empty table gives 1.
			if (descid == 0) {
				Query query = getSession()
						.createQuery(
								"select max(descmasterObj.id.Descid) from com.jalterel.half.i18n.entities.Descmaster as descmasterObj");
				List list = query.list();
				// max() returns a null row when the table is empty, so descid stays 0 and then
				// becomes 1.
				if (!list.isEmpty() && list.get(0) != null) {
					descid = (Long) list.get(0);
				}
				descid = descid + 1;
				transientInstance.getId().setDescid(descid);
			}

			// save returns the composite key it stored, so the returned descid is the one assigned
			// above or the one the caller supplied.
			DescmasterId id = (DescmasterId) getSession().save(
					transientInstance);
			return id.getDescid();
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public void attachDirty(Descmaster instance) {
		super.attachDirty(instance);

	}

	public void attachClean(Descmaster instance) {
		super.attachClean(instance);

	}

	public void delete(Descmaster persistentInstance) {
		super.delete(persistentInstance);
	}

	public Descmaster merge(Descmaster detachedInstance) {

		return super.merge(detachedInstance);
	}

	public DescmasterDTO findById(DescmasterId id) {
		try {
			// The session get uses the entity name and the composite key, so both descid and
			// language must be set on the key.
			Descmaster instance = (Descmaster) getSession().get(
					"com.jalterel.half.i18n.entities.Descmaster", id);
			DescmasterDTO descmasterDTO = new DescmasterDTO();
			descmasterDTO = DescmasterMapping.mapToDto(instance);
			return descmasterDTO;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public List findByExample(Descmaster instance) {
		try {
			// Example criteria match only the non-null properties of the probe entity, so a mostly
			// empty instance matches broadly.
			List results = getSession()
					.createCriteria(
							"com.jalterel.half.i18n.entities.Descmaster")
					.add(Example.create(instance)).list();
			return results;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	// Falls back to language 1 when no description exists for the given language
	public String getMessage(Descmaster instance) {
		String message = "";
		try {
			Query query = getSession()
					.createQuery(
							"select descmasterObj.Description from com.jalterel.half.i18n.entities.Descmaster as descmasterObj "
									+ "where descmasterObj.language = :language and descmasterObj.Desckey = :desckey ");
			query.setEntity("language", instance.getLanguage());
			query.setString("desckey", instance.getDesckey());
			List list = query.list();
			// The fallback query runs only when the first query returned nothing and the requested
			// language is not language 1 itself.
			if (list.isEmpty()) {
				if (instance.getLanguage().getLangid() != 1) {
					query = getSession()
							.createQuery(
									"select descmasterObj.Description from com.jalterel.half.i18n.entities.Descmaster as descmasterObj "
											+ "where descmasterObj.language = :language and descmasterObj.Desckey = :desckey ");
					query.setEntity("language", new Language(1));
					query.setString("desckey", instance.getDesckey());
					list = query.list();
				}
			}
			// When several rows match, the first description is returned; any exception is
			// swallowed and leaves the empty string.
			if (!list.isEmpty())
				message = (String) list.get(0);
		} catch (Exception e) {
		}

		return message;
	}

	public List getDescription(DescmasterDTO descmasterDTO, String pageNumber) {

		List<DescmasterDTO> dtoList = new ArrayList<DescmasterDTO>();
		Descmaster instance = new Descmaster();

		// Mapping DescmsterDTO to Entity
		instance = DescmasterMapping.mapToEntity(descmasterDTO);
		Query query = getSession()
				.createQuery(
						"select descmasterObj from com.jalterel.half.i18n.entities.Descmaster as descmasterObj"
								+ " where descmasterObj.language = :language and descmasterObj.Langversion = :version ");
		query.setEntity("language", instance.getLanguage());
		query.setString("version", instance.getLangversion());
		/* Pagination Query */
		/*
		 * Limits the result to the page the user entered
		 */
		int pageSize = 20;
		// Page numbers start at 1, so with 20 rows per page, page 3 starts at row 40; a
		// non-numeric pageNumber throws NumberFormatException.
		query = query
				.setFirstResult(pageSize * (Integer.parseInt(pageNumber) - 1));
		query.setMaxResults(pageSize);

		// Checking the List is empty or not
		List list = query.list();

		// The query is run a second time below to get the rows it iterates.
		if (!list.isEmpty()) {

			List descriptionEntityList = query.list();
			// getting each record from descmaster table for the language and
			// version the user mentioned
			for (Iterator iter = descriptionEntityList.iterator(); iter
					.hasNext();) {
				Descmaster descmaster = (Descmaster) iter.next();

				// getting the record in the not translated language from descmaster table, if exists
				query = getSession().getNamedQuery("getDescmaster");
				query.setLong("language", descmasterDTO.getNotTranslatedToLang());
				query.setString("version", descmaster.getLangversion());
				query.setLong("descid", descmaster.getId().getDescid());

				// A target row whose version equals the requested version is left out. A target
				// row with another version is returned, and when no target row exists the source
				// row is returned.
				if (!query.list().isEmpty()) {

					// getting the record in the not translated language from descmaster table
					descmaster = (Descmaster) query.list().get(0);

					// checking is their any difference in the two versions
					if (!descmasterDTO.getLangversion().equals(
							descmaster.getLangversion())) {

						// setting that record to DescmasterDTO, to display
						// on the screen
						DescmasterDTO returnDTO = DescmasterMapping
								.mapToDto(descmaster);
						dtoList.add(returnDTO);
					}
				}
				// if that record doesn't exists in descmaster table
				// setting the source record details
				else {
					DescmasterDTO returnDTO = DescmasterMapping
							.mapToDto(descmaster);
					dtoList.add(returnDTO);
				}
			}
			return dtoList;
		}
		// returning empty dtoList object
		else
			return dtoList;
	}

	// Finds the distinct language versions for a language.
	public List getLanguageVersions(String languageId) {
		List<DescmasterDTO> dtoList = new ArrayList<DescmasterDTO>();
		try {

			// A non-numeric languageId throws here and is caught below, so the method returns null
			// rather than an empty list.
			Language language = new Language(new Long(languageId).longValue());
			Descmaster descmaster = new Descmaster();
			descmaster.setLanguage(language);
			Query query = getSession()
					.createQuery(
							"select distinct(descmasterObj.Langversion) from "
									+ "Descmaster as descmasterObj where descmasterObj.language = :language");
			query.setEntity("language", descmaster.getLanguage());
			List list = query.list();
			if (!list.isEmpty()) {
				// Each distinct version becomes a DTO holding only that version string.
				for (int i = 0; i < list.size(); i++) {
					String langver = (String) list.get(i);
					DescmasterDTO descmasterDTO = new DescmasterDTO();
					descmasterDTO.setLangversion(langver);
					dtoList.add(descmasterDTO);
				}
				return dtoList;
			} else {
				return dtoList;
			}
		} catch (HibernateException hex) {
			throw hex;
		} catch (Exception e) {
			return null;
		}
	}

	// Gets every language with its description for the desckey, if any
	public List getLanguageAndDescription(String descKey) {
		List<DescmasterDTO> dtoList = new ArrayList<DescmasterDTO>();
		try {
			// The desckey test sits in the join condition, not in a where clause, so every
			// language yields a row, and for a language without that desckey the descmaster
			// columns are null.
			Query query = getSession()
					.createSQLQuery(
							"select language.langid,descmaster.descid,descmaster.desckey,descmaster.description,"
									+ "descmaster.langversion from f_int_language language left "
									+ "outer join f_int_descmaster descmaster "
									+ "on "
									+ " language.langid = descmaster.langid "
									+ "and descmaster.desckey=:desckey"
									+ " order by language.langid");
			query.setString("desckey", descKey);
			List langdescentityList = query.list();
			for (int i = 0; i < langdescentityList.size(); i++) {
				Object[] obj = (Object[]) langdescentityList.get(i);
				DescmasterDTO descmasterDTO = new DescmasterDTO();
				LanguageDTO languageDTO = new LanguageDTO();
				// The native query's numeric columns are cast to BigDecimal and turned into long
				// through their string form.
				BigDecimal langid = (BigDecimal) obj[0];
				languageDTO.setLangid(Long.parseLong(langid.toString()));
				descmasterDTO.setLanguageDTO(languageDTO);
				// A null descid marks a language with no description, and such a DTO carries only
				// its language id.
				if (obj[1] != null) {
					DescmasterIdDTO descmasterIdDTO = new DescmasterIdDTO();
					BigDecimal descid = (BigDecimal) obj[1];
					descmasterIdDTO.setDescid(Long
							.parseLong(descid.toString()));
					descmasterDTO.setId(descmasterIdDTO);
					descmasterDTO.setDesckey((String) obj[2]);
					descmasterDTO.setDescription((String) obj[3]);
					descmasterDTO.setLangversion((String) obj[4]);
				}
				dtoList.add(descmasterDTO);
			}
			return dtoList;
		} catch (HibernateException hex) {
			throw hex;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
	
	// Gets the languages having description for the desckey
	public List getLanguagesHavingDescription(String desckey) {
		List<DescmasterDTO> dtoList = new ArrayList<DescmasterDTO>();
		try {
			// The row mapping is the same as in getLanguageAndDescription, but this inner join
			// drops languages that have no row for the desckey.
			Query query = getSession()
					.createSQLQuery(
							"select language.langid,descmaster.descid,descmaster.desckey,descmaster.description,"
									+ "descmaster.langversion from f_int_language language," +
									" f_int_descmaster descmaster "
									+ "where " +
									" language.langid = descmaster.langid "
									+ "and descmaster.desckey=:desckey"
									+ " order by language.langid");
			query.setString("desckey", desckey);
			List langdescentityList = query.list();
			for (int i = 0; i < langdescentityList.size(); i++) {
				Object[] obj = (Object[]) langdescentityList.get(i);
				DescmasterDTO descmasterDTO = new DescmasterDTO();
				LanguageDTO languageDTO = new LanguageDTO();
				BigDecimal langid = (BigDecimal) obj[0];
				languageDTO.setLangid(Long.parseLong(langid.toString()));
				descmasterDTO.setLanguageDTO(languageDTO);
				if (obj[1] != null) {
					DescmasterIdDTO descmasterIdDTO = new DescmasterIdDTO();
					BigDecimal descid = (BigDecimal) obj[1];
					descmasterIdDTO.setDescid(Long
							.parseLong(descid.toString()));
					descmasterDTO.setId(descmasterIdDTO);
					descmasterDTO.setDesckey((String) obj[2]);
					descmasterDTO.setDescription((String) obj[3]);
					descmasterDTO.setLangversion((String) obj[4]);
				}
				dtoList.add(descmasterDTO);
			}
			return dtoList;
		} catch (HibernateException hex) {
			throw hex;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private long getNextVal() {
		long nextVal = 0;
		// This reads the next value of a database sequence through the dual table.
		nextVal = (Long) getSession().createSQLQuery(
				"select F_INT_DESCMASTER_SEQ.nextval as id from dual")
				.addScalar("id", Hibernate.LONG).uniqueResult();
		return nextVal;
	}

	public long getDescIdIfExists(String locale, String desckey,
			String description) {
		long descid = 0;
		List list = null;
		// For the language given by LANGID_ARABIC, only language and desckey must match; for any
		// other locale the description text must match as well.
		if (locale.equals(IHalfI18nConstants.LANGID_ARABIC)) {
			list = getSession()
					.createQuery(
							"select descmasterObj.id.Descid from com.jalterel.half.i18n.entities.Descmaster as descmasterObj where descmasterObj.id.Langid=:locale and descmasterObj.Desckey=:desckey")
					.setParameter("locale", Long.parseLong(locale))
					.setParameter("desckey", desckey).list();

		} else {
			list = getSession()
					.createQuery(
							"select descmasterObj.id.Descid from com.jalterel.half.i18n.entities.Descmaster as descmasterObj where descmasterObj.id.Langid=:locale "
									+ "and descmasterObj.Desckey=:desckey and descmasterObj.Description=:description")
					.setParameter("locale", Long.parseLong(locale))
					.setParameter("desckey", desckey).setParameter("description",
							description).list();
		}

		// 0 means no matching row; when several match, the first descid is returned. A non-numeric
		// locale throws NumberFormatException.
		if (!list.isEmpty())
			descid = (Long) list.get(0);
		return descid;
	}

	public List<Object[]> getAllDescriptions(int startIndex, int endIndex) {

		
		List<Object[]> lisObj = new ArrayList<Object[]>();
		// The self-join pairs each descid's language 1 row with its language 2 row, so only
		// descids present in both languages appear.
		String query = " select en.DESCID descId, en.DESCRIPTION engDesc,ar.DESCRIPTION arbDesc from F_INT_DESCMASTER en,F_INT_DESCMASTER ar where en.DESCID = ar.DESCID and en.LANGID=1 and ar.LANGID=2";

		// All pairs are loaded and then cut in memory. With 25 rows, indexes 20 to 40 give rows 20
		// to 24, and a startIndex beyond the size throws IndexOutOfBoundsException.
		lisObj = getSession().createSQLQuery(query).list();
		endIndex = endIndex > lisObj.size() ? lisObj.size() : endIndex;
		return lisObj.subList(startIndex, endIndex);
	}

	@SuppressWarnings("unchecked")
	public List<Object[]> getAllEngDescriptions(int startIndex, int endIndex,
			String searchString) {

		List<Object[]> lisObj = new ArrayList<Object[]>();
		String query = "select descMas.id, descMas.Description from com.jalterel.half.i18n.entities.Descmaster descMas where descMas.language = 1 and "
				+ "descMas.Description like :search";
		// endIndex is passed as the maximum row count, so the result holds up to endIndex rows
		// starting at startIndex. A null searchString becomes the text "null" inside the pattern.
		lisObj = getSession().createQuery(query)
				.setString("search", "%" + searchString + "%")
				.setFirstResult(startIndex)
				.setMaxResults(endIndex).list();
		return lisObj;
	}

	public int getAllDescriptionsCount() {
		int i = 0;
		// This counts the same language 1 and language 2 pairs that getAllDescriptions returns, so
		// it gives the total for that paging.
		String query = " select count(*) from F_INT_DESCMASTER en,F_INT_DESCMASTER ar where en.DESCID = ar.DESCID and en.LANGID=1 and ar.LANGID=2";
		List list = getSession().createSQLQuery(query).list();
		if (!list.isEmpty()) {
			// The class and value of the count are printed to standard output on every call.
			System.out.println(list.get(0).getClass());
			System.out.println(list.get(0).toString());
			// count(*) from native SQL arrives as BigDecimal on Oracle and as BigInteger on H2.
			// The HQL count in getAllEngDescriptionsCount returns Long instead.
			i = ((Number) list.get(0)).intValue();

		}
		return i;
	}

	public int getAllEngDescriptionsCount(String searchString) {

		// The filter matches getAllEngDescriptions, so this count is the total for its paging.
		String query = "select count(*) from com.jalterel.half.i18n.entities.Descmaster descMas where descMas.language=1 and "
				+ "descMas.Description like :search";
		Long in = (Long) getSession().createQuery(query)
				.setString("search", "%" + searchString + "%").uniqueResult();
		return in.intValue();
	}

	@SuppressWarnings("unchecked")
	public List<String> getDescriptionByValueCodes(List<String> valueCodeList) {
		List<String> descriptionList = new ArrayList<String>();
		// The descids come from listvalue valueids for the given value codes, and there is no
		// language filter, so a descid stored in several languages yields one description per
		// language.
		String strQuery = "select sdescmaster.description from F_INT_DESCMASTER sdescmaster "
				+ "where sdescmaster.descid in (select listvalue.valueid from F_INT_LISTVALUE "
				+ "listvalue where listvalue.valuecode in (:valueCodeList))";
		Query query = getSession().createSQLQuery(strQuery).setParameterList(
				"valueCodeList", valueCodeList);
		descriptionList = query.list();
		return descriptionList;
	}
	
	/**
	 * Gets the list of terminologies for desckeys and language id
	 */
	@SuppressWarnings("unchecked")
	public List<Descmaster> getDescriptionsByDescKey(List<String> desckeys,long langId){
		// This returns the language's rows whose desckey is in the list, with no fallback to
		// another language.
		List<Descmaster> list = getSession().createQuery("select dm from Descmaster dm where dm.language.Langid =:langId and dm.Desckey in(:desckeys)").
					setLong("langId", langId).setParameterList("desckeys", desckeys).list();
		return list;
	}
	
	/*
	 * To fetch Description for desckey and lang
	 */
	public String getStaticdescBydescKey(String desckey, long langId) {
		// It builds a probe entity and delegates to getMessage, so it gets the language 1 fallback
		// and returns an empty string when nothing matches.
		Descmaster entity = new Descmaster();
		Language id = new Language();
		id.setLangid(langId);
		entity.setLanguage(id);
		entity.setDesckey(desckey);
		return getMessage(entity);
	}
	
	/**
	 * Gets Description by valuecode.
	 */
	public List<String> getDescByValueCodes(List<String> valueCodeList) {
		List<String> descriptionList = new ArrayList<String>();
		// It runs the same query as getDescriptionByValueCodes and returns the descriptions of all
		// matching rows in every language.
		String strQuery = "select sdescmaster.description from F_INT_DESCMASTER sdescmaster "
				+ "where sdescmaster.descid in (select listvalue.valueid from F_INT_LISTVALUE "
				+ "listvalue where listvalue.valuecode in (:valueCodeList))";
		Query query = getSession().createSQLQuery(strQuery).setParameterList(
				"valueCodeList", valueCodeList);
		descriptionList = query.list();
		return descriptionList;
	}

}
