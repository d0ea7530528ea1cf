/*
 * Copies the same six properties between ThemesDTO and ThemesEntity, with one static method per
 * direction and no shared state.
 */
package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.ThemesDTO;
import com.jalterel.half.i18n.entities.ThemesEntity;

public class ThemesMapping {

        /**
	     * This method maps ThemesDTO to Table.
		 * 
		 * @param ThemesDTO.
		 * 
		 * @return ThemesEntity.
		 */
        public static ThemesEntity mapToEntity(ThemesDTO obj) {

                // Null input returns null, so callers must not expect an empty entity.
                if (obj == null)
                    return null;

                ThemesEntity entity = new ThemesEntity();

                entity.setCreatedby(obj.getCreatedby());
                entity.setCreatedon(obj.getCreatedon());
                entity.setThemeid(obj.getThemeid());
                entity.setThemename(obj.getThemename());
                entity.setStatus(obj.getStatus());
                entity.setPrefix(obj.getPrefix());
                return entity;
        }

        /**
	     * This method maps Table to DTO.
		 * 
		 * @param ThemesEntity.
		 * 
		 * @return ThemesDTO.
		 */

        public static ThemesDTO mapToDto(ThemesEntity obj) {

                // The same rule holds on the entity side: a DTO is only built for a non-null
                // entity.
                if (obj == null)
                        return null;

                // Each property is assigned from its getter with no checks, so a null theme name
                // or status passes through unchanged.
                ThemesDTO dto = new ThemesDTO();

                dto.setCreatedby(obj.getCreatedby());
                dto.setCreatedon(obj.getCreatedon());
                dto.setThemeid(obj.getThemeid());
                dto.setThemename(obj.getThemename());
                dto.setStatus(obj.getStatus());
                dto.setPrefix(obj.getPrefix());
                return dto;
        }
        
}
