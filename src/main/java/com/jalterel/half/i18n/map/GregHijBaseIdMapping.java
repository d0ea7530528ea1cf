/*
 * Copies the same six properties between GregHijBaseIdDTO and GregHijBaseId in either direction,
 * with one static method per direction and no shared state. Both methods return null for null
 * input.
 */
package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.GregHijBaseIdDTO;
import com.jalterel.half.i18n.entities.GregHijBaseId;

public class GregHijBaseIdMapping {

        /**
	     * This method maps GregHijBaseIdDTO to Table.
		 * 
		 * @param GregHijBaseIdDTO.
		 * 
		 * @return GregHijBaseId.
		 */
        public static GregHijBaseId mapToEntity(GregHijBaseIdDTO obj) {

                // Null input yields null, so a missing id passes through as null instead of as an
                // empty entity.
                if (obj == null)
                    return null;

                GregHijBaseId entity = new GregHijBaseId();

                entity.setCreatedBy(obj.getCreatedBy());
                entity.setCreationDate(obj.getCreationDate());
                entity.setGregDate(obj.getGregDate());
                entity.setHijriDate(obj.getHijriDate());
                entity.setLastUpdateDate(obj.getLastUpdateDate());
                entity.setLastUpdatedBy(obj.getLastUpdatedBy());
                return entity;
        }

        /**
	     * This method maps Table to DTO.
		 * 
		 * @param GregHijBaseId.
		 * 
		 * @return GregHijBaseIdDTO.
		 */

        public static GregHijBaseIdDTO mapToDto(GregHijBaseId obj) {

                if (obj == null)
                        return null;

                // The order of the assignments does not matter: each setter reads exactly one
                // getter, and none depends on another.
                GregHijBaseIdDTO dto = new GregHijBaseIdDTO();

                dto.setCreatedBy(obj.getCreatedBy());
                dto.setCreationDate(obj.getCreationDate());
                dto.setGregDate(obj.getGregDate());
                dto.setHijriDate(obj.getHijriDate());
                dto.setLastUpdateDate(obj.getLastUpdateDate());
                dto.setLastUpdatedBy(obj.getLastUpdatedBy());
                return dto;
        }
        
}
