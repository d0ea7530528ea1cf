/*
 * Declares list value operations over ListvalueDTO: listing by a list type code string, save,
 * update, and lookup and delete by Long id.
 */
package com.jalterel.half.i18n.business;

import com.jalterel.half.i18n.dto.ListvalueDTO;

import java.util.List;

public interface IListvalueBL  {
	public List<ListvalueDTO> getListvalueByType(String listTypeCode);
        public void save(ListvalueDTO val);
        public void update(ListvalueDTO val);
        public ListvalueDTO getListvalueByID(Long valueId);
        public void deleteListValue(Long lvId);

}
