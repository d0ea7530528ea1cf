/*
 * Declares list master operations over ListmasterDTO: full and paged listing, save and edit, and
 * lookup and delete keyed by a String list type instead of a numeric id.
 */
package com.jalterel.half.i18n.business;

import com.jalterel.half.i18n.dto.ListmasterDTO;

import java.util.List;

public interface IListmasterBL {

   public List<ListmasterDTO> getAllListmaster();
    public List<ListmasterDTO> getListmasterByPage(int startIndex, int endIndex);
    public void saveListmaster(ListmasterDTO listmasterDTO);
    public ListmasterDTO getListmaster(String listtype);
    public void editListmaster(ListmasterDTO listmasterDTO);
    public void deleteListmaster(String listtypeId);
}
