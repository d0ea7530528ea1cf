/*
 * Declares persistence and lookup for list values. Writes take Listvalue entities, and queries
 * select by list id, list code or value code together with a language id, or an ISO code, to
 * return maps, DTOs or plain lists.
 */
package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.dto.ListvalueDTO;
import com.jalterel.half.i18n.entities.Listvalue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IListvalueDAO {
	
	public abstract void persist(Listvalue transientInstance);
	
	/**
	 * Unlike persist, save returns a long.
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
	 * This overload takes the language id first and returns a HashMap; the single-argument
	 * overload below returns a List.
	 */
	public abstract HashMap getListByType(String languageID, String listID);

	public abstract ListvalueDTO getListValue (String listValueId);
	
	public abstract List getListByType(String listId);
	
	public abstract Map getListByCode(String listcode, String languageID);
	
	public Map getValueCodeByListCode(String listcode,String languageID);
	
	public List<ListvalueDTO>getListValueDTO(String listCode,String langid);
	
	/**
	 * Selects by several list codes at once, with the language given by ISO code rather than by
	 * id.
	 */
	public List getListValues(List listCodes,String isoCode);
	
	/**
	 * Restricts one list code to the given value codes, with the language given by ISO code.
	 */
	public List getDescByValueCode(String listCode, List<String> valueCodes, String isoCode); 
	
	/**
	 * Looks up a single value by value code and language id.
	 */
	public ListvalueDTO getListValueByCode(String listvalueCode, String langid);
}
