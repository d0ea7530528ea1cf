package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.dto.ListvalueDTO;
import com.jalterel.half.i18n.entities.Listvalue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistence and lookup operations for list values.
 */
public interface IListvalueDAO {
	
	public abstract void persist(Listvalue transientInstance);
	
	/**
	 * save returns a long, while persist returns nothing.
	 */
	public abstract long save(Listvalue entity);

	public abstract void attachDirty(Listvalue instance);

	public abstract void attachClean(Listvalue instance);

	public abstract Listvalue findById(long id);

	public abstract List findByExample(Listvalue instance);

	public abstract void delete(Listvalue persistentInstance);

	public abstract Listvalue merge(Listvalue detachedInstance);
	
	public abstract void update(Listvalue transientInstance);

	/**
	 * Overloaded with getListByType(String), which returns a List instead of a HashMap.
	 */
	public abstract HashMap getListByType(String key, String personID);

	public abstract ListvalueDTO getListValue (String code);
	
	public abstract List getListByType(String code);
	
	public abstract Map getListByCode(String code, String loc);
	
	/**
	 * The first parameter is named dynListCode even though this DAO handles static list values.
	 */
	public Map getValueCodeByListCode(String dynListCode,String LoggedLang);
	
	public List<ListvalueDTO>getListValueDTO(String listValue,String listCode);
	
	public List getListValues(List listValue,String listCode);
	
	/**
	 * Takes many value codes for one list code and one language.
	 */
	public List getDescByValueCode(String listCode, List<String> vCode, String LoggedLang); 
	
	/**
	 * Looks up a single value by list code and value code.
	 */
	public ListvalueDTO getListValueByCode(String listCode, String valueCode);
}
