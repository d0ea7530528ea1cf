package com.jalterel.half.i18n.business.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.api.IDescMasterAPI;
import com.jalterel.half.i18n.api.impl.ListMasterAPI;
import com.jalterel.half.i18n.api.impl.MessageResources;
import com.jalterel.half.i18n.business.IListValuesBL;
import com.jalterel.half.i18n.dao.IListValuesDAO;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.ListValueDescriptionDTO;
import com.jalterel.half.i18n.dto.ListValuesDTO;
import com.jalterel.half.i18n.dto.LovDTO;
import com.jalterel.half.i18n.entities.Listvalue;
import com.jalterel.half.i18n.map.ListValuesMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This class used to access DAO/API and filter data
 * 
 */
public class ListValuesBL extends BaseBL implements IListValuesBL {

	/**
	 * This method is used to get LOV values.
	 * 
	 * @param startIndx
	 *            , endIndx, listId, searchVal, params, sortOrder, sortKey
	 */
	@Override
	public List<ListValuesDTO> getLOVValues(int startIndx, int endIndx, long listId, String searchVal, ArrayList params, String sortOrder, String sortKey) {
		List<ListValuesDTO> listListValuesDTO = new ArrayList<ListValuesDTO>();
		try {
			IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl(
					"halfi18n.listvalue");
			// params must hold at least three non-null elements. Element 0 is passed to the DAO,
			// and elements 1 and 2 become the updatable and deletable flags on every row. A
			// shorter list throws and is wrapped.
			List listListValueEntity = daoListValue.getLOVValues(startIndx, endIndx, listId, searchVal, params.get(0).toString(), sortOrder, sortKey);

			// Get default id.
			ListMasterAPI apiListMaster = (ListMasterAPI) getAPIImpl("halfi18n.listmaster");
			// The LOV details must be found. A null result throws and is wrapped.
			LovDTO dto = apiListMaster.getLOVDetails(listId);

			// 0 stands for "no default", so a value whose id is 0 is never marked as default.
			long defaultId = 0;
			if (dto.getDefaultvalueid() != null) {
				defaultId = dto.getDefaultvalueid();
			}

			for (Object entity : listListValueEntity) {
				// Row columns: name, value id, value code, value order
				Object[] obj = (Object[]) entity;
				ListValuesDTO dtoListValue = new ListValuesDTO();
				// The id is compared through its text form, so any numeric column type matches.
				// For example, both a Long 42 and a BigDecimal 42 parse to 42L.
				if (defaultId != 0 && Long.parseLong(obj[1].toString()) == defaultId) {
					dtoListValue.setIsDefault("Yes");
				} else {
					dtoListValue.setIsDefault("No");
				}
				dtoListValue.setValuename((String) obj[0]);
				dtoListValue.setValuecode((String) obj[2]);
				dtoListValue.setValueid(new Long(obj[1].toString()));
				dtoListValue.setValueorder((String) obj[3]);
				dtoListValue.setIsupdatable(params.get(1).toString());
				dtoListValue.setIslovdeletable(params.get(2).toString());

				// Each row gets a new LovDTO that carries only the list id, not the details
				// fetched above.
				LovDTO lstMaster = new LovDTO();
				lstMaster.setListid(listId);
				dtoListValue.setListMasterDTO(lstMaster);

				listListValuesDTO.add(dtoListValue);
			}
		} catch (Throwable tw) {
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException) tw;
			} else {
				throw new HalfSystemException(tw);
			}
		}

		return listListValuesDTO;
	}

	/**
	 * This method is used to get LOV value detailed by LOV value id.
	 * 
	 * @param lovValueId
	 */
	@Override
	public ListValuesDTO getLOVValueDetails(long lovValueId) {
		ListValuesDTO dtoListValue = null;
		try {
			IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl(
					"halfi18n.listvalue");
			Listvalue entity = daoListValue.getLOVValueDetails(lovValueId);
			dtoListValue = ListValuesMapping.mapToDto(entity);
			IDescMasterAPI boDescMaster = (IDescMasterAPI) getAPIImpl(
					"halfi18n.descmaster");
			DescmasterDTO dto = boDescMaster.getDescription(dtoListValue
					.getDescid(), 1L);
			dtoListValue.setValuename(dto.getDescription());
		} catch (Throwable tw) {
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException) tw;
			} else {
				throw new HalfSystemException(tw);
			}
		}
		return dtoListValue;
	}

	/**
	 * This method is used to add LOV value.
	 * 
	 * @param dto
	 */
	@Override
	public long addLOVValue(ListValuesDTO dto) {
		long id = 0;
		try {
			IDescMasterAPI boDescMaster = (IDescMasterAPI) getAPIImpl(
					"halfi18n.descmaster");
			// The description is created first so its id can be set on the DTO before mapping. A
			// failure when adding the list value happens after this description has already been
			// added.
			long idVal = boDescMaster.addDescription(dto.getValuename());// link
			// with
			// description
			// master
			dto.setDescid(idVal);
			IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl(
					"halfi18n.listvalue");
			Listvalue entityListValue = ListValuesMapping.mapToEntity(dto);
			id = daoListValue.addLOVValue(entityListValue);
		} catch (Throwable tw) {
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException) tw;
			} else {
				throw new HalfSystemException(tw);
			}
		}
		return id;
	}

	/**
	 * This method is used to edit LOV value.
	 * 
	 * @param dto
	 */
	@Override
	public long editLOVValue(ListValuesDTO dto) {
		long id = 0;
		try {
			IDescMasterAPI boDescMaster = (IDescMasterAPI) getAPIImpl(
					"halfi18n.descmaster");
			// The description is updated before the list value is saved, so a failure in the
			// second step comes after the first has been applied.
			dto.setDescid(boDescMaster.updateDescription(dto.getDescid(), 1L, dto
					.getValuename()));
			IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl(
					"halfi18n.listvalue");
			Listvalue entityListValue = ListValuesMapping.mapToEntity(dto);
			id = daoListValue.editLOVValue(entityListValue);
		} catch (Throwable tw) {
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException) tw;
			} else {
				throw new HalfSystemException(tw);
			}
		}
		return id;
	}

	/**
	 * This method is used to delete LOV value.
	 * 
	 * @param dto
	 */
	@Override
	public long deleteLOVValue(ListValuesDTO dto) {
		long id = 0;
		try {
			IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl(
					"halfi18n.listvalue");
			Listvalue entityListValue = ListValuesMapping.mapToEntity(dto);
			id = daoListValue.deleteLOVValue(entityListValue);
		} catch (Throwable tw) {
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException) tw;
			} else {
				throw new HalfSystemException(tw);
			}
		}
		return id;
	}

	/**
	 * This method is used to count LOV values.
	 * 
	 * @param searchVal
	 *            , viewDeleted
	 */
	@Override
	public int countLOVValues(String searchVal, String viewDeleted) {
		int count = 0;
		try {
			IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl(
					"halfi18n.listvalue");
			count = daoListValue.countLOVValues(searchVal, viewDeleted);
		} catch (Throwable tw) {
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException) tw;
			} else {
				throw new HalfSystemException(tw);
			}
		}
		return count;
	}

	/**
	 * This method is used to count LOV values by listId.
	 * 
	 * @param listId
	 *            , searchVal, viewDeleted
	 */

	@Override
	public int countLOVValuesByListId(long listId, String searchVal,
			String viewDeleted) {
		int count = 0;
		try {
			IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl(
					"halfi18n.listvalue");
			count = daoListValue.countLOVValuesByListId(listId, searchVal,
					viewDeleted);
		} catch (Throwable tw) {
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException) tw;
			} else {
				throw new HalfSystemException(tw);
			}
		}
		return count;
	}

	/**
	 * This function is used to get the LOV values by listid
	 * 
	 * @param listId 
	 */
	@Override
	public List<ListValuesDTO> getLOVValues(long listId) {
		List<ListValuesDTO> listListValuesDTO = new ArrayList<ListValuesDTO>();
		try {
			IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl("halfi18n.listvalue");
			List<Listvalue> listListvalue = daoListValue.getLOVValues(listId);
			for (Iterator<Listvalue> iterator = listListvalue.iterator(); iterator
					.hasNext();) {
				Listvalue entity = iterator.next();
				ListValuesDTO dtoListValue = new ListValuesDTO();
				dtoListValue = ListValuesMapping.mapToDto(entity);
				listListValuesDTO.add(dtoListValue);
			}
		} catch (Throwable tw) {
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException) tw;
			} else {
				throw new HalfSystemException(tw);
			}
		}
		return listListValuesDTO;
	}
	
	/**
	 * This method is used to get LOV Descriptions
	 * 
	 * @param listid
	 * 			langid
	 */
	@Override
	public List<ListValueDescriptionDTO> getLOVDescriptions(long listid, long langid) {
		try {
			IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl(
					"halfi18n.listvalue");
			List list = daoListValue.getLOVDescriptions(listid, langid);
			// The DAO list is returned unchanged. Its element type is not checked here against
			// ListValueDescriptionDTO.
			return list;
		} catch (Throwable tw) {
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException) tw;
			} else {
				throw new HalfSystemException(tw);
			}
		}		
	}
	
	/**
	 * This function is used to get the previous rank value
	 * 
	 * @param listid 
	 */
	
	@Override
	public long getPreviousRankValue(long listid) {
		long value = 0L;
		try {
			IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl(
					"halfi18n.listvalue");
			value = daoListValue.getPreviousRankValue(listid);
		} catch (Throwable tw) {
			if (tw instanceof HalfSystemException) {
				throw (HalfSystemException) tw;
			} else {
				throw new HalfSystemException(tw);
			}
		}		
		return value;
	}
	
	/**
	 * This function is used to get the description of the selected list value
	 * 
	 * @param valueId 
	 */
	@Override
	public String getSelectedListValueDescription(long valueId){
		// Returns whatever the DAO gives. The empty default matters only if the DAO call is never
		// made.
		String description= "";
		try{
			IListValuesDAO ListValuesDAO = (IListValuesDAO) getDAOImpl(
			"halfi18n.listvalue");
			description = ListValuesDAO.getSelectedListValueDescription(valueId);
		}catch(Throwable tw){
			if(tw instanceof HalfSystemException){
				throw (HalfSystemException)tw;
			}else{
				throw new HalfSystemException(tw);
			}
		}
		return description;
	}
	
	/**
	 * This function is used to check whether list has the values with same name or code or not
	 * 
	 * @param valuename, lovid, valuecode 
	 */
	@Override
	public String isvalueExists(String valuename, long lovid, String valuecode){
		String exists = "";
		try{
			IListValuesDAO ListValuesDAO = (IListValuesDAO) getDAOImpl(
			"halfi18n.listvalue");
			exists = ListValuesDAO.isvalueExists(valuename, lovid, valuecode);
		} catch (Throwable tw) {
			if(tw instanceof HalfSystemException){
				throw (HalfSystemException)tw;
			}
			else{
				throw new HalfSystemException(tw);
			}
		}
		return exists;
	}
	
	/**
	 * This function is used to get the description based on language
	 * 
	 * @param id, locale 
	 */
	@Override
	public String getDescription(long id, String locale){
		// Catches any Exception from the lookup, including a missing entry, and returns an empty
		// string. Errors still propagate.
		String description = "";
		try{
			if(id==0){
				description = "";
			}
			description = new MessageResources().getDescription(new Long(id).toString(), locale).getDescription();
		}
		catch(Exception e){
			description = "";
		}
		return description;
	}

}
