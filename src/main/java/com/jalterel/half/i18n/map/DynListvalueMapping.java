/*
 * Converts between DynListValueDTO and the DynListValue entity with static methods that copy each
 * scalar field one to one. The single parent master goes through getDynListmasterEntity or
 * getDynListmasterDto, which copy only the list id and code. The master collection is converted
 * element by element through DynListmasterMapping. No state is held, so calls can come in any
 * order.
 */
package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.DynListMasterDTO;
import com.jalterel.half.i18n.dto.DynListValueDTO;
import com.jalterel.half.i18n.entities.DynListMaster;
import com.jalterel.half.i18n.entities.DynListValue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DynListvalueMapping {

        /**
	     * This method maps DynListValueDTO to Table.
		 * 
		 * @param DynListValueDTO.
		 * 
		 * @return DynListValue.
		 */
        public static DynListValue mapToEntity(DynListValueDTO obj) {

                // A null DTO maps to null rather than to an empty entity, so callers must check
                // the result.
                if (obj == null)
                    return null;

                DynListValue entity = new DynListValue();

                entity.setCreatedbyid(obj.getCreatedbyid());
                entity.setCreatedon(obj.getCreatedon());
                entity.setDescid(obj.getDescid());
                entity.setIsdeletable(obj.getIsdeletable());
                entity.setIsdeleted(obj.getIsdeleted());
                entity.setImagepath(obj.getImagepath());
                // The helper never returns null, so a DTO without a master still yields an entity
                // whose master is a fresh DynListMaster with no id or code set.
                entity.setDynlistmaster(getDynListmasterEntity(obj.getDynListmasterDTO()));
                List<DynListMasterDTO> DynListmasterDTOList = obj.getDynListmasters();
                // A null list leaves the entity's collection as the constructor set it, while an
                // empty list sets an empty set.
                if (DynListmasterDTOList != null) {
                    Iterator<DynListMasterDTO> it = DynListmasterDTOList.iterator();
                    // Collecting into a HashSet drops the list order and merges entries that are
                    // equal under the entity's equals; a null DTO element maps to null, and at
                    // most one null is kept.
                    Set<DynListMaster> s = new HashSet<DynListMaster>();
                    while (it.hasNext()) {
                        DynListMasterDTO dto = it.next();
                        s.add(DynListmasterMapping.mapToEntity(dto));
                     }
                     entity.setDynlistmasters(s);
                 }
                entity.setValuecode(obj.getValuecode());
                entity.setValueid(obj.getValueid());
                entity.setValueorder(obj.getValueorder());
                return entity;
        }

        /**
	     * This method maps Table to DTO.
		 * 
		 * @param DynListValue.
		 * 
		 * @return DynListValueDTO.
		 */

        public static DynListValueDTO mapToDto(DynListValue obj) {

                if (obj == null)
                        return null;

                DynListValueDTO dto = new DynListValueDTO();

                dto.setCreatedbyid(obj.getCreatedbyid());
                dto.setCreatedon(obj.getCreatedon());
                dto.setDescid(obj.getDescid());
                dto.setIsdeletable(obj.getIsdeletable());
                dto.setIsdeleted(obj.getIsdeleted());
                dto.setImagepath(obj.getImagepath());
                Set<DynListMaster> DynListmasterSet = obj.getDynlistmasters();
                // When the entity set is null, the DTO list stays as the new DTO holds it.
                if (DynListmasterSet != null) {
                    List<DynListMasterDTO> l = new ArrayList<DynListMasterDTO>();
                    // The DTO list follows the iteration order of the entity's set, so its order
                    // is only as stable as that set's.
                    for (DynListMaster master : DynListmasterSet) {
                        l.add(DynListmasterMapping.mapToDto(master));
                    }
                    dto.setDynListmasters(l);
                }
                dto.setValuecode(obj.getValuecode());
                dto.setValueid(obj.getValueid());
                dto.setValueorder(obj.getValueorder());
                // As on the entity side, a missing master still produces a non-null DTO, with
                // listid and listcode unset.
                dto.setDynListmasterDTO(getDynListmasterDto(obj.getDynlistmaster()));
                return dto;
        }
        
        /**
         * Builds a reference-only master that copies listid and listcode and leaves every other
         * field at its default; for a null argument the empty object is returned instead of null.
         */
        public static DynListMaster getDynListmasterEntity(DynListMasterDTO obj)
        {
    		DynListMaster dynlistmaster = new DynListMaster();
    		if (obj != null) {
    			dynlistmaster.setListid(obj.getListid());
    			dynlistmaster.setListcode(obj.getListcode());
    		}
    		return dynlistmaster;
        }
        /**
         * Mirror of getDynListmasterEntity for the DTO side, likewise returning an empty DTO when
         * the entity has no master.
         */
        public static DynListMasterDTO getDynListmasterDto(DynListMaster obj)
        {
    		DynListMasterDTO dynlistmasterDTO = new DynListMasterDTO();
    		if (obj != null) {
    			dynlistmasterDTO.setListid(obj.getListid());
    			dynlistmasterDTO.setListcode(obj.getListcode());
    		}
    		return dynlistmasterDTO;
        }
        
}
