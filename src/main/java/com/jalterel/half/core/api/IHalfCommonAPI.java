package com.jalterel.half.core.api;

/**
 * This interface holds the common functionality usable across different applications and functionality exists within HALF  
 *
 */
public interface IHalfCommonAPI {
	
	/**
	 * @param sequenceName
	 * @return the next value of the sequence
	 */
	long getSequenceNextVal(String sequenceName);
}
