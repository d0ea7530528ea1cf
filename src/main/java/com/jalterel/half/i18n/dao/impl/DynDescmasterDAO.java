/*
 * Reads and writes dynamic description rows through the Hibernate session supplied by BaseI18nDAO;
 * each row is keyed by a composite id of description id and language id and carries a description
 * key, the text and a language version string. New description ids come either from the table's
 * current maximum plus one (persist) or from a database sequence (addDescription,
 * adddynDescription), and all language rows of one description share that id. Lookups mix HQL,
 * native SQL and a named query, and text lookups fall back to language 1 when the requested
 * language has no row. Error handling varies by method: some rethrow, others print the trace and
 * return 0, an empty or partial list, or null.
 */
package com.jalterel.half.i18n.dao.impl;

import com.jalterel.half.i18n.constants.IHalfI18nConstants;
import com.jalterel.half.i18n.dao.IDynDescmasterDAO;
import com.jalterel.half.i18n.dao.base.BaseI18nDAO;
import com.jalterel.half.i18n.dto.DynDescmasterDTO;
import com.jalterel.half.i18n.dto.DynDescmasterIdDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.DynDescmaster;
import com.jalterel.half.i18n.entities.DynDescmasterId;
import com.jalterel.half.i18n.entities.Language;
import com.jalterel.half.i18n.map.DynDescmasterMapping;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Example;

/**
 * Home object for domain model class DynDescmaster.
 * @see com.jalterel.half.i18n.entities.DynDescmaster
 */
@SuppressWarnings("serial")
public class DynDescmasterDAO extends BaseI18nDAO implements IDynDescmasterDAO { 
	
	private static  final Logger logger = Logger.getLogger(DynDescmasterDAO.class.getName());
	/**
	 * Uses the caller's descid when it is non-zero and otherwise derives one, then saves the
	 * entity and returns the descid it was saved with.
	 */
	public long persist(DynDescmaster transientInstance) { 
		long descid =0l;
		try { 
			//If descid in transientInstance is not null then save using this descid else generate 
			// a new descid save using this newly generated descid

			descid = transientInstance.getId().getDescid();

			// A descid of 0 is the signal that no id was supplied.
			if(descid == 0)
			{  
				Query query = getSession().createQuery("select max(dynDescmasterObj.id.descid) from com.jalterel.half.i18n.entities.DynDescmaster as dynDescmasterObj");
				List list = query.list();
				// max() over an empty table yields a single null row, so this check leaves descid
				// at 0 and the increment below turns it into 1.
				if(!list.isEmpty() && list.get(0) != null)
				{  
					descid = (Long)list.get(0);
				}

				// The maximum is incremented, so 41 becomes 42 and an empty table gives 1.
				descid=descid+1;

				//Setting newly generated descid in transientInstance

				transientInstance.getId().setDescid(new Long(descid));
			}

			// The save runs only after the id is set, so the stored row carries the derived
			// descid.
			getSession().save(transientInstance);

		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re; 
		} catch (Exception e) {
			e.printStackTrace();
			return 0l;
		}

		return descid;
	}

	/**
	 * This method and the next few only delegate to the generic BaseI18nDAO operations, typed for
	 * DynDescmaster.
	 */
	public void save(DynDescmaster transientInstance) {  
		super.save(transientInstance);
	}

	/**
	 * Method will return the last Id inserted into the db
	 */
	public long getLastDynDescmasterId(){
		// Runs the same max() query as persist and returns the highest descid, or 0 for an empty
		// table or a checked exception.
		long descid = 0l;
		try { 
			Query query = getSession().createQuery("select max(dynDescmasterObj.id.descid) from com.jalterel.half.i18n.entities.DynDescmaster as dynDescmasterObj");
			List list = query.list();
			if(!list.isEmpty() && list.get(0) != null){  
				descid = (Long)list.get(0);  
			}
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re; 
		} catch (Exception e) {
			e.printStackTrace();
			return 0l;
		} 

		return descid;
	}  

	public void attachDirty(DynDescmaster instance) {   
		super.attachDirty(instance);
	}

	public void attachClean(DynDescmaster instance) { 
		super.attachClean(instance);
	}

	public void delete(DynDescmaster persistentInstance) {  
		super.delete(persistentInstance);
	}

	public DynDescmaster merge(DynDescmaster detachedInstance) {  
		return super.merge(detachedInstance);
	}

	public DynDescmasterDTO findById(DynDescmasterId id) { 
	    try {
	        // Session.get returns null when no row has this id, and the result is passed straight
	        // to the mapper.
	        DynDescmaster instance = (DynDescmaster)getSession().get("com.jalterel.half.i18n.entities.DynDescmaster", id);
	        DynDescmasterDTO dynDescmasterDTO =new DynDescmasterDTO();
	        dynDescmasterDTO=DynDescmasterMapping.mapToDto(instance);
	        return dynDescmasterDTO;
	    } catch (RuntimeException re) { 
	        throw re;
	    }
	}

	public List findByExample(DynDescmaster instance) { 
		try {
			// Example.create matches on the instance's non-null properties and ignores its
			// identifier, and the method returns entities rather than DTOs.
			List results = getSession().createCriteria("com.jalterel.half.i18n.entities.DynDescmaster").add(Example.create(instance)).list();
			return results;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public String getMessage(DynDescmaster instance) {
		String message = "";

		try {
			// Looks up the text for the instance's language and key first.
			Query query = getSession().createQuery("select dynDescmasterObj.Description from com.jalterel.half.i18n.entities.DynDescmaster as dynDescmasterObj where dynDescmasterObj.language = :language and dynDescmasterObj.Desckey = :desckey ");

			query.setEntity("language",instance.getLanguage());
			query.setString("desckey",instance.getDesckey());
			List list = query.list();
			// With no row for the requested language, the same key is retried under language 1, so
			// a missing translation yields the language 1 text.
			if(list.isEmpty()){

				query =  getSession().createQuery("select dynDescmasterObj.Description from com.jalterel.half.i18n.entities.DynDescmaster as dynDescmasterObj where dynDescmasterObj.language = :language and dynDescmasterObj.Desckey = :desckey ");
				query.setEntity("language",new Language(new Long(1).longValue()));
				query.setString("desckey",instance.getDesckey());
				list = query.list(); 
			}

			if(!list.isEmpty()){
				message = (String)list.get(0);
			}

		}catch(Exception exception) {} 
		// An empty string covers both "no row in either language" and any exception, because the
		// catch above swallows everything.
		return message;
	} 
	public List getDescription(DynDescmasterDTO dynDescmasterDTO, String pageNumber) {

		List<DynDescmasterDTO> dtoList = new ArrayList<DynDescmasterDTO>();
		try {  
			DynDescmaster instance = new DynDescmaster();
			// The mapped entity supplies the language and version used as the page filter.
			instance = DynDescmasterMapping.mapToEntity(dynDescmasterDTO);	   
			Query query = getSession().createQuery("select dynDescmasterObj from com.jalterel.half.i18n.entities.DynDescmaster as dynDescmasterObj where dynDescmasterObj.language = :language and dynDescmasterObj.Langversion = :version ");
			query.setEntity("language",instance.getLanguage());		 
			query.setString("version",instance.getLangversion());
			int pageSize=20;
			// Pages hold 20 rows and pageNumber is 1-based, so "1" starts at row 0 and "3" at row
			// 40; a non-numeric value throws and ends in the catch, which returns an empty list.
			query=query.setFirstResult(pageSize*(Integer.parseInt(pageNumber)-1));
			query.setMaxResults(pageSize);
			List list = query.list();
			if(!list.isEmpty()) {  
				List descriptionEntityList = query.list();
				Iterator iter = descriptionEntityList.iterator();
				// For each source row on the page, checks whether the target language from
				// getNotTranslatedToLang has a row for the same descid and version.
				while(iter.hasNext()){

					DynDescmaster dynDescmaster = (DynDescmaster)iter.next();

					// Reassigning query is harmless here because the iterator walks a list that
					// was already materialised.
					query = getSession().getNamedQuery("getDynDescmaster");
					query.setLong("language", dynDescmasterDTO.getNotTranslatedToLang());		 
					query.setString("version",dynDescmaster.getLangversion());		
					query.setLong("descid", dynDescmaster.getId().getDescid());

					// No target row means the description is untranslated, so the source row is
					// returned.
					if(query.list().isEmpty()){
						DynDescmasterDTO returnDTO = DynDescmasterMapping.mapToDto(dynDescmaster);
						dtoList.add(returnDTO);
						continue;
					}

					dynDescmaster = (DynDescmaster)query.list().get(0);  

					// When a target row exists, it is returned only if its version differs from
					// the requested one.
					if(!dynDescmasterDTO.getLangversion().equals(dynDescmaster.getLangversion())) {
						DynDescmasterDTO returnDTO = DynDescmasterMapping.mapToDto(dynDescmaster);
						dtoList.add(returnDTO);
					}     
				}
				return dtoList; 
			}
			return dtoList;
		}catch(Exception exception){

			// Any exception returns whatever was collected before it, so callers may get a partial
			// page.
			return dtoList;
		} 
	}
	public List getLanguageVersions(String languageId) {
		List<DynDescmasterDTO> dtoList = new ArrayList<DynDescmasterDTO>();
		try { 
			// A non-numeric languageId throws NumberFormatException here, which the generic catch
			// turns into a null result; HibernateException is rethrown instead.
			Language language = new Language(new Long(languageId).longValue());

			DynDescmaster dynDescmaster = new DynDescmaster();
			dynDescmaster.setLanguage(language);

			Query query = getSession().createQuery("select distinct(dynDescmasterObj.Langversion) from DynDescmaster as dynDescmasterObj where dynDescmasterObj.language = :language");
			query.setEntity("language",dynDescmaster.getLanguage());

			List list = query.list();
			String langver = "";
			DynDescmasterDTO dynDescmasterDTO = new DynDescmasterDTO();
			// Each distinct version string becomes a DTO with only langversion set; no versions
			// gives an empty list.
			if(!list.isEmpty()) {
				for(int i=0;i<list.size();i++){
					langver = (String)list.get(i);
					dynDescmasterDTO = new DynDescmasterDTO();
					dynDescmasterDTO.setLangversion(langver);
					dtoList.add(dynDescmasterDTO);
				} 
				return dtoList;
			}
			return dtoList; 
		}catch(HibernateException hex){
			throw hex;
		}catch(Exception exception){
			return null; 
		} 
	}

	public List getLanguageAndDescription(String descKey) {

		List<DynDescmasterDTO> dtoList = new ArrayList<DynDescmasterDTO>();
		try { 
			// The left outer join yields one row per language ordered by langid, with the
			// description columns null wherever that language lacks the key.
			Query query = getSession().createSQLQuery("select language.langid,dyndescmaster.descid,dyndescmaster.desckey,dyndescmaster.description,dyndescmaster.langversion from f_int_language language left outer join F_INT_DYN_DESCMASTER dyndescmaster on  language.langid = dyndescmaster.langid and dyndescmaster.desckey=:desckey order by language.langid")
					.setString("desckey", descKey);
			List langdescentityList = (List<Object[]>) query.list();

			for(int i = 0; i < langdescentityList.size(); i++){

				final Object[] obj = (Object[])langdescentityList.get(i);
				DynDescmasterDTO dynDescmasterDTO = new DynDescmasterDTO();
				LanguageDTO languageDTO = new LanguageDTO();

				// Numeric columns from this native query are cast to BigDecimal and converted via
				// their string form, so a value of 5 becomes the long 5.
				BigDecimal langid = (BigDecimal)obj[0];
				languageDTO.setLangid(Long.parseLong(langid.toString()));
				dynDescmasterDTO.setLanguageDTO(languageDTO);

				// A null descid marks a language without this description, and that DTO carries
				// only the language.
				if(obj[1] != null){

					DynDescmasterIdDTO dynDescmasterIdDTO = new DynDescmasterIdDTO();
					BigDecimal descid = (BigDecimal)obj[1];
					dynDescmasterIdDTO.setDescid(Long.parseLong(descid.toString()));
					dynDescmasterDTO.setId(dynDescmasterIdDTO);
					dynDescmasterDTO.setDesckey((String)obj[2]);
					dynDescmasterDTO.setDescription((String)obj[3]);
					dynDescmasterDTO.setLangversion((String)obj[4]); 
				}

				dtoList.add(dynDescmasterDTO);
			}

			return dtoList; 
		}catch(HibernateException hex){
			throw hex;
		}catch(Exception exception){
			exception.printStackTrace();
			return null; 
		} 

	}

	public List getLanguagesHavingDescription(String desckey) {

		List<DynDescmasterDTO> dtoList = new ArrayList<DynDescmasterDTO>();
		try { 
			// Same mapping as getLanguageAndDescription, but the inner join returns only languages
			// that have a row for the key.
			Query query = getSession().createSQLQuery("select language.langid,dyndescmaster.descid,dyndescmaster.desckey,dyndescmaster.description,dyndescmaster.langversion from f_int_language language, F_INT_DYN_DESCMASTER dyndescmaster where language.langid = dyndescmaster.langid and dyndescmaster.desckey=:desckey order by language.langid")
					.setString("desckey", desckey);
			List langdescentityList = (List<Object[]>) query.list();

			for(int i = 0; i < langdescentityList.size(); i++){

				final Object[] obj = (Object[])langdescentityList.get(i);
				DynDescmasterDTO dynDescmasterDTO = new DynDescmasterDTO();
				LanguageDTO languageDTO = new LanguageDTO();

				BigDecimal langid = (BigDecimal)obj[0];
				languageDTO.setLangid(Long.parseLong(langid.toString()));
				dynDescmasterDTO.setLanguageDTO(languageDTO);

				if(obj[1] != null){

					DynDescmasterIdDTO dynDescmasterIdDTO = new DynDescmasterIdDTO();
					BigDecimal descid = (BigDecimal)obj[1];
					dynDescmasterIdDTO.setDescid(Long.parseLong(descid.toString()));
					dynDescmasterDTO.setId(dynDescmasterIdDTO);
					dynDescmasterDTO.setDesckey((String)obj[2]);
					dynDescmasterDTO.setDescription((String)obj[3]);
					dynDescmasterDTO.setLangversion((String)obj[4]); 
				}

				dtoList.add(dynDescmasterDTO);
			}

			return dtoList; 
		}catch(HibernateException hex){
			throw hex;
		}catch(Exception exception){
			exception.printStackTrace();
			return null; 
		} 

	}

	public long getNextVal(String seqName) {
		long nextVal = 0l;
		try {

			// The sequence name is concatenated into "select <name>.nextval ... from dual";
			// addScalar types the column as LONG so it can be cast to Long.
			nextVal = ((Long) getSession()
					.createSQLQuery(
							"select " + seqName + ".nextval as id from dual")
					.addScalar("id", Hibernate.LONG).uniqueResult())
					.longValue();
		} catch (HibernateException e) {
			// A HibernateException is printed and the method returns 0; other runtime exceptions
			// propagate.
			e.printStackTrace();
		}

		return nextVal;
	}

	public void deleteDynamicDescription(String descId){
		try {  

			// Removes every language row of the descid in one bulk HQL delete, which does not
			// update entities already loaded in the session; a non-numeric descId throws
			// NumberFormatException, which is not caught.
			Query query = getSession().createQuery("Delete DynDescmaster as dynDescmasterObj where dynDescmasterObj.id.descid = :descId").setParameter("descId", new Long(descId));
			query.executeUpdate();

		} catch (HibernateException e) {
			e.printStackTrace();
			throw e;
		}
	}
	public void updateDynDescription(String descId, String langId, String description) {

		try {   

			String desckey = "";
			// If description is being updated for english language then desckey will also be updated
			if(langId.equals(IHalfI18nConstants.LANGID_ENGLISH)) {    

				desckey = description.replace(" ", "_");
			}
			// Else, desckey will be retrieved and same will be used for that description
			else{

				// Other languages reuse the key stored on the language 1 row; if that row is
				// missing, get(0) throws an exception that neither catch handles.
				Query query = getSession().createQuery("Select dynDescmasterObj.desckey from DynDescmaster as dynDescmasterObj where dynDescmasterObj.id.descid = :descId and dynDescmasterObj.id.langid = 1").setParameter("descId", new Long(descId));
				desckey = (String)query.list().get(0);
			}

			// Getting langversion for a specific descid and language
			Query query = getSession().createQuery("Select dynDescmasterObj.langversion from DynDescmaster as dynDescmasterObj where dynDescmasterObj.id.descid = :descId and dynDescmasterObj.id.langid = :langId").setParameter("descId", new Long(descId)).setParameter("langId", new Long(langId));

			// Versions are stored as strings; with no existing value the default 1 is used.
			long langversion = 1;
			if(query != null && query.list() != null && !query.list().isEmpty() && query.list().get(0) != null) {

				langversion = Long.parseLong((String)query.list().get(0));
			}

			// The version is incremented before being turned back into a string, so "3" is stored
			// as "4"; if no row matches descid and langId, the update changes nothing.
			query = getSession().createQuery("Update DynDescmaster as dynDescmasterObj set dynDescmasterObj.description = :description, dynDescmasterObj.langversion = :langversion, dynDescmasterObj.desckey = :desckey where dynDescmasterObj.id.descid = :descId and dynDescmasterObj.id.langid = :langId").setParameter("description", description).setParameter("langversion", (langversion +=1)+"").setParameter("desckey", desckey).setParameter("descId", new Long(descId)).setParameter("langId", new Long(langId));
			query.executeUpdate();  
		}catch (HibernateException e) {
			e.printStackTrace();
		}catch (NumberFormatException ne) {
			ne.printStackTrace();
		}
	}

	@Override
	public Map getDescriptions(List ids, long langid) {

		try {
			// Builds a map from descid to text for one language; ids with no row in that language
			// are simply absent from the map.
			String query = "select p from DynDescmaster p where p.id.langid = :langid and p.id.descid in(:idlist)";
			List list = getSession().createQuery(query)
					.setParameterList("idlist", ids, Hibernate.LONG)
					.setParameter("langid", new Long(langid)).list();
			Map lis = new HashMap();

			for (DynDescmaster instance : (List<DynDescmaster>)list){
				lis.put(new Long(instance.getId().getDescid()),instance.getDescription());
			}
			return lis;
		} catch (RuntimeException re) {
			throw re;
		}
	}

	public List<Object[]> getAllDynDescriptions(int startIndex, int endIndex) {
		List result = new ArrayList();
		// The self-join pairs each descid's language 1 text with its language 2 text, and only
		// descids that have both appear.
		String query = " select en.DESCID descId, en.DESCRIPTION engDesc,ar.DESCRIPTION arbDesc from F_INT_DYN_DESCMASTER en,F_INT_DYN_DESCMASTER ar where en.DESCID = ar.DESCID and en.LANGID=1 and ar.LANGID=2";
		List lisObj = getSession().createSQLQuery(query).list();
		// Every row is loaded and then sliced in memory, with endIndex capped at the row count: 45
		// rows, start 40, end 60 gives rows 40 to 44, while a startIndex past the end throws.
		endIndex = (endIndex > lisObj.size()) ? lisObj.size() : endIndex;
		return (List<Object[]>)lisObj.subList(startIndex, endIndex);		
	}
	public int getAllDynDescriptionsCount() {
		int i = 0;
		String query = " select count(*) from F_INT_DYN_DESCMASTER en,F_INT_DYN_DESCMASTER ar where en.DESCID = ar.DESCID and en.LANGID=1 and ar.LANGID=2";
		List list = getSession().createSQLQuery(query).list();
		if (!list.isEmpty()) {
			System.out.println(list.get(0).getClass());
			System.out.println(list.get(0).toString());
			// The count is read through Number because the numeric type of a native count depends
			// on the driver.
			Number in = (Number)list.get(0);			
			i= in.intValue();
		}
		return i;
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.IDynDescmasterDAO#getAllEngDynDescriptions(int, int, java.lang.String)
	 */
	@Override
	public List<Object[]> getAllEngDynDescriptions(int startIndex, int endIndex, String searchString) {
		List result = new ArrayList();
		String query = "select dynDescMas.id, dynDescMas.description from "+
							"com.jalterel.half.i18n.entities.DynDescmaster dynDescMas "+
							"where dynDescMas.language =1 " +
							"and dynDescMas.description like :searchString";
		// endIndex is passed to setMaxResults, so it acts as a page size: start 20 and end 10
		// return rows 20 to 29. The search string is wrapped in % for a substring match, so % or _
		// inside it act as wildcards.
		List lisObj = getSession().createQuery(query).setString("searchString", "%" + searchString + "%").setFirstResult(startIndex).setMaxResults(endIndex).list();
		return (List<Object[]>)lisObj;
	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.IDynDescmasterDAO#getAllEngDynDescriptionsCount(java.lang.String)
	 */
	@Override
	public int getAllEngDynDescriptionsCount(String searchString) {
		String query = " select count(*) from com.jalterel.half.i18n.entities.DynDescmaster dynDescMas " +
							"where dynDescMas.language=1 " +
							"and dynDescMas.description like :searchString";
		// An HQL count(*) comes back as a Long, and uniqueResult expects exactly one row.
		Long in =  (Long)getSession().createQuery(query).setString("searchString", "%" + searchString + "%").uniqueResult();
		return in.intValue();
	}

	@Override
	public List<DynDescmaster> getDynamicDescription(long descId) {
		// Returns every language row that shares the descid.
		List<DynDescmaster> list = getSession().createQuery("select ddm from com.jalterel.half.i18n.entities.DynDescmaster ddm where ddm.id.descid=:descId")
				.setParameter("descId",descId).list();
		return list;
	}

	@Override
	public List<DynDescmaster> getlistDescriptions(List<Long> descIds, long langId) {
		// The native select d.* is mapped back to entities by addEntity, so it must return every
		// mapped column.
		List<DynDescmaster> list = getSession().createSQLQuery("select d.* from f_int_dyn_Descmaster d where d.descid in (:descIds) and d.langid=:langId")
				.addEntity(DynDescmaster.class)
				.setParameterList("descIds", descIds)
				.setLong("langId",langId).list();
		return list;
	}

	@Override
	public long addDescription(List<DynDescmaster> descmasters) {
		// One sequence value is taken for the whole batch, so every entity saved becomes a
		// language variant of the same description.
		long descid = getSequenceNextVal();
		for(DynDescmaster descmaster : descmasters){
			DynDescmasterId id = new DynDescmasterId();
			id.setDescid(descid);
			// The language id is taken from the entity's own id when positive, otherwise from its
			// Language; each entity therefore needs a non-null id, and a non-null language when
			// the id's langid is not positive.
			if(descmaster.getId().getLangid()>0){ 
				id.setLangid(descmaster.getId().getLangid());
			}else if(descmaster.getLanguage().getLangid()>0){ 
				id.setLangid(descmaster.getLanguage().getLangid());
			}
			descmaster.setId(id);
			super.save(descmaster);
		}
		return descid;
	}
	public long  getSequenceNextVal(){
		// This native query has no addScalar, so the nextval result is cast to BigDecimal instead
		// of Long as in getNextVal.
		BigDecimal value = (BigDecimal)getSession().createSQLQuery("select F_INT_DYNAMIC_DESCMASTER_SEQ.nextval from dual").uniqueResult();
		return value.longValue();

	}

	/* (non-Javadoc)
	 * @see com.jalterel.half.i18n.dao.IDynDescmasterDAO#getdynamicDescriptionsByDescKey(java.util.List, long)
	 */
	@Override
	public List<DynDescmaster> getdynamicDescriptionsByDescKey(
			List<String> desckeys,long langId) {
		// Looks up rows of one language by description key rather than by id.
		List list = getSession().createQuery("select ddm from DynDescmaster ddm where ddm.id.langid =:langId and ddm.desckey in(:desckeys)")
				.setLong("langId", langId)
				.setParameterList("desckeys", desckeys).list();
		return list;
	}

	@Override
	public long adddynDescription(DynDescmaster descmaster) {
		// Single-entity form of addDescription, using the same sequence and the same rule for
		// choosing the language id.
		long descid = getSequenceNextVal();
		DynDescmasterId id = new DynDescmasterId();
		id.setDescid(descid);
		if(descmaster.getId().getLangid()>0){ 
			id.setLangid(descmaster.getId().getLangid());
		}else if(descmaster.getLanguage().getLangid()>0){ 
			id.setLangid(descmaster.getLanguage().getLangid());
		}
		descmaster.setId(id);
		super.save(descmaster);
		return descid;

	}

}
