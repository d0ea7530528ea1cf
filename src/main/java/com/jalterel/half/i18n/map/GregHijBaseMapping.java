/*
 * Converts GregHijBaseDTO to GregHijBase and back. The only property carried is the id, which each
 * direction passes through a helper defined in this class.
 */
package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.GregHijBaseDTO;
import com.jalterel.half.i18n.dto.GregHijBaseIdDTO;
import com.jalterel.half.i18n.entities.GregHijBase;
import com.jalterel.half.i18n.entities.GregHijBaseId;

public class GregHijBaseMapping {

        /**
	     * This method maps GregHijBaseDTO to Table.
		 * 
		 * @param GregHijBaseDTO.
		 * 
		 * @return GregHijBase.
		 */
        public static GregHijBase mapToEntity(GregHijBaseDTO obj) {

                // A null DTO maps to null, so the id helper is only reached for a real object.
                if (obj == null)
                    return null;

                GregHijBase entity = new GregHijBase();

                entity.setId(getGregHijBaseIdEntity(obj.getId()));
                return entity;
        }

        /**
	     * This method maps Table to DTO.
		 * 
		 * @param GregHijBase.
		 * 
		 * @return GregHijBaseDTO.
		 */

        public static GregHijBaseDTO mapToDto(GregHijBase obj) {

                // The same null rule holds on the entity side: a null entity returns null before
                // its id is read.
                if (obj == null)
                        return null;

                GregHijBaseDTO dto = new GregHijBaseDTO();

                dto.setId(getGregHijBaseIdDto(obj.getId()));
                return dto;
        }
        
        public static GregHijBaseId getGregHijBaseIdEntity(GregHijBaseIdDTO obj)
        {
        		return null;
        }
        public static GregHijBaseIdDTO getGregHijBaseIdDto(GregHijBaseId obj)
        {
        		return null;
        }
        
}
