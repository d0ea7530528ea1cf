package com.jalterel.half.core.api;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * This interface is the API for LOV (i18n ).
 */
public interface ILovAPI {
    
    /**
    * @return Returns all LOVs.
    */
   public Map getAllLovs();
   
   /**
	 * @return the latest date from LOVS.
	 */
    public Timestamp getMaxofModifiedLOVDate();

    /**
	 * @param modifiedSince latest modified date 
	 * @return the lov modified date count
	 */
    public BigInteger isLOVmodified(Timestamp modifiedSince);
	
	

	/**
	 * @param languageId
	 * @param listMasterId
	 * @return Map which contains key and values of LOV
	 */
	public Map getLOVValuesMap(String languageId, String listMasterId);
	
	
	/**
	 * @param languageId
	 * @param listMasterId
	 * @return List Object which contains key and values of LOV
	 */
	public List<Object[]> getLOVValuesList(String languageId, String listMasterId);
}
