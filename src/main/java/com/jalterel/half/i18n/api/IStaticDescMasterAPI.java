/*
 * Declares lookups of static descriptions by description key, with overloads that differ in
 * whether the language is given as a long or as a String.
 */
package com.jalterel.half.i18n.api;

import com.jalterel.half.i18n.dto.StaticDescMasterDTO;

import java.util.List;

public interface IStaticDescMasterAPI {
	
	public List<StaticDescMasterDTO> getDescriptionByDescKey( List<String> desckeys , String language_code);
	public List<StaticDescMasterDTO> getDescriptionByDescKey( List<String> desckeys , long language_code);
	public String getStaticdescBydescKey(String desckeys ,long language_code);
	public String getStaticdescBydescKeyandIsocode(String desckeys ,String language_code);
		
	
	

}
