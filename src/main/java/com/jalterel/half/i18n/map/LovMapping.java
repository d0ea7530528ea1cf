/*
 * Converts between LovDTO and the Listmaster entity by copying fourteen scalar properties each
 * way, including the default value id, the flags, the codes and the value type and format. No
 * collection is touched. ListValuesMapping uses it for each master in its collection.
 */
package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.LovDTO;
import com.jalterel.half.i18n.entities.Listmaster;

public class LovMapping {

        /**
	     * This method maps LovDTO to Table.
		 * 
		 * @param LovDTO.
		 * 
		 * @return Listmaster.
		 */
        public static Listmaster mapToEntity(LovDTO obj) {

                // Null maps to null, so a null element in ListValuesMapping's DTO list becomes a
                // null entry in the entity set.
                if (obj == null)
                    return null;

                // The entity's listvalues are never set here, so a master built from a LovDTO
                // keeps whatever value collection a new Listmaster starts with.
                Listmaster entity = new Listmaster();

                entity.setCreatedbyid(obj.getCreatedbyid());
                entity.setCreatedon(obj.getCreatedon());
                entity.setDefaultvalueid(obj.getDefaultvalueid());
                entity.setHasicon(obj.getHasicon());
                entity.setIsdeletable(obj.getIsdeletable());
                entity.setIsdeleted(obj.getIsdeleted());
                entity.setIsinsertable(obj.getIsinsertable());
                entity.setIsranked(obj.getIsranked());
                entity.setIsupdatable(obj.getIsupdatable());
                entity.setListcode(obj.getListcode());
                entity.setListid(obj.getListid());
                entity.setNameid(obj.getNameid());
                entity.setValueformat(obj.getValueformat());
                entity.setValuetype(obj.getValuetype());
                return entity;
        }

        /**
	     * This method maps Table to DTO.
		 * 
		 * @param Listmaster.
		 * 
		 * @return LovDTO.
		 */

        public static LovDTO mapToDto(Listmaster obj) {

                // A null entity gives a null DTO.
                if (obj == null)
                        return null;

                // The LovDTO is filled only with scalar fields, so converting a master through
                // this method drops its listvalues, unlike ListmasterMapping.mapToDto.
                LovDTO dto = new LovDTO();

                dto.setCreatedbyid(obj.getCreatedbyid());
                dto.setCreatedon(obj.getCreatedon());
                dto.setDefaultvalueid(obj.getDefaultvalueid());
                dto.setHasicon(obj.getHasicon());
                dto.setIsdeletable(obj.getIsdeletable());
                dto.setIsdeleted(obj.getIsdeleted());
                dto.setIsinsertable(obj.getIsinsertable());
                dto.setIsranked(obj.getIsranked());
                dto.setIsupdatable(obj.getIsupdatable());
                dto.setListcode(obj.getListcode());
                dto.setListid(obj.getListid());
                dto.setNameid(obj.getNameid());
                dto.setValueformat(obj.getValueformat());
                dto.setValuetype(obj.getValuetype());
                return dto;
        }
        
}
