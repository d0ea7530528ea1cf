/*
 * Persistence contract that HelpDeskAPI delegates to one method for one method: the same six
 * HelpDesk operations, including the filtered count and page.
 */
package com.jalterel.helpdesk.dao;

import com.jalterel.helpdesk.entity.HelpDesk;

import java.util.List;

public interface IHelpDeskDAO {

	public Long persist(HelpDesk transientInstance);

	public void update(HelpDesk transientInstance);

	public void delete(HelpDesk persistentInstance);

	public HelpDesk findById(long id);

	public int getHelpDeskInfoCount(Object obj);

	public List<?> getHelpDeskInfo(int startIndex, int results, Object obj);

}
