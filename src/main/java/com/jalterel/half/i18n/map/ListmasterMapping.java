/*
 * Converts list masters between ListmasterDTO and the Listmaster entity with static, stateless
 * methods. Flags, codes and the value type and format are copied directly, and the listvalues
 * collection is handled per element. ListvalueMapping in turn sends each value's own masters back
 * through this class, so the two classes call each other while converting.
 */
package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.ListmasterDTO;
import com.jalterel.half.i18n.dto.ListvalueDTO;
import com.jalterel.half.i18n.entities.Listmaster;
import com.jalterel.half.i18n.entities.Listvalue;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Maps Listmaster and ListmasterDTO field by field; listvalues go through ListvalueMapping both ways.
 */
public class ListmasterMapping {

        /**
	     * This method maps ListmasterDTO to Table.
		 * 
		 * @param ListmasterDTO.
		 * 
		 * @return Listmaster.
		 */
        public static Listmaster mapToEntity(ListmasterDTO obj) {

                // Null in, null out, so no empty master is created for a missing DTO.
                if (obj == null)
                    return null;

                Listmaster entity = new Listmaster();

                entity.setCreatedbyid(obj.getCreatedbyid());
                entity.setCreatedon(obj.getCreatedon());
                entity.setNameid(obj.getNameid());
                entity.setHasicon(obj.getHasicon());
                entity.setIsdeletable(obj.getIsdeletable());
                entity.setIsdeleted(obj.getIsdeleted());
                entity.setIsinsertable(obj.getIsinsertable());
                entity.setIsranked(obj.getIsranked());
                entity.setIsupdatable(obj.getIsupdatable());
                entity.setListcode(obj.getListcode());
                entity.setListid(obj.getListid());
                List<ListvalueDTO> ListvalueDTOList = obj.getListvalues();
                // A null DTO list leaves the entity's listvalues untouched; a non-null list, even
                // an empty one, replaces them with a new set.
                if (ListvalueDTOList != null) {
                    Iterator<ListvalueDTO> it = ListvalueDTOList.iterator();
                    // Set semantics drop the DTO order and merge values that are equal under
                    // Listvalue's equals. ListvalueMapping.mapToEntity also stamps each value's
                    // modifiedon with the current time.
                    Set<Listvalue> s = new HashSet<Listvalue>();
                    while (it.hasNext()) {
                        ListvalueDTO dto = it.next();
                        s.add(ListvalueMapping.mapToEntity(dto));
                     }
                     entity.setListvalues(s);
                 }
                entity.setValueformat(obj.getValueformat());
                entity.setValuetype(obj.getValuetype());
                return entity;
        }

        /**
	     * This method maps Table to DTO.
		 * 
		 * @param Listmaster.
		 * 
		 * @return ListmasterDTO.
		 */

        public static ListmasterDTO mapToDto(Listmaster obj) {

                if (obj == null)
                        return null;

                ListmasterDTO dto = new ListmasterDTO();

                dto.setCreatedbyid(obj.getCreatedbyid());
                dto.setCreatedon(obj.getCreatedon());
                dto.setNameid(obj.getNameid());
                dto.setHasicon(obj.getHasicon());
                dto.setIsdeletable(obj.getIsdeletable());
                dto.setIsdeleted(obj.getIsdeleted());
                dto.setIsinsertable(obj.getIsinsertable());
                dto.setIsranked(obj.getIsranked());
                dto.setIsupdatable(obj.getIsupdatable());
                dto.setListcode(obj.getListcode());
                dto.setListid(obj.getListid());
                // The loop requires the entity's getListvalues to return a non-null set. It
                // appends into the list the new DTO already holds, so that DTO getter must return
                // a non-null, modifiable list; the order follows the entity set's iteration.
                for (Listvalue value : obj.getListvalues()) {
                        dto.getListvalues().add(ListvalueMapping.mapToDto(value));
                }
                dto.setValueformat(obj.getValueformat());
                dto.setValuetype(obj.getValuetype());
                return dto;
        }
        
        public static Listvalue getListvalueEntity(ListvalueDTO obj)
        {
        		return null;
        }
        public static ListvalueDTO getListvalueDto(Listvalue obj)
        {
        		return null;
        }
        
}
