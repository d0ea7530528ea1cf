/*
 * Converts list values between ListvalueDTO and the Listvalue entity. Scalar fields are copied,
 * the owning master is reduced to its list id by the two local helpers, and the masters collection
 * is converted element by element through ListmasterMapping. Mapping to the entity always sets
 * modifiedon to the current time, while mapping to the DTO copies the stored modifiedon.
 */
package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.ListmasterDTO;
import com.jalterel.half.i18n.dto.ListvalueDTO;
import com.jalterel.half.i18n.entities.Listmaster;
import com.jalterel.half.i18n.entities.Listvalue;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ListvalueMapping {

        /**
	     * This method maps ListvalueDTO to Table.
		 * 
		 * @param ListvalueDTO.
		 * 
		 * @return Listvalue.
		 */
        public static Listvalue mapToEntity(ListvalueDTO obj) {

                // A null DTO gives a null entity.
                if (obj == null)
                    return null;

                Listvalue entity = new Listvalue();

                entity.setCreatedbyid(obj.getCreatedbyid());
                entity.setCreatedon(obj.getCreatedon());
                entity.setDescid(obj.getDescid());
                entity.setIsdeletable(obj.getIsdeletable());
                entity.setIsdeleted(obj.getIsdeleted());
                entity.setImagepath(obj.getImagepath());
                // getListmasterEntity never returns null, so the entity always receives a master
                // object; when the DTO has no master, that object's listid is left unset.
                entity.setListmaster(getListmasterEntity(obj.getListmasterDTO()));
                List<ListmasterDTO> ListmasterDTOList = obj.getListmasters();
                if (ListmasterDTOList != null) {
                    Iterator<ListmasterDTO> it = ListmasterDTOList.iterator();
                    // A HashSet drops the DTO list order and keeps only one of any masters that
                    // are equal under Listmaster's equals.
                    Set<Listmaster> s = new HashSet<Listmaster>();
                    while (it.hasNext()) {
                        ListmasterDTO dto = it.next();
                        s.add(ListmasterMapping.mapToEntity(dto));
                     }
                     entity.setListmasters(s);
                 }
                entity.setValuecode(obj.getValuecode());
                entity.setValueid(obj.getValueid());
                entity.setValueorder(obj.getValueorder());
                // The incoming DTO's modifiedon is not read; the entity gets the clock time in
                // milliseconds at the moment of mapping.
                entity.setModifiedon(new Timestamp(new Date().getTime()));
                return entity;
        }

        /**
	     * This method maps Table to DTO.
		 * 
		 * @param Listvalue.
		 * 
		 * @return ListvalueDTO.
		 */

        public static ListvalueDTO mapToDto(Listvalue obj) {

                if (obj == null)
                        return null;

                ListvalueDTO dto = new ListvalueDTO();

                dto.setCreatedbyid(obj.getCreatedbyid());
                dto.setCreatedon(obj.getCreatedon());
                dto.setDescid(obj.getDescid());
                dto.setIsdeletable(obj.getIsdeletable());
                dto.setIsdeleted(obj.getIsdeleted());
                dto.setImagepath(obj.getImagepath());
                Set<Listmaster> ListmasterSet = obj.getListmasters();
                if (ListmasterSet != null) {
                    for (Listmaster master : ListmasterSet) {
                        // Appends into the new DTO's own list, so getListmasters must give a
                        // non-null, modifiable list. A null entity set skips the loop and leaves
                        // that list as constructed.
                        dto.getListmasters().add(ListmasterMapping.mapToDto(master));
                    }
                }
                dto.setValuecode(obj.getValuecode());
                dto.setValueid(obj.getValueid());
                dto.setValueorder(obj.getValueorder());
                // This likewise yields a non-null DTO master even when the entity has none.
                dto.setListmasterDTO(getListmasterDto(obj.getListmaster()));
                dto.setModifiedon(obj.getModifiedon());
                return dto;
        }
        
        /**
         * Copies only listid into a fresh Listmaster; a null input still returns that empty object
         * rather than null.
         */
        public static Listmaster getListmasterEntity(ListmasterDTO obj)
        {
	    	Listmaster listmaster = new Listmaster();
	    	if (obj != null) {
	    		listmaster.setListid(obj.getListid());
	    	}
	    	return listmaster;
        }
        /**
         * DTO-side mirror of getListmasterEntity, with the same non-null result for a null input.
         */
        public static ListmasterDTO getListmasterDto(Listmaster obj)
        {
	    	ListmasterDTO listmasterDTO = new ListmasterDTO();
	    	if (obj != null) {
	    		listmasterDTO.setListid(obj.getListid());
	    	}
	    	return listmasterDTO;
        }
        
}
