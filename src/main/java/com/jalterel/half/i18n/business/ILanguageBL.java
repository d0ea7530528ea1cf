/*
 * Declares language business operations: index-ranged listing, save, update, lookup and delete
 * over LanguageDTO, an id lookup by ISO code, and a group of description lookups and saves built
 * on DynDescmaster records, description keys and value codes for a language id or ISO code.
 * Several methods take or return raw Lists, so callers must know the element type.
 */
package com.jalterel.half.i18n.business;

import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.DynDescmaster;
import com.jalterel.half.i18n.entities.Language;

import java.util.List;

public interface ILanguageBL {

    public List<LanguageDTO> fetchLanguageDetails(int startIndex, int endIndex);

    public void saveLanguage(LanguageDTO languageDTO);

    public void updateLanguage(LanguageDTO languageDTO);

    public LanguageDTO getLanguageById(Long languageId);

    public void deleteLanguage(Long languageId);

    public List getAllLanguage();

    public Long getLanguageIDByISOCode(String languageCode);

    public List<DynDescmaster> getDynamicDescription(long descId);

    /**
     * Value codes are passed as strings, alongside a list code and an ISO language code.
     */
    public List getDescByValueCode(String listCode, List<String> valueCodes, String isoCode);

    /**
     * Takes an untyped list of description ids together with a language id, unlike
     * getDynamicDescription, which takes one id and no language.
     */
    public List<DynDescmaster> getDynamicDescriptions(List descIds, long languageid);

    public long saveDynamicDescriptions(List<DynDescmaster> descriptionList);

    public List getDescByDescKey(List descriptionKey, long SelectedLanguageId);

    public List getdynamicDescByDescKey(List dbValues, long SelectedLanguageId);

    public String getStaticdescBydescKey(String descriptionCode, long languageId);

    public List<String> getDescriptionByValueCodes(List<String> valueCodes);

    public Language findByid(Long langid);

    public long saveDynamicDescription(DynDescmaster val);

}
