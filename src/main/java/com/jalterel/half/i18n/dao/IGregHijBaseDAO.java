/*
 * Declares persistence for GregHijBase rows and conversion between Gregorian and Hijri dates,
 * which both take a date String and return a GregHijBaseIdDTO.
 */
package com.jalterel.half.i18n.dao;

import com.jalterel.half.i18n.dto.GregHijBaseIdDTO;
import com.jalterel.half.i18n.entities.GregHijBase;

import java.util.List;

public interface IGregHijBaseDAO {
	
	public abstract void persist(GregHijBase transientInstance);

	public abstract void attachDirty(GregHijBase instance);

	public abstract void attachClean(GregHijBase instance);

	public abstract GregHijBase findById(long id);

	public abstract List findByExample(GregHijBase instance);

	public abstract void delete(GregHijBase persistentInstance);

	public abstract GregHijBase merge(GregHijBase detachedInstance);
	
	/**
	 * The input is the Hijri date; getHijriGreg below takes the Gregorian date instead.
	 */
	public abstract GregHijBaseIdDTO getGregHijri(String hijriDate);
	
	public abstract GregHijBaseIdDTO getHijriGreg(String gregDate);

}
