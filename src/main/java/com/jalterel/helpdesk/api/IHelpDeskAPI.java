/*
 * Service contract for HelpDesk records: create, update, delete and id lookup, plus a count and a
 * page of results chosen by an untyped criteria object.
 */
package com.jalterel.helpdesk.api;

import com.jalterel.helpdesk.entity.HelpDesk;

import java.util.List;

public interface IHelpDeskAPI {
	
	public Long persist(HelpDesk transientInstance);

	public void update(HelpDesk transientInstance) ;

	public void delete(HelpDesk persistentInstance);

	public HelpDesk findById(long id);
	
	public int getHelpDeskInfoCount(Object obj);
	
	public List<?> getHelpDeskInfo(int startIndex, int results, Object obj); 

}
