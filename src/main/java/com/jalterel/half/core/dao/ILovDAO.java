/*
 * Read contract for list-of-values data: a full dump, per-list lookups by language, and a
 * latest-modification timestamp paired with a change count.
 */
package com.jalterel.half.core.dao;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public interface ILovDAO {

	public List<Object[]> getAllLovs();
	
	public Timestamp getMaxofModifiedLOVDate();

	public BigInteger isLOVmodified(Timestamp time);

	public Map getLOVValuesMap(String langId, String lovName);
	
	public List<Object[]> getLOVValuesList(String langId, String lovName);
}
