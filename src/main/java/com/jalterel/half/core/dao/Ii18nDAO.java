/*
 * Contract for loading every translation label row.
 */
package com.jalterel.half.core.dao;

import java.util.List;

public interface Ii18nDAO {
	
	public List<Object[]> getLabels();

}
