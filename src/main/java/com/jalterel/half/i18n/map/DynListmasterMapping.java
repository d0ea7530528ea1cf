package com.jalterel.half.i18n.map;

import com.jalterel.half.i18n.dto.DynListMasterDTO;
import com.jalterel.half.i18n.dto.DynListValueDTO;
import com.jalterel.half.i18n.entities.DynListMaster;
import com.jalterel.half.i18n.entities.DynListValue;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Maps DynListMaster and DynListMasterDTO field by field; dynlistvalues go through
 * DynListvalueMapping both ways. The single dynlistvalue is not mapped either way.
 */
public class DynListmasterMapping {

	/**
	 * This method maps DynListMasterDTO to Table.
	 * 
	 * @param DynListMasterDTO.
	 * 
	 * @return DynListMaster.
	 */
	public static DynListMaster mapToEntity(DynListMasterDTO obj) {

		if (obj == null)
			return null;

		DynListMaster entity = new DynListMaster();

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
		List<DynListValueDTO> DynListvalueDTOList = obj.getDynListvalues();
		// getDynListvalues never returns null, so dynlistvalues is always replaced, with an empty
		// set when the DTO holds no values. Equal values collapse in the HashSet.
		if (DynListvalueDTOList != null) {
			Iterator<DynListValueDTO> it = DynListvalueDTOList.iterator();
			// Each value's own master is copied by listid and listcode only, but its
			// dynlistmasters list comes back through this class, so the DTO graph must not loop.
			Set<DynListValue> s = new HashSet<DynListValue>();
			while (it.hasNext()) {
				DynListValueDTO dto = it.next();
				s.add(DynListvalueMapping.mapToEntity(dto));
			}
			entity.setDynlistvalues(s);
		}
		entity.setValueformat(obj.getValueformat());
		entity.setValuetype(obj.getValuetype());
		return entity;
	}

	/**
	 * This method maps Table to DTO.
	 * 
	 * @param DynListMaster.
	 * 
	 * @return DynListMasterDTO.
	 */

	public static DynListMasterDTO mapToDto(DynListMaster obj) {

		if (obj == null)
			return null;

		DynListMasterDTO dto = new DynListMasterDTO();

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
		for (DynListValue value : obj.getDynlistvalues()) {
			dto.getDynListvalues().add(DynListvalueMapping.mapToDto(value));
		}
		dto.setValueformat(obj.getValueformat());
		dto.setValuetype(obj.getValuetype());
		return dto;
	}

}
