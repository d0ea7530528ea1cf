package com.jalterel.half.i18n.business;

import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.DynDescmaster;
import com.jalterel.half.i18n.entities.Language;

import java.util.List;

/**
 * Language maintenance and lookup of static and dynamic descriptions per language.
 */
public interface ILanguageBL {

    public List<LanguageDTO> fetchLanguageDetails(int startIndex, int endIndex);

    public void saveLanguage(LanguageDTO languageDTO);

    public void updateLanguage(LanguageDTO languageDTO);

    public LanguageDTO getLanguageById(Long languageId);

    public void deleteLanguage(Long languageId);

    /**
     * The returned list is raw; its element type is not declared here.
     */
    public List getAllLanguage();

    public Long getLanguageIDByISOCode(String languageCode);

    public List<DynDescmaster> getDynamicDescription(long languageid);

    /**
     * Language ids are passed as strings, alongside a separate language code.
     */
    public List getDescByValueCode(String listTypeCode, List<String> languageIdArray, String languageCode);

    public List<DynDescmaster> getDynamicDescriptions(List listvalueIdArraylist, long languageid);

    /**
     * Saves a batch of dynamic descriptions and returns a long result from the implementation.
     */
    public long saveDynamicDescriptions(List<DynDescmaster> dynDescmaster2);

    public List getDescByDescKey(List descriptionKey, long SelectedLanguageId);

    public List getdynamicDescByDescKey(List dbValues, long SelectedLanguageId);

    /**
     * Looks up one static description by its code for the given language id.
     */
    public String getStaticdescBydescKey(String descriptionCode, long languageId);

    public List<String> getDescriptionByValueCodes(List<String> valueCodes);

    public Language findByid(Long OldDefaultLanguageid);

    public long saveDynamicDescription(DynDescmaster val);

}
