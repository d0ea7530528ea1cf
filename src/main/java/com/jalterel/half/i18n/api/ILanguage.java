package com.jalterel.half.i18n.api;

import com.jalterel.half.i18n.dto.DynDescmasterDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ILanguage Interafce Design
 * to server the uses who have to get the languages and the corresponding Details
 */

public interface ILanguage {
	
	public List getAllLanguages();

	public List getLanguageVersions(String languageId);
	
	public List<LanguageDTO> getAllActiveLanguages();
    
	public LanguageDTO getLanguageById(Long languageId);
	
	/**
	 * Returned as a concrete HashMap, so callers may rely on that type.
	 */
	public HashMap<String, String> getLanguages();
	
	public List<DynDescmasterDTO> getDynamicDescription(long masterId);
	
	/**
	 * Maps an ISO code to a language id for the calls that take ids.
	 */
	public Long getLanguageIDByISOCode(String isoCode);
	
	/**
	 * The language is passed as a string here, not as a numeric id.
	 */
	public Map<String, String> getDescByValueCode(String language,List<String> valuesList,String listCode);
	
	  /**
     * get the dynamic descriptions for the given description ids and language
     * @param descids
     * @param langid
     * @return
     */
    public List<DynDescmasterDTO> getDynamicDescriptions(List descids, long langid);
    public long saveDynamicDescriptions(List<DynDescmasterDTO> list);
	
	public List<String> getDescriptionByValueCodes(List<String> value);

}
