/*
 * Stores and reads list values whose description text lives in a separate descmaster record, keyed
 * by description id plus a language id that is fixed at 1 throughout. save writes the description
 * first, takes the generated id back and stores it on the list value before persisting it. update
 * and getListvalueByID find the description by the same composite key. Each method catches any
 * Throwable, prints its stack trace and rethrows it as a HalfSystemException, passing existing
 * ones through unwrapped.
 */
package com.jalterel.half.i18n.business.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.business.IListvalueBL;
import com.jalterel.half.i18n.dao.IDescmasterDAO;
import com.jalterel.half.i18n.dao.IListvalueDAO;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.DescmasterIdDTO;
import com.jalterel.half.i18n.dto.ListvalueDTO;
import com.jalterel.half.i18n.entities.Descmaster;
import com.jalterel.half.i18n.entities.DescmasterId;
import com.jalterel.half.i18n.entities.Listvalue;
import com.jalterel.half.i18n.map.DescmasterMapping;
import com.jalterel.half.i18n.map.ListvalueMapping;

import java.util.Date;
import java.util.List;

public class ListvalueBL extends BaseBL implements IListvalueBL{

	@Override
	public List<ListvalueDTO> getListvalueByType(String listId) {
		IListvalueDAO listvalueDAO = (IListvalueDAO) getDAOImpl("listvalue");
		List<ListvalueDTO> listvalueDTOList = listvalueDAO.getListByType(listId);

		return listvalueDTOList;
	}

	@Override
	public void save(ListvalueDTO listvalueDTO) {
		try {
			IDescmasterDAO descmasterDAO = (IDescmasterDAO) getDAOImpl("descmaster");
			
			DescmasterDTO descmasterDTO = new DescmasterDTO();
			descmasterDTO.setDescription(listvalueDTO.getDescription());
			descmasterDTO.setLangversion("1"); // set to 1 by default
			DescmasterIdDTO idDTO = new DescmasterIdDTO();
			idDTO.setLangid(1L); //language id 1 by default
			descmasterDTO.setId(idDTO);
			Descmaster descEntity = DescmasterMapping.mapToEntity(descmasterDTO);
			
			// The id returned by persist must be set on the DTO before mapping at the next steps,
			// so that the list value points at the description just written.
			Long descid = descmasterDAO.persist(descEntity);
			listvalueDTO.setDescid(descid);
			// save changes the caller's DTO: descid and createdon are overwritten, so any creation
			// date the caller set is replaced by the current time.
			listvalueDTO.setCreatedon(new Date());
			Listvalue listvalueEntity = ListvalueMapping.mapToEntity(listvalueDTO);
			IListvalueDAO listvalueDAO = (IListvalueDAO) getDAOImpl("listvalue");
			listvalueDAO.persist(listvalueEntity);
			return;
		} catch(Throwable tw) {
			tw.printStackTrace();
			// The methods declare no throws clause, so HalfSystemException is unchecked; even
			// Errors reach the caller in this wrapped form.
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);
		}
	}

	@Override
	public void update(ListvalueDTO listvalueDTO) {
		try {
			//first update description DTO
			IDescmasterDAO descmasterDAO = (IDescmasterDAO) getDAOImpl("descmaster");
			DescmasterId idEntity = new DescmasterId();
			idEntity.setDescid(listvalueDTO.getDescid());
			idEntity.setLangid(Long.valueOf(1));		//language id 1
			// If no description exists for this descid and language 1, the next line throws
			// NullPointerException, which the caller receives wrapped in HalfSystemException.
			DescmasterDTO descmasterDTO = descmasterDAO.findById(idEntity);
			descmasterDTO.setDescription(listvalueDTO.getDescription());
			Descmaster descmasterEntity = DescmasterMapping.mapToEntity(descmasterDTO);
			// The description is merged even when the list value update below is skipped, because
			// valueid is 0 or no row is found.
			descmasterDAO.merge(descmasterEntity);

			//update the listvalue
			IListvalueDAO listvalueDAO = (IListvalueDAO) getDAOImpl("listvalue");
			// A valueid of 0 skips the list value update.
			if (listvalueDTO.getValueid() != 0){
				Listvalue destination = listvalueDAO.findById(listvalueDTO.getValueid());
				if (destination != null){
					// Fields are copied one by one onto the entity loaded at findById, rather than
					// storing the mapped entity, so any field not copied here keeps its loaded
					// value; modifiedon comes from the DTO and is not set to the current time
					// here.
					Listvalue source = ListvalueMapping.mapToEntity(listvalueDTO);
					destination.setDescid(source.getDescid());
					destination.setImagepath(source.getImagepath());
					destination.setIsdeletable(source.getIsdeletable());
					destination.setIsdeleted(source.getIsdeleted());
					destination.setListmaster(source.getListmaster());
					destination.setValuecode(source.getValuecode());
					destination.setValueorder(source.getValueorder());
					destination.setModifiedon(source.getModifiedon());
					listvalueDAO.update(destination);
				}
			}
			return;
		} catch(Throwable tw) {
			tw.printStackTrace();
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);
		}
		
	}

	@Override
	public ListvalueDTO getListvalueByID(Long valueid) {
		ListvalueDTO dto = null;
		try {
			IListvalueDAO listvalueDAO = (IListvalueDAO) getDAOImpl("listvalue");
			Listvalue listvalue = listvalueDAO.findById(valueid);
			// An unknown valueid gives null rather than an exception, and no description lookup
			// happens.
			if (listvalue == null) {
				return null;
			}
			dto = ListvalueMapping.mapToDto(listvalue);
			IDescmasterDAO descmasterDAO = (IDescmasterDAO) getDAOImpl("descmaster");
			DescmasterId idEntity = new DescmasterId();
			idEntity.setDescid(dto.getDescid());
			idEntity.setLangid(Long.valueOf(1));		//language id 1
			DescmasterDTO descmasterDTO = descmasterDAO.findById(idEntity);
			// The DTO's description is replaced by the language 1 text; a missing description row
			// makes this line throw NullPointerException, which is then wrapped.
			dto.setDescription(descmasterDTO.getDescription());
			return dto;
		}catch(Throwable tw) {
			tw.printStackTrace();
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);
		}
		
	}

	@Override
	public void deleteListValue(Long valueId) {
		try {
			IListvalueDAO listvalueDAO = (IListvalueDAO) getDAOImpl("listvalue");
			Listvalue listvalue = listvalueDAO.findById(valueId);
			if (listvalue != null) {
				// Deletion only marks the row with isdeleted "1" and saves it; an unknown valueId
				// is ignored silently.
				listvalue.setIsdeleted("1");
				listvalueDAO.update(listvalue);
			}
			return;
		}catch(Throwable tw) {
			tw.printStackTrace();
			throw tw instanceof HalfSystemException ? (HalfSystemException) tw : new HalfSystemException(tw);
		}
		
	}
	

}
