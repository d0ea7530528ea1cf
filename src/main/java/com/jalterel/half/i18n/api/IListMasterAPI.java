package com.jalterel.half.i18n.api;

import com.jalterel.half.i18n.dto.LovDTO;

import java.util.List;

/**
 * IListMasterAPI is the Interface designd to get the list of master details and corresponding detail with respect to language
 *
 */
public interface IListMasterAPI {
	
	/**
	 * This method is to gte the details of the list master
	 * @param long descid
	 * @return LovDTO
	 */
	public LovDTO getLOVDetails(long descid);
	
	/**
	 * This Method is gte the list of master of list 
	 * @returnt List<LovDTO>
	 */
	public List<LovDTO> getAllLOV();
	
	

}
