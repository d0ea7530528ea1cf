/*
 * Converts Listvalue entities to ListValuesDTO and back. Scalar fields are copied directly, the
 * master collection goes through LovMapping, and the single master is reduced to its list id by
 * getListMasterEntity and getListMasterDto. Mapping to the entity stamps modifiedon with the
 * current time, so that value never comes from the DTO.
 */
package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.ListValuesDTO;
import com.jalterel.half.i18n.dto.LovDTO;
import com.jalterel.half.i18n.entities.Listmaster;
import com.jalterel.half.i18n.entities.Listvalue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Maps Listvalue and ListValuesDTO. Unlike ListvalueMapping, the master collection uses LovDTO.
 */
public class ListValuesMapping {

        /**
	     * This method maps ListValuesDTO to Table.
		 * 
		 * @param ListValuesDTO.
		 * 
		 * @return Listvalue.
		 */
        public static Listvalue mapToEntity(ListValuesDTO obj) {

                // Null input returns null before any field or the clock is read.
                if (obj == null)
                    return null;

                Listvalue entity = new Listvalue();

                entity.setDescid(obj.getDescid());
                entity.setCreatedbyid(obj.getCreatedbyid());
                entity.setCreatedon(obj.getCreatedon());
                entity.setIsdeletable(obj.getIsdeletable());
                entity.setIsdeleted(obj.getIsdeleted());
                entity.setImagepath(obj.getImagepath());
                List<LovDTO> ListMasterDTOList = obj.getListMasterEntities();
                if (ListMasterDTOList != null) {
                    Iterator<LovDTO> it = ListMasterDTOList.iterator();
                    // A HashSet loses the list order and merges entries that are equal under
                    // Listmaster's equals; a null list leaves the entity's masters as constructed.
                    Set<Listmaster> s = new HashSet<Listmaster>();
                    while (it.hasNext()) {
                        LovDTO dto = it.next();
                        s.add(LovMapping.mapToEntity(dto));
                     }
                     entity.setListmasters(s);
                 }
                // Unlike the collection, the single master goes through the local helper, which
                // keeps only the list id and returns null when the DTO has no master.
                entity.setListmaster(getListMasterEntity(obj.getListMasterDTO()));
                entity.setValuecode(obj.getValuecode());
                entity.setValueid(obj.getValueid());
                entity.setValueorder(obj.getValueorder());
                // The timestamp comes from the system clock in milliseconds at the moment of
                // mapping, so mapping the same DTO twice gives two different modifiedon values.
                entity.setModifiedon(new Timestamp(new Date().getTime()));
                return entity;
        }

        /**
	     * This method maps Table to DTO.
		 * 
		 * @param Listvalue.
		 * 
		 * @return ListValuesDTO.
		 */

        public static ListValuesDTO mapToDto(Listvalue obj) {

                if (obj == null)
                        return null;

                ListValuesDTO dto = new ListValuesDTO();

                dto.setDescid(obj.getDescid());
                dto.setCreatedbyid(obj.getCreatedbyid());
                dto.setCreatedon(obj.getCreatedon());
                dto.setIsdeletable(obj.getIsdeletable());
                dto.setIsdeleted(obj.getIsdeleted());
                dto.setImagepath(obj.getImagepath());
                Set<Listmaster> ListMasterEntitySet = obj.getListmasters();
                if (ListMasterEntitySet != null) {
                    Iterator<Listmaster> it = ListMasterEntitySet.iterator();
                    List<LovDTO> l = new ArrayList<LovDTO>();
                    while (it.hasNext()) {
                        Listmaster entity = it.next();
                        l.add(LovMapping.mapToDto(entity));
                    }
                    // Appends to the list the new DTO already holds, so getListMasterEntities must
                    // return a non-null, modifiable list or this call throws.
                    dto.getListMasterEntities().addAll(l);
                }
                dto.setValuecode(obj.getValuecode());
                dto.setValueid(obj.getValueid());
                dto.setValueorder(obj.getValueorder());
                // This stays null when the entity has no master, because getListMasterDto passes
                // null through.
                dto.setListMasterDTO(getListMasterDto(obj.getListmaster()));
                return dto;
        }
        
        /**
         * Builds a reference-only master that holds just the list id and drops every other LovDTO
         * field; null maps to null.
         */
        public static Listmaster getListMasterEntity(LovDTO obj)
        {
        		if(obj == null)
        			return null;
        		
        		Listmaster entity = new Listmaster();
        		entity.setListid(obj.getListid());
        		return entity;
        }
        
        /**
         * DTO-side counterpart that carries only listid; the full conversion of a master is
         * LovMapping.mapToDto.
         */
        public static LovDTO getListMasterDto(Listmaster obj)
        {
	    	if(obj == null)
	    			return null;
	    	
	    	LovDTO dto = new LovDTO();
	    	dto.setListid(obj.getListid());
	    	return dto;
        }
        
}
