/*
 * Declares LovDTO operations: add, edit and delete taking the whole DTO, ranged and unranged
 * listing, lookup by long id, filtered search and count, and an existence check by name and code.
 */
package com.jalterel.half.i18n.business;

import com.jalterel.half.i18n.dto.LovDTO;

import java.util.List;

public interface ILovBL {

    public abstract void addLOV(LovDTO pojo);

    public abstract void deleteLOV(LovDTO pojo);

    public abstract void editLOV(LovDTO pojo);

    public abstract List<LovDTO> getAllLOV(int start,int end);

    public abstract LovDTO getLOVDetails(long id);

    public abstract List<LovDTO> searchLOV(int begin, int size, String filterData, String sortField);
    
    public abstract int countLOVs(String filterData);
    
    public abstract String isLOVExists(String lovName,String lovCode);
    
    public List<LovDTO> getAllLOV();
}
