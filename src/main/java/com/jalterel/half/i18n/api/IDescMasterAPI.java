/*
 * Declares operations on stored descriptions addressed by description id and language id: adding,
 * reading, updating and deleting entries, and looking them up by description key or by value code.
 */
package com.jalterel.half.i18n.api;

import com.jalterel.half.i18n.dto.DescGenDTO;
import com.jalterel.half.i18n.dto.DescmasterDTO;

import java.util.List;

public interface IDescMasterAPI {

	public long addDescription(String description);
	
	public DescGenDTO addDescriptions(String description);

	
	public DescmasterDTO getDescription(long descId, long langId);
	
	public long updateDescription(long descId, long langId, String description);
	
	public void addArabicDescription(String description, long descid, String desckey);

	/**
	 * Returns a raw List; DescMasterAPI fills it with DescmasterDTO elements.
	 */
	public List getDescriptionByDescKey( List<String> desckeys , long langId);
	
	public List<String> getDescriptionByValueCodes(List<String> valueCodeList);
	public void deleteStaticdescription(long descId, long languageId);

}
