/*
 * Business logic for static lists of values, their descriptions and dynamic lists, built on DAOs
 * fetched by key from DAOFactory or BaseBL's getDAOImpl inside each method; the class declares no
 * fields. Static list reads first consult ListOfValuesCache by language id and key and fall back
 * to the listvalue DAO on a miss, and only the value-code read writes its result back. Saving a
 * static value persists its description first and links the returned description id into the
 * value. Dynamic lists are built by saving a master, then one description and one list value per
 * text; updates delete and rebuild the contents.
 */
package com.jalterel.half.i18n.api.impl;

import com.jalterel.half.core.business.BaseBL;
import com.jalterel.half.core.exception.HalfSystemException;
import com.jalterel.half.core.factory.DAOFactory;
import com.jalterel.half.core.spring.HalfBeanFactory;
import com.jalterel.half.i18n.api.ILanguage;
import com.jalterel.half.i18n.api.IListOfValues;
import com.jalterel.half.i18n.dao.IDescmasterDAO;
import com.jalterel.half.i18n.dao.IDynDescmasterDAO;
import com.jalterel.half.i18n.dao.IDynListmasterDAO;
import com.jalterel.half.i18n.dao.IDynListvalueDAO;
import com.jalterel.half.i18n.dao.IListmasterDAO;
import com.jalterel.half.i18n.dao.IListvalueDAO;
import com.jalterel.half.i18n.dto.DescmasterDTO;
import com.jalterel.half.i18n.dto.DynDescmasterDTO;
import com.jalterel.half.i18n.dto.DynListMasterDTO;
import com.jalterel.half.i18n.dto.DynListValueDTO;
import com.jalterel.half.i18n.dto.LanguageDTO;
import com.jalterel.half.i18n.dto.ListmasterDTO;
import com.jalterel.half.i18n.dto.ListvalueDTO;
import com.jalterel.half.i18n.dto.LovCodeDTO;
import com.jalterel.half.i18n.entities.Descmaster;
import com.jalterel.half.i18n.entities.DescmasterId;
import com.jalterel.half.i18n.entities.DynDescmaster;
import com.jalterel.half.i18n.entities.DynDescmasterId;
import com.jalterel.half.i18n.entities.DynListMaster;
import com.jalterel.half.i18n.entities.DynListValue;
import com.jalterel.half.i18n.entities.DynLovViewEntityId;
import com.jalterel.half.i18n.entities.Listmaster;
import com.jalterel.half.i18n.entities.Listvalue;
import com.jalterel.half.i18n.listofvalues.ListOfValuesCache;
import com.jalterel.half.i18n.map.DescmasterMapping;
import com.jalterel.half.i18n.map.DynDescmasterMapping;
import com.jalterel.half.i18n.map.DynListmasterMapping;
import com.jalterel.half.i18n.map.DynListvalueMapping;
import com.jalterel.half.i18n.map.ListmasterMapping;
import com.jalterel.half.i18n.map.ListvalueMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Business logic for i18n for LOVS, Dynamic LOVs functions
 */

public class ListOfValues extends BaseBL implements IListOfValues
{

    /**
     * Constructs a ListOfValues.java.
     */
    public ListOfValues()
    {
    }

    /**
     * This method is to get the list of values for the given list codes and ISO code
     * @param listCodes
     * @param isoCode
     * @return Mapping of list code to its values
     * @exception HalfSystemException Fatal exception occurred on calling this function.
     */
    public Map <String, List<ListvalueDTO>>  getListValues(List listCodes, String isoCode) throws HalfSystemException
    {
        Map<String,  List<ListvalueDTO>> resultMap = new HashMap();

        IListvalueDAO ListValuesDAO = (IListvalueDAO) getDAOImpl("listvalue");

        List listValues = ListValuesDAO.getListValues(listCodes,isoCode);
        Iterator inListValues = null;
        Object listObj[] = null;
        String listCode = null;
        String value_code= null;
        long value_id; 
        String desc= null;
        List <ListvalueDTO>  list= null;
        ListvalueDTO listValueDTO = null;
        // A null result from the DAO falls through to the empty map, so callers get a map back,
        // never null.
        if(listValues != null)
        {
            inListValues = listValues.iterator();
            while(inListValues.hasNext())
            {
                // Each row is an Object[] read by position: 0 list code, 1 value id, 2 value code,
                // 3 description. A null cell makes toString throw NullPointerException, and a
                // non-numeric id makes Long.parseLong throw NumberFormatException.
                listObj = (Object[])inListValues.next();
                listCode = listObj[0].toString();
                value_id =  Long.parseLong(listObj[1].toString());
                value_code =  listObj[2].toString();
                desc =listObj[3].toString();
                listValueDTO = new ListvalueDTO();
                listValueDTO.setListcode(listCode);
                listValueDTO.setDescription(desc);
                listValueDTO.setValueid(value_id);
                listValueDTO.setValuecode(value_code);
                // Rows are grouped by list code in DAO row order; e.g. rows (GENDER,1,M,Male) and
                // (GENDER,2,F,Female) give GENDER mapped to [M/Male, F/Female]. The cast holds
                // because only ArrayLists are ever stored in this map.
                list = (ArrayList <ListvalueDTO>) resultMap.get(listCode);
                if(list == null)
                 list= new ArrayList<ListvalueDTO>();
                list.add(listValueDTO); 
                // Putting the list back matters only for a newly created list; for an existing one
                // it replaces the entry with the same object.
                resultMap.put(listCode, list);                       
            }

            return resultMap;
        }
        else
            return resultMap;
    }
    /**
     * This method is to get the list of values for the given list type and language id.
     * @param langid
     * @param listId
     * @return Map of list values.
     * @exception HalfSystemException Fatal exception occurred on calling this function.
     */
    public Map getListOfValues(String langid, String listId)
    {
        // A null from the cache counts as a miss. On a miss the DAO map is returned as loaded and
        // is not written to the cache, so every miss reaches the DAO again.
        Map valuesMap = ListOfValuesCache.getListFromCache(langid, listId);
        if (valuesMap == null)
        {
            IListvalueDAO listvalueDAO = (IListvalueDAO) DAOFactory.getDAOImpl("listvalue");

            // This DAO overload takes the language id first, while getListByCode below takes the
            // list code first.
            valuesMap = listvalueDAO.getListByType(langid, listId);

            return valuesMap;
        }
        else
        {
            return valuesMap;

        }
    }

    /**
     * This method is to get the list of values for the given list code and language id.
     * 
     * @param langid
     * @param listcode
     * @return Map of list values.
     * @exception HalfSystemException Fatal exception occurred on calling this function.
     */
    public Map getListOfValuesByCode(String langid, String listcode)
    {
        // getValueCodeByListCode keeps its value-code maps apart, under "valuecode." + listcode.
        Map valuesMap = ListOfValuesCache.getListFromCache(langid, listcode);
        // Misses are handled as in getListOfValues: the DAO map is returned without being written
        // back to the cache.
        if (valuesMap == null)
        {
            IListvalueDAO listvalueDAO = (IListvalueDAO) DAOFactory.getDAOImpl("listvalue");

            valuesMap = listvalueDAO.getListByCode(listcode, langid);

            return valuesMap;
        }
        else
        {
            return valuesMap;

        }
    }

    /**
     * Gets the list of values, The map consists of valuecode and its
     * corresponding description.
     * @param langid
     * @param listcode
     * @return Map of value code to description
     */
    public Map getValueCodeByListCode(String langid, String listcode)
    {
        // This new HashMap is replaced on the next line, so the result is whatever the cache or
        // the DAO returns, which may be null.
        Map valuesMap = new HashMap();
        // For list code COLOR the cache key is "valuecode.COLOR" under the caller's language id.
        valuesMap = ListOfValuesCache.getListFromCache(langid, "valuecode." + listcode);
        if (valuesMap == null)
        {
            IListvalueDAO listvalueDAO = (IListvalueDAO) DAOFactory.getDAOImpl("listvalue");
            valuesMap = ((IListvalueDAO) DAOFactory.getDAOImpl("listvalue")).getValueCodeByListCode(listcode, langid);

            // Only a non-null map is cached, so a list for which the DAO yields null is looked up
            // again on every call and null reaches the caller.
            if (valuesMap != null)
            {
                ListOfValuesCache.setListInCache(langid, "valuecode." + listcode, valuesMap);
            }
            return valuesMap;
        }
        else
        {
            return valuesMap;

        }
    }
    
    /**
     * 
     * @param listmasterDTO
     * @return ListId
     */
    public long saveListMaster(ListmasterDTO listmasterDTO)
    {
        // The DTO is mapped to an entity and persisted, and the id returned by persist is passed
        // back as the new list id.
        Listmaster listmaster = ListmasterMapping.mapToEntity(listmasterDTO);
        IListmasterDAO listmasterDAO = (IListmasterDAO) DAOFactory.getDAOImpl("listmaster");
        long listid = listmasterDAO.persist(listmaster);
        return listid;
    }
    

    /**
     * 
     * @param listvalueDTO
     * @param descmasterDTO
     * @return ValueId
     */
    public long saveListValue(ListvalueDTO listvalueDTO, DescmasterDTO descmasterDTO)
    {
        // The caller's DTOs are changed in place: the description gets language version "1" here,
        // and the list value gets the new description id below.
        descmasterDTO.setLangversion("1");
        Descmaster descmaster = new Descmaster();
        descmaster = DescmasterMapping.mapToEntity(descmasterDTO);
        // The id produced by the mapping is replaced by a fresh key whose only set field is
        // language id 1. Every description saved here is therefore stored for language 1, and
        // persist returns its description id.
        DescmasterId descmasterId = new DescmasterId();
        descmasterId.setLangid(new Long(1));
        descmaster.setId(descmasterId);
        IDescmasterDAO descmasterDAO = (IDescmasterDAO) DAOFactory.getDAOImpl("descmaster");
        long descId = descmasterDAO.persist(descmaster);
        
        // The description must be saved first because its returned id is what links the list value
        // to it. Reversing the order would save the value without a description id.
        listvalueDTO.setDescid(descId);
        Listvalue listValue = ListvalueMapping.mapToEntity(listvalueDTO);
        IListvalueDAO listvalueDAO = (IListvalueDAO) DAOFactory.getDAOImpl("listvalue");
        long valueid = listvalueDAO.save(listValue);
        return valueid;
    }

    /**
     * 
     * @param listvalueDTO
     */
    public void updateListValue(ListvalueDTO listvalueDTO)
    {
        // The entity is built wholly from the DTO, so it carries whatever the DTO holds, unset
        // fields included, when handed to attachDirty.
        Listvalue listValue = ListvalueMapping.mapToEntity(listvalueDTO);
        IListvalueDAO listvalueDAO = (IListvalueDAO) DAOFactory.getDAOImpl("listvalue");
        listvalueDAO.attachDirty(listValue);
        
    }
    
    /**
     * To retrieve all list masters
     * @return List<ListmasterDTO>
     */
    public List getAllList()
    {
        IListmasterDAO listmasterDAO = (IListmasterDAO) DAOFactory.getDAOImpl("listmaster");
        return listmasterDAO.getAllList();
    }

    /**
     * To retrieve the List of values for the given list id
     * @return List<ListvalueDTO>
     */
    public List getListOfValues(String listId)
    {

        IListvalueDAO listvalueDAO = (IListvalueDAO) DAOFactory.getDAOImpl("listvalue");

        List listValueList = listvalueDAO.getListByType(listId);

        return listValueList;
    }

    /**
     * @return ListvalueDTO
     */
    public ListvalueDTO getListValue(String listValueId)
    {
        IListvalueDAO listvalueDAO = (IListvalueDAO) DAOFactory.getDAOImpl("listvalue");
        ListvalueDTO listvalueDTO = listvalueDAO.getListValue(listValueId);
        return listvalueDTO;
    }
    
    /**
     * To get the listMaster Details
     * @return ListmasterDTO
     */
    public ListmasterDTO getListMaster(String listId)
    {
        IListmasterDAO listmasterDAO = (IListmasterDAO) DAOFactory.getDAOImpl("listmaster");
        // listId must be a decimal number; new Long throws NumberFormatException otherwise, before
        // the DAO is reached.
        ListmasterDTO listmasterDTO = listmasterDAO.getListMaster(new Long(listId));
        return listmasterDTO;
    }
    
    /**
     * 
     * @param listId
     */
    public List searchListMaster(String listId)
    {
        IListmasterDAO listmasterDAO = (IListmasterDAO) DAOFactory.getDAOImpl("listmaster");
        List list = listmasterDAO.searchListMaster(listId);
        return list;
    }
    
    /**
     * 
     * @param listmasterDTO
     */
    public void updateListMaster(ListmasterDTO listmasterDTO)
    {
        IListmasterDAO listmasterDAO = (IListmasterDAO) DAOFactory.getDAOImpl("listmaster");
        Listmaster listmaster = new Listmaster();
        listmaster = ListmasterMapping.mapToEntity(listmasterDTO);
        listmasterDAO.attachDirty(listmaster);
       
    }
    
    /**
     * To delete the ListMaster details
     * @param listId
     */
    public void deleteListMaster(String listId)
    {
        // Only the id is set on the entity passed to delete, so the list master is identified by
        // listId alone, which must parse as a Long.
        Listmaster listmaster = new Listmaster();
        listmaster.setListid(new Long(listId));
        IListmasterDAO listmasterDAO = (IListmasterDAO) DAOFactory.getDAOImpl("listmaster");
        listmasterDAO.delete(listmaster);
    }
    
    /**
     * 
     * @param valueId
     */
    public void deleteListOfValues(String valueId)
    {
        // As in deleteListMaster, the value is identified only by its id, and valueId must parse
        // as a Long.
        Listvalue listvalue = new Listvalue();
        listvalue.setValueid(new Long(valueId));
        IListvalueDAO listvalueDAO = (IListvalueDAO) DAOFactory.getDAOImpl("listvalue");
        listvalueDAO.delete(listvalue);
    }

    /**
     * @see com.jalterel.half.i18n.api.IListOfValues#getDescriptionByCode(java.util.List)
     */
    public List<LovCodeDTO> getDescriptionByCode(List<LovCodeDTO> codeDTOList)
    {
        IListmasterDAO listmasterDAO = (IListmasterDAO) DAOFactory.getDAOImpl("listmaster");
        return listmasterDAO.getDescriptionByCode(codeDTOList);
    }
    
    /**
     * To retrieve the Dynamic List of values for the given list type
     * @return List<DynLovViewEntityId>
     */
    @SuppressWarnings("unchecked")
    public List<DynLovViewEntityId> getDynamicLwistOfValues(String listId, String langid)
    {
        // The parameters go to viewDynList as list id then language id, the reverse of
        // getDynamicListOfValues below.
        IDynListmasterDAO dynListmasterDAO = (IDynListmasterDAO) DAOFactory.getDAOImpl("dynlistmaster");
        return dynListmasterDAO.viewDynList(listId, langid);
    }
    
    /**
     * Get the dynamic list values
     */
    public Map getDynamicListOfValues(String langid, String listId)
    {
        // Dynamic list reads go straight to the DAO; unlike the static list reads, there is no
        // cache lookup.
        IDynListvalueDAO dynlistvalueDAO = (IDynListvalueDAO) DAOFactory.getDAOImpl("dynlistvalue");
        Map valuesMap = dynlistvalueDAO.getListByType(langid, listId);
        return valuesMap;
    }
    
    /**
     * Get the List of values for the given dynamic listcode.
     */
    public Map getDynamicValueCodeByListCode(String langid, String listcode)
    {
        Map valuesMap = new HashMap();

        IDynListvalueDAO dynListvalueDAO = (IDynListvalueDAO) DAOFactory.getDAOImpl("dynlistvalue");
        valuesMap = dynListvalueDAO.getValueCodeByDynListCode(listcode, langid);

        return valuesMap;

    }
    
    /**
     * Get the Value Code for the given dynamic listcode and description
     */
    public String getValueCodeByDynListCodeAndDesc(String listcode,String desc)
    {
        IDynListvalueDAO dynListvalueDAO = (IDynListvalueDAO) DAOFactory.getDAOImpl("dynlistvalue");
        String valuescode = dynListvalueDAO.getValueCodeByDynListCodeAndDesc(listcode,desc);
        return valuescode;
    }
    
    /**
     * 
     * @param dynListMasterDTO
     * @return ListId
     */
    private long saveDynamicListMaster(DynListMasterDTO dynListMasterDTO)
    {
        DynListMaster dynListMaster = DynListmasterMapping.mapToEntity(dynListMasterDTO);
        IDynListmasterDAO listmasterDAO = (IDynListmasterDAO) DAOFactory.getDAOImpl("dynlistmaster");
        long listid = listmasterDAO.persist(dynListMaster);
        return listid;
    }
    
    /**
     * 
     * @param langId,listcode,descriptions
     * @return ListId of the created dynamic list master
     */
    public long saveDynamicListValue(String langId, String listcode, List<String> descriptions)
    {
        // The master is saved first so that its generated id can be set on the DTO, which each new
        // list value then references.
        DynListMasterDTO dynListMaster = new DynListMasterDTO();
        dynListMaster.setListcode(listcode);
        Long listMasterid = saveDynamicListMaster(dynListMaster);
        dynListMaster.setListid(listMasterid);
        addDescriptionToDynamicList(langId, dynListMaster, descriptions);
        // The list id is returned; the value ids produced by addDescriptionToDynamicList are
        // dropped here.
        return listMasterid;
    }
    
    /**
     * 
     * @param langId,dynListMaster,descriptions
     * @return ValueIds of the saved list values
     */
    private List<Long> addDescriptionToDynamicList(String langId, DynListMasterDTO dynListMaster, List<String> descriptions)
    {

        LanguageDTO languageDTO = new LanguageDTO();
        languageDTO.setLangid(new Long(langId));
        IDynDescmasterDAO dynDescMasterDAO = (IDynDescmasterDAO) DAOFactory.getDAOImpl("dyndescmaster");
        IDynListvalueDAO dynListValueDAO = (IDynListvalueDAO) DAOFactory.getDAOImpl("dynlistvalue");
        int valueOrder = 0;
        List<Long> valueIds = new ArrayList<Long>();
        for (String description : descriptions)
        {
            DynDescmasterDTO dynDescMasterDTO = new DynDescmasterDTO();
            dynDescMasterDTO.setDescription(description);
            // The description key is the text with spaces turned into underscores, e.g. "Light
            // Blue" becomes "Light_Blue"; other characters are kept, and a null description throws
            // at replace.
            dynDescMasterDTO.setDesckey(description.replace(" ", "_"));
            dynDescMasterDTO.setLangversion("1");
            DynDescmaster dynDescMaster = new DynDescmaster();
            dynDescMaster = DynDescmasterMapping.mapToEntity(dynDescMasterDTO);
            // The description id is drawn from the sequence before saving because the composite id
            // (language id, description id) must be complete when save is called. The same id then
            // links the list value to its description.
            Long descId = dynDescMasterDAO.getNextVal("F_INT_DYNAMIC_DESCMASTER_SEQ");
            DynDescmasterId dynDescMasterId = new DynDescmasterId();
            dynDescMasterId.setLangid(Long.parseLong(langId));
            dynDescMasterId.setDescid(descId);
            dynDescMaster.setId(dynDescMasterId);
            dynDescMasterDAO.save(dynDescMaster);
            DynListValueDTO dynListValueDTO = new DynListValueDTO();
            dynListValueDTO.setDescid(descId);
            // Pre-increment numbers the orders "1", "2", "3" in the order of the descriptions
            // list. The count restarts at 1 on every call, including when values are appended to a
            // list that already has some.
            dynListValueDTO.setValueorder("" + ++valueOrder);
            dynListValueDTO.setDynListmasterDTO(dynListMaster);
            DynListValue dynListValue = DynListvalueMapping.mapToEntity(dynListValueDTO);
            Long thisValueId = dynListValueDAO.save(dynListValue);
            valueIds.add(thisValueId);
        }
        // An empty descriptions list saves nothing and returns an empty list.
        return valueIds;
    }
    
    /**
     * 
     * @param langId,listId,listcode,descriptions
     */
    public void updateDynamicListValue(String langId, String listId, String listcode, List<String> descriptions)
    {
        // The order matters: the old contents are removed and the code is changed, then the master
        // is read back so the new values reference the stored master with its updated code.
        deleteDynamicListValueContents(listId);
        updateDynListCode(listId, listcode);
        DynListMasterDTO dynListMaster = new DynListMasterDTO();
        IDynListmasterDAO dynListMasterDAO = (IDynListmasterDAO) DAOFactory.getDAOImpl("dynlistmaster");
        dynListMaster = dynListMasterDAO.findById(Long.parseLong(listId));
        addDescriptionToDynamicList(langId, dynListMaster, descriptions);
    }
    
    /**
     * 
     * @param langId,listId,descriptions
     * @return ValueIds of the added list values
     */
    public List<Long> addValuesToDynamicList(String langId, String listId, List<String> descriptions)
    {
        DynListMasterDTO dynListMaster = new DynListMasterDTO();
        IDynListmasterDAO dynListMasterDAO = (IDynListmasterDAO) DAOFactory.getDAOImpl("dynlistmaster");
        // findById yields the stored master DTO, which each appended value references; listId must
        // parse as a long.
        dynListMaster = dynListMasterDAO.findById(Long.parseLong(listId));
        List<Long> valueIds = addDescriptionToDynamicList(langId, dynListMaster, descriptions);
        return valueIds;
    }
    
    /**
     * 
     * @param listId,listcode
     */
    private void updateDynListCode(String listId, String listcode)
    {
        IDynListmasterDAO dynListMasterDAO = (IDynListmasterDAO) DAOFactory.getDAOImpl("dynlistmaster");
        // The stored master is loaded and only its list code is changed. The mapped entity is then
        // merged, so the other stored fields keep their values.
        DynListMasterDTO dynListMasterDTO = dynListMasterDAO.findById(Long.parseLong(listId));
        dynListMasterDTO.setListcode(listcode);
        DynListMaster dynListMaster = DynListmasterMapping.mapToEntity(dynListMasterDTO);
        dynListMasterDAO.merge(dynListMaster);
    }
    
    /**
     * 
     * @param listId
     */
    private void deleteDynamicListValueContents(String listId)
    {
        IDynListvalueDAO dynListValueDAO = (IDynListvalueDAO) DAOFactory.getDAOImpl("dynlistvalue");
        // Descriptions are deleted before the list values, both keyed by the same list id.
        dynListValueDAO.deleteDynDescriptions(listId);
        dynListValueDAO.deleteDynListValues(listId);
    }

    /**
     * 
     * @param listId
     * @param langId
     */
    private List<String> getDynamicListDescriptions(String listId, String langId)
    {
        IDynListvalueDAO dynListValueDAO = (IDynListvalueDAO) DAOFactory.getDAOImpl("dynlistvalue");
        List<String> descriptions = dynListValueDAO.getDynListDescriptions(listId, langId);
        return descriptions;
    }
    
    /**
     * 
     * @param listId
     */
    
    public void deleteDynamicListValue(String listId)
    {
        // Descriptions and values are removed first, then the master row itself.
        deleteDynamicListValueContents(listId);
        IDynListmasterDAO dynListMasterDAO = (IDynListmasterDAO) DAOFactory.getDAOImpl("dynlistmaster");
        dynListMasterDAO.deleteDynListMaster(listId);
    }

    /**
     * 
     * @param listValueId
     */
    
    public DynListValueDTO getDynListValue(String listValueId)
    {
        IDynListvalueDAO dynListvalueDAO = (IDynListvalueDAO) DAOFactory.getDAOImpl("dynlistvalue");
        DynListValueDTO dynListvalueDTO = dynListvalueDAO.getDynListValue(listValueId);
        return dynListvalueDTO;
    }
    
    /**
     * 
     * @param listCode
     * @param langid
     */
    
    public List<ListvalueDTO> getListValuesBylistCode(String listCode, String langid)
    {

        IListvalueDAO listvalueDAO = (IListvalueDAO) DAOFactory.getDAOImpl("listvalue");

        List<ListvalueDTO> listValueList = listvalueDAO.getListValueDTO(listCode, langid);

        return listValueList;
    }

    /**
     * Returns the Map of value code to description for the given list code.
     */
    public Map<String, String> getDescByValueCode(String listCode, List<String> valueCodes, String isoCode)
    {
        // Rows are read by position, with the value code at 0 and the description at 1. If a value
        // code appears twice, the later row's description wins. A null DAO result leaves the map
        // empty.
        Map<String, String> resultMap = new HashMap<String, String>();

        IListvalueDAO listvalueDAO = (IListvalueDAO) DAOFactory.getDAOImpl("listvalue");

        List descList = listvalueDAO.getDescByValueCode(listCode, valueCodes, isoCode);
        Iterator iterate;
        Object[] listObj;
        if (descList != null)
        {
            iterate = descList.iterator();
            while (iterate.hasNext())
            {
                listObj = (Object[]) iterate.next();
                resultMap.put((String) listObj[0], (String) listObj[1]);
            }
            return resultMap;
        }
        else
            return resultMap;
    }

    /**
     * @see com.jalterel.half.i18n.api.IListOfValues#getDescriptionByValueCodes(java.util.List)
     */
    public List<String> getDescriptionByValueCodes(List<String> valueCodeList)
    {
        IDescmasterDAO listvalueDAO = (IDescmasterDAO) DAOFactory.getDAOImpl("descmaster");
        return listvalueDAO.getDescriptionByValueCodes(valueCodeList);
    }

    public List<ListvalueDTO> getListValuesByListCode(String listcode, String isoCode)
    {
        ILanguage language = (ILanguage) HalfBeanFactory.getBean("api_halfi18n.language");
        // The ISO code is turned into a language id through the language API bean, and its string
        // form feeds getListValuesBylistCode. A null id from getLanguageIDByISOCode makes toString
        // throw.
        String langid = (language.getLanguageIDByISOCode(isoCode)).toString();
        List<ListvalueDTO> list = getListValuesBylistCode(listcode, langid);
        return list;
    }
    
    public ListvalueDTO getListValueByCode(String listvalueCode, String langid)
    {
        IListvalueDAO listvalueDAO = (IListvalueDAO) DAOFactory.getDAOImpl("listvalue");
        ListvalueDTO listvalueDTO = listvalueDAO.getListValueByCode(listvalueCode, langid);
        return listvalueDTO;
    }
    
    /**
     * Unlike saveDynamicListValue, this creates a new master for a single description and returns
     * the new list value's id rather than the list id.
     */
    public long saveDynListValue(String langId, String listcode, String descriptions)
    {
        DynListMasterDTO dynListMaster = new DynListMasterDTO();
        dynListMaster.setListcode(listcode);
        Long listMasterid = saveDynamicListMaster(dynListMaster);
        dynListMaster.setListid(listMasterid);
        long valueid = adddynDescription(langId, dynListMaster, descriptions);
        return valueid;
    }
    
    /**
     * Saves one description and one list value exactly as one pass of addDescriptionToDynamicList
     * does, so the value order is always "1".
     */
    private Long adddynDescription(String langId, DynListMasterDTO dynListMaster, String description)
    {

        LanguageDTO languageDTO = new LanguageDTO();
        languageDTO.setLangid(new Long(langId));
        IDynDescmasterDAO dynDescMasterDAO = (IDynDescmasterDAO) DAOFactory.getDAOImpl("dyndescmaster");
        IDynListvalueDAO dynListValueDAO = (IDynListvalueDAO) DAOFactory.getDAOImpl("dynlistvalue");
        int valueOrder = 0;
        DynDescmasterDTO dynDescMasterDTO = new DynDescmasterDTO();
        dynDescMasterDTO.setDescription(description);
        dynDescMasterDTO.setDesckey(description.replace(" ", "_"));
        dynDescMasterDTO.setLangversion("1");
        DynDescmaster dynDescMaster = new DynDescmaster();
        dynDescMaster = DynDescmasterMapping.mapToEntity(dynDescMasterDTO);
        Long descId = dynDescMasterDAO.getNextVal("F_INT_DYNAMIC_DESCMASTER_SEQ");
        DynDescmasterId dynDescMasterId = new DynDescmasterId();
        dynDescMasterId.setLangid(Long.parseLong(langId));
        dynDescMasterId.setDescid(descId);
        dynDescMaster.setId(dynDescMasterId);
        dynDescMasterDAO.save(dynDescMaster);
        DynListValueDTO dynListValueDTO = new DynListValueDTO();
        dynListValueDTO.setDescid(descId);
        dynListValueDTO.setValueorder("" + ++valueOrder);
        dynListValueDTO.setDynListmasterDTO(dynListMaster);
        DynListValue dynListValue = DynListvalueMapping.mapToEntity(dynListValueDTO);
        Long thisValueId = dynListValueDAO.save(dynListValue);
        return thisValueId;
    }
    
    /**
     * 
     * @param valueId
     */
    public void deletedynListOfValues(String valueId)
    {
        // Only the value id is set, so the DAO deletes by id alone; valueId must parse as a Long.
        DynListValue dynListValue = new DynListValue();
        dynListValue.setValueid(new Long(valueId));
        IDynListvalueDAO dynListvalueDAO = (IDynListvalueDAO) DAOFactory.getDAOImpl("dynlistvalue");
        dynListvalueDAO.delete(dynListValue);
    }
}
