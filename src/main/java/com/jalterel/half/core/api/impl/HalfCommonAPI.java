/*
 * Hands out sequence values by passing each call on to an injected IHalfCommonService.
 * setHalfCommonService must run before getSequenceNextVal, because the field starts out null.
 */
package com.jalterel.half.core.api.impl;

import com.jalterel.half.core.api.HalfBaseAPI;
import com.jalterel.half.core.api.IHalfCommonAPI;
import com.jalterel.half.core.service.IHalfCommonService;

public class HalfCommonAPI extends HalfBaseAPI implements IHalfCommonAPI{
	
	
	IHalfCommonService halfCommonService;
	
	public void setHalfCommonService(final IHalfCommonService halfCommonService) {
		this.halfCommonService = halfCommonService;
	}

	/*
	 * Method for getting next value of sequence
	 */
	public  long getSequenceNextVal(final String sequenceName) {
		return halfCommonService.getSequenceNextVal(sequenceName);
	}
}
