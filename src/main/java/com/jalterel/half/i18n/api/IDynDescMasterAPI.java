package com.jalterel.half.i18n.api;

import com.jalterel.half.i18n.dto.DynDescmasterDTO;

/**
 * IDynDescMasterAPI Interface Designd
 * to serve the user who has to get and save the dynamic description
 */
public interface IDynDescMasterAPI {
	
	/**
	 * This method is to get the description
	 * @param long descid
	 * @param long langid
	 * @return String
	 */
	public String getDescription(long descid, long langid);
	
	/**
	 * This method is to save the dynaminc description
	 * @param DynDescmasterDTO dynDescDTO
	 * @return long
	 */
	public long saveDynamicDescription(DynDescmasterDTO dynDescDTO);
	
	/**
	 * This method is to get the dynaminc description
	 * @param long descid
	 * @param long langid
	 * @return DynDescmasterDTO      
	 */	
	public DynDescmasterDTO getdynDescription(long descid, long langid);
	
	/**
	 * This method is to update the Dynamic description 
	 * @param String descid
     * @param String langid
     * @param String description
	 */
	public void updateDynamicDescription(String descid,String langid,String description);
	
	/**
	 * This method is to delete the Dynamic description 
	 * @param descid
	 */
	public void deleteDynamicDescription(String descid);

}
