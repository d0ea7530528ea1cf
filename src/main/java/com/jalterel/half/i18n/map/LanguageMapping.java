/*
 * Converts between LanguageDTO and the Language entity. Scalar settings such as date format,
 * alignment and ISO code are copied directly, while the countries and descmasters collections are
 * converted element by element through CountryMapping and DescmasterMapping. Toward the entity,
 * the DTO lists become fresh hash sets. Toward the DTO, the converted items are appended to the
 * lists the new DTO already exposes.
 */
package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.CountryDTO;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.entities.Country;
import com.jalterel.half.i18n.entities.Descmaster;
import com.jalterel.half.i18n.entities.Language;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LanguageMapping {

        /**
	     * This method maps LanguageDTO to Table.
		 * 
		 * @param LanguageDTO.
		 * 
		 * @return Language.
		 */
        public static Language mapToEntity(LanguageDTO obj) {

                // Null in, null out: callers get no empty Language for a missing DTO.
                if (obj == null)
                    return null;

                Language entity = new Language();

                entity.setDateformat(obj.getDateformat());
                entity.setLangversion(obj.getLangversion());
                entity.setLangid(obj.getLangid());
                List<CountryDTO> CountryDTOList = obj.getCountries();
                // A null country list leaves the entity's countries as constructed, while an empty
                // list produces an empty set.
                if (CountryDTOList != null) {
                    Iterator<CountryDTO> it = CountryDTOList.iterator();
                    // Building a HashSet drops the DTO list order and merges elements that are
                    // equal under Country's equals.
                    Set<Country> s = new HashSet<Country>();
                    while (it.hasNext()) {
                        CountryDTO dto = it.next();
                        s.add(CountryMapping.mapToEntity(dto));
                     }
                     entity.setCountries(s);
                 }
                List<DescmasterDTO> DescmasterDTOList = obj.getDescmasters();
                // The countries rule applies here too: a null list is skipped, an empty one yields
                // an empty set, and neither order nor duplicates are kept.
                if (DescmasterDTOList != null) {
                    Iterator<DescmasterDTO> it = DescmasterDTOList.iterator();
                    Set<Descmaster> s = new HashSet<Descmaster>();
                    while (it.hasNext()) {
                        DescmasterDTO dto = it.next();
                        s.add(DescmasterMapping.mapToEntity(dto));
                     }
                     entity.setDescmasters(s);
                 }
                entity.setIslangvalid(obj.getIslangvalid());
                entity.setIsleftaligned(obj.getIsleftaligned());
                entity.setLangisocode(obj.getLangisocode());
                entity.setNameid(obj.getNameid());
                return entity;
        }

        /**
	     * This method maps Table to DTO.
		 * 
		 * @param Language.
		 * 
		 * @return LanguageDTO.
		 */

        public static LanguageDTO mapToDto(Language obj) {

                if (obj == null)
                        return null;

                LanguageDTO dto = new LanguageDTO();

                dto.setDateformat(obj.getDateformat());
                dto.setLangversion(obj.getLangversion());
                dto.setLangid(obj.getLangid());
                Set<Country> CountrySet = obj.getCountries();
                if (CountrySet != null) {
                    Iterator<Country> it = CountrySet.iterator();
                    // Items are gathered in a temporary list in the entity set's iteration order,
                    // then appended in one call.
                    List<CountryDTO> l = new ArrayList<CountryDTO>();
                    while (it.hasNext()) {
                        Country entity = it.next();
                        l.add(CountryMapping.mapToDto(entity));
                    }
                    // This appends to the list returned by getCountries instead of setting a new
                    // one, so on a fresh LanguageDTO that getter must return a non-null,
                    // modifiable list or the call throws.
                    dto.getCountries().addAll(l);
                }
                Set<Descmaster> DescmasterSet = obj.getDescmasters();
                if (DescmasterSet != null) {
                    Iterator<Descmaster> it = DescmasterSet.iterator();
                    List<DescmasterDTO> l = new ArrayList<DescmasterDTO>();
                    while (it.hasNext()) {
                        Descmaster entity = it.next();
                        l.add(DescmasterMapping.mapToDto(entity));
                    }
                    // The same append rule applies to descmasters: getDescmasters must return a
                    // non-null, modifiable list.
                    dto.getDescmasters().addAll(l);
                }
                dto.setIslangvalid(obj.getIslangvalid());
                dto.setIsleftaligned(obj.getIsleftaligned());
                dto.setLangisocode(obj.getLangisocode());
                dto.setNameid(obj.getNameid());
                return dto;
        }
        
}
