/*
 * Holds one user-activity record as a serializable bean: application id, current activity, login
 * time and request URL. The id is kept in a separate AppUserActivityIdDTO.
 * SecurityAPI.saveUserActivity passes instances of it to the DAO.
 */
package com.jalterel.half.core.appuseractivityDTO;

import java.io.Serializable;
import java.util.Date;

public class AppUserActivityDTO implements Serializable {

    protected String applicationid;
    protected String currentactivity;
    /**
     * The id is a separate object pairing the remote user address with the user id, and it stays
     * null until setId is called.
     */
    protected AppUserActivityIdDTO id;
    protected Date logintime;
    protected String requesturl;

   
    public String getApplicationid() {
        return applicationid;
    }

  
    public void setApplicationid(String value) {
        this.applicationid = value;
    }

   
    public String getCurrentactivity() {
        return currentactivity;
    }

    
    public void setCurrentactivity(String value) {
        this.currentactivity = value;
    }

  
    public AppUserActivityIdDTO getId() {
        return id;
    }

    
    public void setId(AppUserActivityIdDTO value) {
        this.id = value;
    }

    
    public Date getLogintime() {
        return logintime;
    }

   
    public void setLogintime(Date value) {
        this.logintime = value;
    }

  
    public String getRequesturl() {
        return requesturl;
    }

	
	public void setRequesturl(String value) {
		this.requesturl = value;
	}

}
