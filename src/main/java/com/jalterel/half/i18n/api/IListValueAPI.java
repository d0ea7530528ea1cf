package com.jalterel.half.i18n.api;

import com.jalterel.half.i18n.dto.ListValueDescriptionDTO;
import com.jalterel.half.i18n.dto.ListValuesDTO;

import java.util.Date;
import java.util.List;

/**
 * IListVlaueAPI is the Interface designed to get the list of values details and  corressponding descriptions with respect to langauges
 *
 */
public interface IListValueAPI {
	
	/**
	 * This Method is to get the List of values for the provided listCode id
	 * @param long listCodeId
	 * @return ListValuesDTO
	 */
	public  ListValuesDTO getLOVValueDetails(long listCodeId);
	
	/**
	 * This Method is to get the Description of the Slected List value for the gien list code 
	 * @param long  listCodeId
	 * @return String
	 */
	public String getSelectedListValueDescription(long listCodeId);
	
	/**
	 * This Method is to get the List of Descriptions for the given List with respect to Langauage;
	 * @param long listCodeId
	 * @param long langid
	 * @return List<ListValueDescriptionDTO>
	 */
	public List<ListValueDescriptionDTO> getLOVDescriptions(long listCodeId, long langID);

    
    /**
     * Returns one date, the latest modification time across list values.
     */
    public Date getMaxOfModifiedDate();
    
    /**
     * Lookup goes by description text, so a description must be unique within its list for the
     * answer to be unambiguous.
     */
    public String getValueCodeByListCodeAndDesc(String listCode, String description);
	

}
