package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.dao.HalfBaseDAO;
import com.jalterel.half.core.factory.DAOFactory;
import com.jalterel.half.i18n.api.IMessageResources;
import com.jalterel.half.i18n.dao.IDescmasterDAO;
import com.jalterel.half.i18n.dao.IDynDescmasterDAO;
import com.jalterel.half.i18n.dto.DescGenDTO;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.DynDescmasterDTO;
import com.jalterel.half.i18n.entities.Descmaster;
import com.jalterel.half.i18n.entities.DescmasterId;
import com.jalterel.half.i18n.entities.DynDescmaster;
import com.jalterel.half.i18n.entities.DynDescmasterId;
import com.jalterel.half.i18n.entities.Language;
import com.jalterel.half.i18n.map.DescmasterMapping;
import com.jalterel.half.i18n.map.DynDescmasterMapping;
import com.jalterel.half.i18n.message.MessageCache;
import com.jalterel.half.i18n.message.MessageFormatter;

import java.util.List;
import java.util.Map;

/**
 * Facade over the static descmaster and dynamic dyndescmaster tables. Each method looks up its DAO
 * by name from DAOFactory on every call and keeps no state. The one exception is getMessageSync,
 * which synchronizes on this instance.
 */
public class MessageResources implements IMessageResources {

	/**
	 * <p>
	 * This method returns list of descriptions in static descmaster.
	 * </p>
	 * 
	 * @param arg0
	 *            sets pageNumber
	 * @param arg1
	 *            sets instId
	 * @return list of descriptions
	 */
	public List<Object[]> getAllDescriptions(int arg0, int arg1) {
		// arg0 is the page number and arg1 the instId, both passed to the DAO unchanged.
		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		return descmasterDAO.getAllDescriptions(arg0, arg1);
	}

	/**
	 * <p>
	 * This method returns list of descriptions in dynamic descmaster.
	 * </p>
	 * 
	 * @param arg0
	 *            sets pageNumber
	 * @param arg1
	 *            sets instId
	 * @return list of descriptions
	 */
	public List<Object[]> getAllDynDescriptions(int arg0, int arg1) {
		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
				.getDAOImpl("dyndescmaster");
		return dynDescmasterDAO.getAllDynDescriptions(arg0, arg1);
	}

	/**
	 * This method returns list of descriptions in static descmaster for en
	 * locale.
	 * 
	 * @param arg0
	 *            sets pageNumber
	 * @param arg1
	 *            sets instId
	 * @param searchString
	 *            sets search string
	 * @return list of descriptions
	 */
	public List<Object[]> getAllEngDescriptions(int arg0, int arg1, String searchString) {
		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		return descmasterDAO.getAllEngDescriptions(arg0, arg1, searchString);
	}

	/**
	 * This method returns list of descriptions in dynamic descmaster for en
	 * locale.
	 * 
	 * @param arg0
	 *            sets pageNumber
	 * @param arg1
	 *            sets instId
	 * @param searchString
	 *            sets search string
	 * @return list of descriptions
	 */
	public List<Object[]> getAllEngDynDescriptions(int arg0, int arg1, String searchString) {
		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
				.getDAOImpl("dyndescmaster");
		return dynDescmasterDAO.getAllEngDynDescriptions(arg0, arg1, searchString);
	}

	/**
	 * This method returns count of descriptions in static descmaster for en
	 * locale.
	 * 
	 * @param searchString
	 *            sets search string
	 * @return count of descriptions
	 */
	
	public int getAllEngDescriptionsCount(String searchString) {
		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		return descmasterDAO.getAllEngDescriptionsCount(searchString);
	}

	/**
	 * This method returns count of descriptions in dynamic descmaster for en
	 * locale.
	 * 
	 * @param searchString
	 *            sets search string
	 * @return count of descriptions
	 */
	public int getAllEngDynDescriptionsCount(String searchString) {
		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
				.getDAOImpl("dyndescmaster");
		return dynDescmasterDAO.getAllEngDynDescriptionsCount(searchString);
	}

	/**
	 * <p>
	 * This method returns count of descriptions in static descmaster.
	 * </p>
	 * 
	 * @return count of descriptions
	 */
	public int getAllDescriptionsCount() {
		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		return descmasterDAO.getAllDescriptionsCount();
	}

	/**
	 * <p>
	 * This method returns count of descriptions in dynamic descmaster.
	 * </p>
	 * 
	 * @return count of descriptions
	 */
	public int getAllDynDescriptionsCount() {
		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
				.getDAOImpl("dyndescmaster");
		return dynDescmasterDAO.getAllDynDescriptionsCount();
	}

	/**
	 * <p>
	 * This method returns description.
	 * </p>
	 * 
	 * @param locale
	 *            sets langid
	 * @param key
	 *            sets desckey
	 * @return description
	 */
	public String getMessage(String locale, String key, String defaultmessage) {
		// The cache is read first without the lock. Only a miss goes on to the synchronized
		// getMessageSync, so cache hits never wait on the monitor.
		String message = null;
		message = MessageCache.getMessageFromCache(locale, key);
		if (message == null) {
			return getMessageSync(locale, key, defaultmessage);
		} else {
			return message;
		}

	}

	/**
	 * <p>
	 * This method returns description.
	 * </p>
	 * 
	 * @param locale
	 *            sets langid
	 * @param key
	 *            sets desckey
	 * @return description
	 */
	public synchronized String getMessageSync(String locale, String key, String defaultmessage) {
		String message = null;
		// The cache is read again under the lock because another thread may have loaded this key
		// while this one waited. That keeps concurrent misses on one key from each querying the
		// DAO.
		message = MessageCache.getMessageFromCache(locale, key);
		if (message == null) {
			Descmaster descmaster = new Descmaster();
			Language language = new Language();
			descmaster.setDesckey(key);
			// locale must be a numeric language id. Otherwise new Long throws
			// NumberFormatException, which nothing here catches.
			language.setLangid(new Long(locale));

			descmaster.setLanguage(language);

			IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
					.getDAOImpl("descmaster");
			message = descmasterDAO.getMessage(descmaster);
			// An empty string from the DAO means there is no description for this key and locale.
			// The default message is then persisted as a language "1" row and cached under "1".
			// The value read back under "1" is returned, not one under the requested locale.
			if ("".equals(message))
			{
				setMessage("1", key, defaultmessage);
				MessageCache.setMessageInCache("1", key, defaultmessage);
				message = MessageCache.getMessageFromCache("1", key); 
			}
			else
			{
			    // The DAO value is cached under the requested locale and read back. If that read
			    // gives null, the DAO value itself is returned.
			    MessageCache.setMessageInCache(locale, key, message);
				String temp = message;
				message = MessageCache.getMessageFromCache(locale, key);
				if(message == null)
					message = temp;
			}
				
				
			return message;
		} else {
			return message;
		}
	}

	/**
	 * <p>
	 * This method returns description.
	 * </p>
	 * 
	 * @param userId
	 *            sets username
	 * @param locale
	 *            sets langid
	 * @param key
	 *            sets desckey
	 * @param values
	 *            sets list of values
	 * @return description
	 */
	public String getMessage(String userId, String locale, String key,
			List values, String defaultmessage) {
		// Any exception, from the lookup or from formatting, is swallowed and the result is null,
		// so callers must check for null.
		try {

			String formatString = getMessage(locale, key,defaultmessage);
			String message = "";
			MessageFormatter messageFormatter = new MessageFormatter();
			message = messageFormatter.doFormat(userId, formatString, values);
			return message;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * <p>
	 * This method sets description.
	 * </p>
	 * 
	 * @param locale
	 *            sets langid
	 * @param key
	 *            sets desckey
	 * @return descid
	 */
	public long setMessage(String locale, String key, String defaultmessage) {

		Descmaster descmaster = new Descmaster();
		// locale must be numeric, because it is parsed twice: once for the Language and once for
		// the id.
		Language language = new Language(new Long(locale).longValue());
		DescmasterId descmasterId = new DescmasterId();
		descmasterId.setLangid(new Long(locale));
		descmaster.setId(descmasterId);
		descmaster.setDesckey(key);
		descmaster.setDescription(defaultmessage);
		descmaster.setLangversion("1");
		descmaster.setLanguage(language);

		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		descmasterDAO.persist(descmaster);
		// descid is never set here, so the returned id is whatever persist leaves in the entity's
		// id object.
		return descmaster.getId().getDescid();
	}

	/**
	 * <p>
	 * This method sets description
	 * </p>
	 * 
	 * @param descmasterDTO
	 *            sets the descmaster attributes
	 */
	public void setMessage(DescmasterDTO descmasterDTO) {

		Descmaster descmaster = new Descmaster();
		descmaster = DescmasterMapping.mapToEntity(descmasterDTO);
		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		descmasterDAO.persist(descmaster);
	}

	/**
	 * <p>
	 * This method searches description.
	 * </p>
	 * 
	 * @param descmasterDTO
	 *            sets the descmaster attributes
	 * @param pageNumber
	 *            sets pageNumber
	 * @return list of descriptions
	 */
	public List searchDescription(DescmasterDTO descmasterDTO, String pageNumber) {

		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		return descmasterDAO.getDescription(descmasterDTO, pageNumber);
	}

	/**
	 * <p>
	 * This method returns description.
	 * </p>
	 * 
	 * @param descId
	 *            sets the descId attribute
	 * @param langId
	 *            sets the langId attribute
	 * @return description
	 */
	public DescmasterDTO getDescription(String descId, String langId) {

		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		DescmasterId descmasterId = new DescmasterId();
		// Both ids must be numeric strings; otherwise NumberFormatException propagates to the
		// caller.
		descmasterId.setDescid(new Long(descId));
		descmasterId.setLangid(new Long(Long.parseLong(langId)));
		return descmasterDAO.findById(descmasterId);

	}

	/**
	 * <p>
	 * This method updates the description
	 * </p>
	 * 
	 * @param descmasterDTO
	 *            sets the descmaster attributes
	 */
	public void updateDescription(DescmasterDTO descmasterDTO) {

		Descmaster descmaster = new Descmaster();

		descmaster = DescmasterMapping.mapToEntity(descmasterDTO);
		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		descmasterDAO.merge(descmaster);
	}

	/**
	 * <p>
	 * This method deletes the description for all languages.
	 * </p>
	 * 
	 * @param descId
	 *            sets the descId attribute
	 */
	public void deleteDescription(String descId) {

		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		// One bulk delete takes the rows of every language.
		((HalfBaseDAO) descmasterDAO).bulkUpdate("delete from Descmaster d where d.id.Descid = ?", new Long(descId));
	}

	/**
	 * <p>
	 * This method deletes the description for specified language.
	 * </p>
	 * 
	 * @param descId
	 *            sets the descId attribute
	 * @param langId
	 *            sets the langId attribute
	 */
	public void deleteLanguageDescription(String descId, String langId) {

		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		DescmasterId descmasterId = new DescmasterId();
		descmasterId.setDescid(new Long(descId));
		// Both descid and langid are set, so the key names a single language row.
		descmasterId.setLangid(new Long(langId));
		Descmaster descmaster = new Descmaster();
		descmaster.setId(descmasterId);
		descmasterDAO.delete(descmaster);
	}

	/**
	 * <p>
	 * This method gets the version of the specified language.
	 * </p>
	 * 
	 * @param languageId
	 *            sets the languageId attribute
	 */
	public List getLanguageVersions(String languageId) {

		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		return descmasterDAO.getLanguageVersions(languageId);
	}

	/**
	 * <p>
	 * This method gets the languages and descriptions of the desckey.
	 * </p>
	 * 
	 * @param desckey
	 *            sets the desckey attribute
	 */

	public List getLanguageAndDescription(String desckey) {
		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		return descmasterDAO.getLanguageAndDescription(desckey);
	}

	/**
	 * <p>
	 * This method gets the Languages Having Description.
	 * </p>
	 * @param desckey
	 *            sets the desckey attribute
	 */

	public List getLanguagesHavingDescription(String desckey) {

		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		return descmasterDAO.getLanguagesHavingDescription(desckey);
	}

	/**
	 * <p>
	 * This method gets the descid of an existing description.
	 * </p>
	 * @param desckey
	 *            sets the desckey attribute
	 * @param locale
	 *            sets the locale attribute
	 * @param description
	 *            sets the description attribute
	 */

	public long getDescIdIfExists(String locale, String desckey, String description) {

		IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory
				.getDAOImpl("descmaster");
		long descid = descmasterDAO.getDescIdIfExists(locale, desckey,
				description);

		return descid;
	}

	/**
	 * <p>
	 * This method returns description.
	 * </p>
	 * 
	 * @param locale
	 *            sets langid
	 * @param descId
	 *            sets descId
	 * @return description
	 */
	public String getDynMessage(String locale, String descId) {
		String message = null;
		// The row in the requested language is tried first, then language 1. The result is null if
		// either id is not numeric, if neither row exists, or if the DAO throws, because the catch
		// covers all of these.
		try {
			DynDescmasterId descmasterId = new DynDescmasterId(Long
					.parseLong(descId), Long.parseLong(locale));
			IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
					.getDAOImpl("dyndescmaster");
			DynDescmasterDTO dynDescmasterDTO = dynDescmasterDAO
					.findById(descmasterId);
			if (dynDescmasterDTO == null) {
				// The same id object is reused with only langid changed, so descid stays the
				// requested one.
				descmasterId.setLangid(1l);
				dynDescmasterDTO = dynDescmasterDAO
						.findById(descmasterId);
			}

			message = dynDescmasterDTO.getDescription();
			return message;
		} catch (Exception e) {
			return null;
		}

	}

	/**
	 * <p>
	 * This method returns description.
	 * </p>
	 * 
	 * @param userId
	 *            sets username
	 * @param locale
	 *            sets langid
	 * @param key
	 *            sets desckey
	 * @param values
	 *            sets list of values
	 * @return description
	 */
	public String getDynMessage(String userId, String locale, String key,
			List values, String defaultmessage) {
		try {

			// The format string comes from getMessage, through the same cache and static
			// descmaster path as the five-argument getMessage. Any failure gives null.
			String formatString = getMessage(locale, key,defaultmessage);
			String message = "";
			MessageFormatter messageFormatter = new MessageFormatter();
			message = messageFormatter.doFormat(userId, formatString, values);
			return message;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * <p>
	 * This method sets description.
	 * </p>
	 * 
	 * @param locale
	 *            sets langid
	 * @param description
	 *            sets description
	 * @return descid
	 */
	public long setDynMessage(String locale, String description) {

		DynDescmaster dynDescmaster = new DynDescmaster();
		try {
			IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
					.getDAOImpl("dyndescmaster");
			Language language = new Language(new Long(locale).longValue());
			DynDescmasterId dynDescmasterId = new DynDescmasterId();
			dynDescmasterId.setLangid(new Long(locale));
			// descid comes from the database sequence, so every call inserts a row under a fresh
			// id, even for text already stored.
			Long descId = dynDescmasterDAO
					.getNextVal("F_INT_DYNAMIC_DESCMASTER_SEQ");
			dynDescmasterId.setDescid(descId);
			dynDescmaster.setId(dynDescmasterId);
			dynDescmaster.setDescription(description);
			// desckey is the description with each space replaced by an underscore, e.g. "Order
			// Status" becomes "Order_Status". Other whitespace is kept. A null description throws
			// NullPointerException, which this catch does not cover.
			dynDescmaster.setDesckey(description.replace(" ", "_"));
			dynDescmaster.setLangversion("1");
			dynDescmaster.setLanguage(language);
			dynDescmasterDAO.save(dynDescmaster);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return dynDescmaster.getId().getDescid();
	}

	/**
	 * <p>
	 * This method searches description.
	 * </p>
	 * 
	 * @param dynDescmasterDTO
	 *            sets the dynamic descmaster attributes
	 * @param pageNumber
	 *            sets pageNumber
	 * @return list of descriptions
	 */

	public List searchDynDescription(DynDescmasterDTO dynDescmasterDTO,
			String pageNumber) {

		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
				.getDAOImpl("dyndescmaster");
		return dynDescmasterDAO.getDescription(dynDescmasterDTO, pageNumber);
	}

	/**
	 * <p>
	 * This method returns description.
	 * </p>
	 * 
	 * @param descId
	 *            sets the descId attribute
	 * @param langId
	 *            sets the langId attribute
	 * @return description
	 */

	public DynDescmasterDTO getDynDescription(String descId, String langId) {

		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
				.getDAOImpl("dyndescmaster");
		DynDescmasterId dynDescmasterId = new DynDescmasterId();
		dynDescmasterId.setDescid(new Long(descId));
		dynDescmasterId.setLangid(new Long(Long.parseLong(langId)));
		return dynDescmasterDAO.findById(dynDescmasterId);

	}

	/**
	 * <p>
	 * This method updates the description
	 * </p>
	 * 
	 * @param dynDescmasterDTO
	 *            sets the dynamic descmaster attributes
	 */

	public void updateDynamicDescription(DynDescmasterDTO dynDescmasterDTO) {
		DynDescmaster dynDescmaster = new DynDescmaster();
		dynDescmaster = DynDescmasterMapping.mapToEntity(dynDescmasterDTO);
		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
				.getDAOImpl("dyndescmaster");
		dynDescmasterDAO.merge(dynDescmaster);
	}

	public void updateDynamicDescription(String descId, String description,
			String langId) {

		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
				.getDAOImpl("dyndescmaster");
		// The argument order changes here: the DAO takes descId, langId, then description.
		dynDescmasterDAO.updateDynDescription(descId, langId, description);

	}

	/**
	 * <p>
	 * This method deletes the description for all languages.
	 * </p>
	 * 
	 * @param descId
	 *            sets the descId attribute
	 */

	public void deleteDynamicDescription(String descId) {

		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
				.getDAOImpl("dyndescmaster");
		// Removal across languages is left to the DAO, which receives the raw descId string.
		dynDescmasterDAO.deleteDynamicDescription(descId);
	}

	/**
	 * <p>
	 * This method deletes the description for specified language.
	 * </p>
	 * 
	 * @param descId
	 *            sets the descId attribute
	 * @param langId
	 *            sets the langId attribute
	 */

	public void deleteDynamicLanguageDescription(String descId, String langId) {

		IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
				.getDAOImpl("dyndescmaster");

		DynDescmasterId dynDescmasterId = new DynDescmasterId();
		dynDescmasterId.setDescid(new Long(descId));
		dynDescmasterId.setLangid(new Long(langId));
		DynDescmaster dynDescmaster = new DynDescmaster();
		dynDescmaster.setId(dynDescmasterId);
		dynDescmasterDAO.delete(dynDescmaster);
	}

	/**
	 * <p>
	 * This method sets existing description.
	 * </p>
	 * 
	 * @param descid
	 *            sets description id
	 * @param description
	 *            sets description
	 * @param locale
	 *            sets langid
	 * @param desckey
	 *            sets desckey
	 */
	public void setDynMessage(long descid, String description, long locale,
			String desckey) {

		DynDescmaster dynDescmaster = new DynDescmaster();
		try {
			IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
					.getDAOImpl("dyndescmaster");
			// Unlike setDynMessage(String, String), no sequence value is taken. The caller's
			// descid, locale and desckey are stored as given, with langversion "1".
			Language language = new Language(locale);
			DynDescmasterId dynDescmasterId = new DynDescmasterId();
			dynDescmasterId.setLangid(locale);
			dynDescmasterId.setDescid(descid);
			dynDescmaster.setId(dynDescmasterId);
			dynDescmaster.setDescription(description);
			dynDescmaster.setDesckey(desckey);
			dynDescmaster.setLangversion("1");
			dynDescmaster.setLanguage(language);
			dynDescmasterDAO.save(dynDescmaster);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

	}

	/**
	 * <p>
	 * This method creates a new dynamic description.
	 * </p>
	 * 
	 * @param locale
	 *            sets langid
	 * @param description
	 *            sets description
	 * @return generated desckey and descid
	 */
	public DescGenDTO setDynMessages(String locale, String description) {

		// This is the same insert as setDynMessage(String, String), but the generated desckey is
		// returned together with the descid.
		DynDescmaster dynDescmaster = new DynDescmaster();
		DescGenDTO dtoGen = new DescGenDTO();
		String desckey = null;
		try {
			IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
					.getDAOImpl("dyndescmaster");
			Language language = new Language(new Long(locale).longValue());
			DynDescmasterId dynDescmasterId = new DynDescmasterId();
			dynDescmasterId.setLangid(new Long(locale));
			Long descId = dynDescmasterDAO
					.getNextVal("F_INT_DYNAMIC_DESCMASTER_SEQ");
			dynDescmasterId.setDescid(descId);
			dynDescmaster.setId(dynDescmasterId);
			dynDescmaster.setDescription(description);
			// Same derivation as above: spaces become underscores, e.g. "New Item" becomes
			// "New_Item".
			desckey = description.replace(" ", "_");
			dynDescmaster.setDesckey(desckey);
			dynDescmaster.setLangversion("1");
			dynDescmaster.setLanguage(language);
			dynDescmasterDAO.save(dynDescmaster);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		dtoGen.setDesckey(desckey);
		dtoGen.setId(dynDescmaster.getId().getDescid());
		return dtoGen;
	}

	/**
	 * ids and langid go to the DAO unchanged. Any exception yields null rather than an empty map.
	 */
	public Map getDescriptions(List ids, long langid) {
		Map lis = null;
		try {
			IDynDescmasterDAO dynDescmasterDAO = (IDynDescmasterDAO) DAOFactory
					.getDAOImpl("dyndescmaster");
			lis = dynDescmasterDAO.getDescriptions(ids, langid);
			return lis;
		} catch (Exception e) {
			return null;
		}
	}
}
