/*
 * Read-side list value lookups, each going through the DAO registered as "halfi18n.listvalue",
 * which is fetched on every call. getLOVValueDetails joins a DAO entity, mapped to a DTO, with its
 * description taken from the descmaster API. getLOVDescriptions turns any failure into a
 * HalfSystemException.
 */
package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.i18n.api.IDescMasterAPI;
import com.jalterel.half.i18n.api.IListValueAPI;
import com.jalterel.half.i18n.dao.IListValuesDAO;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.ListValueDescriptionDTO;
import com.jalterel.half.i18n.dto.ListValuesDTO;
import com.jalterel.half.i18n.entities.Listvalue;
import com.jalterel.half.i18n.map.ListValuesMapping;

import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/**
 * The Business method for retrieve the list value details
 *
 */
public class ListValueAPI extends BaseBL implements IListValueAPI
{
    /**
     * Records the start and end of the detail and description lookups.
     */
    private Logger logger = getLogger(ListValueAPI.class.getName());

    /** 
     * Constructs a ListValueAPI.java.
     *
     */
    public ListValueAPI()
    {
    }

    /** 
     * @param valueId
     * @return description of the list value
     */
    public String getSelectedListValueDescription(long valueId)
    {
        // The empty-string default is overwritten by the DAO result, which is returned as is.
        String description = "";
        IListValuesDAO ListValuesDAO = (IListValuesDAO) getDAOImpl("halfi18n.listvalue");
        description = ListValuesDAO.getSelectedListValueDescription(valueId);
        return description;
    }

    /**
     * Getting the listvalue details for
     * the given list value Id.
     * 
     * @param lovValueId
     * @return ListValuesDTO
     */
    public ListValuesDTO getLOVValueDetails(long lovValueId)
    {
        logger.info("Start of method - getLOVValueDetails");
        IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl("halfi18n.listvalue");
        Listvalue entity = daoListValue.getLOVValueDetails(lovValueId);
        ListValuesDTO dtoListValue = ListValuesMapping.mapToDto(entity);

        IDescMasterAPI boDescMaster = (IDescMasterAPI) getAPIImpl("halfi18n.descmaster");
        // The description is always fetched for language id 1, whatever language the caller uses.
        // A null DTO from getDescription would make the next line throw.
        DescmasterDTO dto = boDescMaster.getDescription(dtoListValue.getDescid(), 1L);
        dtoListValue.setValuename(dto.getDescription());
        logger.info("End of method - getLOVValueDetails");
        return dtoListValue;
    }

    /**
     * getting the all list value details for
     * describe values for the specified listid and langid
     * @param listid
     * @param langid
     * @return List<ListValueDescriptionDTO>
     */
    public List<ListValueDescriptionDTO> getLOVDescriptions(long listid, long langid)
    {
        logger.info("start of method - getLOVDescriptions");

        List list = null;
        try
        {
            IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl("halfi18n.listvalue");
            list = daoListValue.getLOVDescriptions(listid, langid);

        }
        catch (Throwable tw)
        {
            // A HalfSystemException is rethrown unchanged so that it is not wrapped twice; every
            // other Throwable, errors included, is wrapped in a new one.
            if (tw instanceof HalfSystemException)
            {
                throw (HalfSystemException) tw;
            }
            throw new HalfSystemException(tw);
        }
        // The end log line is written only when the DAO call succeeds.
        logger.info("end of method - getLOVDescriptions");
        return list;
    }
    
    /**
     * @return Date
     */
    public Date getMaxOfModifiedDate()
    {
        IListValuesDAO daoListValue = (IListValuesDAO) getDAOImpl("halfi18n.listvalue");
        return daoListValue.getMaxOfModifiedDate();
    }

    public String getValueCodeByListCodeAndDesc(String listcode,String desc)
    {
        IListValuesDAO listvalueDAO = (IListValuesDAO) getDAOImpl("halfi18n.listvalue");
        String valuescode = listvalueDAO.getValueCodeByListCodeAndDesc(listcode,desc);
        return valuescode;
    }
}
